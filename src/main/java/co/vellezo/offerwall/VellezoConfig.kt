package co.vellezo.offerwall

import android.graphics.Color
import android.graphics.drawable.Drawable

import co.vellezo.offerwall.ui.DefaultPrepareView
import co.vellezo.offerwall.ui.PrepareView
import co.vellezo.offerwall.ui.indicator.VellezoOfwDefaultIndicatorView
import co.vellezo.offerwall.ui.indicator.VellezoOfwIndicatorView

class VellezoConfig {
    /** Offerwall 옵션 */

    /**
     * offerwall list의 타이틀
     * 인벤토리에 적용된 설정값을 우선으로한다
     */

    var offerwallListTitle: String = "바로적립받기"
        get() {
            // The inventory value wins whenever VellezoInternal.shared, pubAppModule and the title
            // are all non-null. A null at any step falls back to the stored field, so a value
            // assigned here is ignored while the inventory supplies one.
            VellezoInternal.shared?.pubAppModule?.ofwListNavigationBarTitle?.let {
                return it
            }
            return field
        }

    /**
     * offerwall detail의 타이틀
     */
    var offerwallDetailTitle: String = "" // empty if unspecified

    /** PrepareView 옵션 */

    /**
     * prepareView를 사용자 View로 변경
     */
    var prepareViewClass: Class<out PrepareView> = DefaultPrepareView::class.java

    /**
     * 기본 PrepareView에 노출된 텍스트를 변경
     */
    var prepareViewText: String? = null

    /**
     * 기본 PrepareView에 대체 이미지 사용
     */
    var prepareViewDrawable: Drawable? = null

    /**
     * 기본 PrepareView 사용여부
     */
    var prepareViewHidden: Boolean = false

    /** Navigation Option */

    /**
     * navigationbar Help 버튼 형태 변경
     */
    var navigationHelpButtonType: ButtonType = ButtonType.Icon

    var listType: ListType = ListType.Feed

    /**
     * appbar 레이아웃 변경
     */
    var appBarLayoutResId: Int = R.layout.renew_ofw_layout_toolbar

    /**
     * 탭을 사용할 것인가
     */
    var tabEnabled: Boolean = false

    /**
     * help title의 타이틀
     */
    var helpTitleBar: String = "이용문의"

    /**
     * help title color
     */
    var helpTopColor: Color? = null

    var schemes: Map<String, String>? = null

    var enableLoggingTerms: Boolean = false

    var enableChildAdSearch: Boolean = false

    /**
     * popup banner와 tap 배너와 관련된 소재에 대한 확장기능을 제공하는가
     */
    var enablePopupBannerExtension: Boolean = true

    /**
     * 브랜드 리스트 확장기능 사용여부
     */
    var enableBrandListExtension: Boolean = true

    /**
     * 적립하기 화면의 indicatorView 변경 가능
     * 인벤토리에 적용된 설정값을 우선으로한다
     */
    var indicatorViewClass: Class<out VellezoOfwIndicatorView> = VellezoOfwDefaultIndicatorView::class.java
        get() {
            // Same rule as offerwallListTitle: a non-null inventory class replaces the assigned
            // one, and the setter only takes effect when no inventory value exists.
            VellezoInternal.shared?.pubAppModule?.indicatorViewClass?.let {
                return it
            }
            return field
        }

    var javascriptTimerEnabled: Boolean = false

    var useLightBars: Boolean = true
}
