/*
 * Pairs the view and presenter interfaces for an ad detail screen. The presenter loads data and
 * handles participate, opt-out and share requests. It drives the view through loading indicators,
 * landing URLs, toasts, dialogs and error views.
 */
package co.vellezo.offerwall.ui.base.detail

import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.data.CustomDialog
import co.vellezo.offerwall.ui.base.BasePresenter
import co.vellezo.offerwall.ui.base.BaseView
import org.json.JSONException

interface OfwDetailContract {

  interface View : BaseView<Presenter> {
    fun isActive(): Boolean
    fun setLoadingIndicator(active: Boolean)
    fun setActionBarTitle(title: String)
    fun loadAdDetail(ad: Ad)
    fun setParticipateLoadingIndicator(active: Boolean)
    fun landing(url: String)
    fun inAppWebLanding(url: String, title: String)
    fun showToast(message: String)
    fun showDialog(message: String)
    fun showMessage(type: MessageType)

    /**
     * Cases the presenter can report by type rather than by message text.
     */
    enum class MessageType {
      ALREADY_DONE,
      ALREADY_INSTALLED,
      NOT_FOUND_PLAYSTORE,
      EXCEED_TIME_CAP,
    }

    fun showErrorMessage(errorResponse: VellezoError)
    fun showDialog(dialog: CustomDialog)

    fun showATTDialog(message: String)

    fun showNetworkErrorView()
    fun hideNetworkErrorView()

    fun startDetailActivity(adId: Int)
  }

  interface Presenter : BasePresenter {
    var delayCpcData: AODelayCpcData?
    fun loadData(from: String)
    fun requestParticipate()
    /**
     * Java callers must handle the JSONException this may throw.
     */
    @Throws(JSONException::class)
    fun requestOptOut()
    @Throws(JSONException::class)
    fun shareAd()
  }
}
