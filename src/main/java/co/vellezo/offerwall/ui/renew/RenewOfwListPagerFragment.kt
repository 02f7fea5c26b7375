package co.vellezo.offerwall.ui.renew

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import co.vellezo.offerwall.R
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.ui.base.listpager.DefaultOfwListPagerFragment
import co.vellezo.offerwall.utils.setVellezoToolbar

/**
 * The default tabbed offerwall under the renewed toolbar, whose help button opens the support page
 * (after a login, if no user is set).
 */
internal class RenewOfwListPagerFragment : DefaultOfwListPagerFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity's own toolbar view is taken off, so that the renewed one replaces it.
        (activity as? AppCompatActivity)?.supportActionBar?.customView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        setVellezoToolbar(R.id.toolbar, VellezoInternal.config.offerwallListTitle) {
            contactsButtonSubject.onNext(System.currentTimeMillis())
        }
    }
}
