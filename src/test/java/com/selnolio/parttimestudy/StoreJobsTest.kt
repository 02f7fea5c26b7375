/*
 * Drives the app's store screens under Robolectric against a backend that is reseeded for each
 * test, and checks what each screen shows. Some tests open the store from a signed-in MainActivity
 * through openStore. Others first buy gifts through the REST API with gift() and only then launch
 * MainActivity, so the storage box loads them on its first request. The helpers look up views in
 * whichever fragment the NavHostFragment shows now, and they wait with settle for destinations,
 * texts and list rows. Balances and gift counts are checked through the same API, using the token
 * that signIn stored.
 */
package com.selnolio.parttimestudy

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.data.api.NetModule
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.ui.commerce.storageBox.DigitalFragment
import com.selnolio.parttimestudy.util.NavigationUtil
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The store jobs, each from the store that MainActivity opens, against the stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()
    /**
     * Assigned by openStore or by launchMain, and read by every helper, so each test must set it
     * before calling any of them.
     */
    private lateinit var activity: MainActivity

    private fun openStore() {
        activity = signedInMain()
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalCommerceFragment())
        at(R.id.commerceFragment)
    }

    /**
     * Fails the test unless the navigation reaches the destination within settle's default
     * 10-second timeout.
     */
    private fun at(destination: Int) = assertTrue(settle { activity.navController.currentDestination?.id == destination })
    /**
     * Searches only the primary navigation fragment's view, so an id that several screens share
     * resolves to the current screen; the !! throws while no fragment is shown.
     */
    private fun <T : View> view(id: Int): T = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerLayout) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)
    /**
     * The 300 ms settle after the click lets the navigation or dialog it starts take effect before
     * the next step.
     */
    private fun click(id: Int) = view<View>(id).performClick().also { settle(300) }
    private fun texts() = screenTexts(activity)
    /**
     * Each text must equal a whole visible text, not a substring of one; on failure the message
     * lists everything on screen.
     */
    private fun shows(vararg text: String) = assertTrue(texts().toString(), settle { texts().containsAll(text.toList()) })
    /**
     * Presses confirm on the most recent showing dialog that contains the text; the !! fails the
     * test if none appears in time.
     */
    private fun confirmDialog(text: String) = dialogWith(text)!!.findViewById<View>(R.id.confirmBTN).performClick().also { settle(300) }

    /** Taps row [index] of the list [id] once it has been laid out. */
    private fun tapRow(id: Int, index: Int) {
        // Rows exist only once the RecyclerView has laid them out, and childCount counts only
        // laid-out rows, so this waits first.
        assertTrue(settle { view<RecyclerView>(id).childCount > index })
        view<RecyclerView>(id).getChildAt(index).performClick()
        settle(300)
    }

    /**
     * Sends GET without a body and POST with one, always with the stored access token, so signIn
     * must have run first.
     */
    private fun api(path: String, body: JSONObject? = null): JSONObject =
        JSONObject(backendCall(if (body == null) "GET" else "POST", path, myAccessToken(), body?.toString()))

    /** Buys [productId] with prize through the stand-in and returns its gift box id. */
    private fun gift(productId: Int, price: Int): Int {
        // Pays the whole price from the prize: for example, gift(101, 4000) sends prizeUseAmount
        // 4000 and totalAmount 4000 with paymentAmount 0.
        val order = api("commerce/orders", JSONObject().put("pgType", "PART_TIME_STUDY").put("payMethod", "CARD")
            .put("prizeUseAmount", price).put("depositUseAmount", 0).put("paymentAmount", 0).put("totalAmount", price)
            .put("products", JSONArray().put(JSONObject().put("productId", productId).put("orderCount", 1))))
        // The order becomes a gift only after this approval, which uses the orderKey returned by
        // the order call.
        api("commerce/orders/approve", JSONObject().put("pgType", "PART_TIME_STUDY").put("orderKey", order.getString("orderKey")))
        // Takes the first gift box; after fresh() the one just bought is the only one.
        return api("commerce/gift-boxes").getJSONArray("content").getJSONObject(0).getInt("id")
    }

    @Test
    fun storeShowsBrandsAndProducts() {
        openStore()
        shows("추천", "커피하우스", "베이커리랩", "아메리카노", "크루아상 세트", "4,000원")
    }

    @Test
    fun brandShowsItsProducts() {
        openStore()
        tapRow(R.id.brandRecyclerView, 2)
        at(R.id.moreBrandFragment)
        shows("베이커리랩", "조각 케이크", "크루아상 세트")
        assertTrue("아메리카노" !in texts())
    }

    @Test
    fun allItemsListsTheCategory() {
        openStore()
        assertTrue(settle { view<View>(R.id.categoryRecyclerView).let { (it as RecyclerView).childCount > 0 } })
        click(R.id.itemAllTV)
        at(R.id.moreCategoryFragment)
        shows("전체 상품", "아메리카노", "카페라떼", "조각 케이크", "크루아상 세트")
    }

    @Test
    fun productShowsPriceAndBuy() {
        openStore()
        tapRow(R.id.categoryRecyclerView, 1)
        at(R.id.productDetailFragment)
        shows("[커피하우스]", "카페라떼", "4,500원", "10%", "구매하기")
    }

    @Test
    fun buyingWithPrizeFillsTheStorageBox() {
        openStore()
        tapRow(R.id.categoryRecyclerView, 0)
        at(R.id.productDetailFragment)
        assertTrue(settle { view<View>(R.id.applyBTN).isEnabled })
        click(R.id.applyBTN)
        at(R.id.productApplyFragment)
        shows("보유 상금 12,000원", "4,000원 결제하기")
        // Applying the prize brings the amount to pay from 4,000 to 0.
        click(R.id.rewardBTN)
        shows("0원 결제하기")
        click(R.id.applyBTN)
        confirmDialog("구매 후에는 환불이 불가해요!")
        at(R.id.productDetailFragment)
        confirmDialog("구매가 완료되었어요!")
        at(R.id.storageBoxFragment)
        shows("아메리카노", "[커피하우스]")
        // The seeded 12,000 prize minus the 4,000 price leaves 8,000.
        assertEquals(8000, api("users/me").getInt("remainPrize"))
    }

    @Test
    fun cardPaymentThatIsNotPaidMakesNoGift() {
        openStore()
        tapRow(R.id.categoryRecyclerView, 1)
        at(R.id.productDetailFragment)
        assertTrue(settle { view<View>(R.id.applyBTN).isEnabled })
        click(R.id.applyBTN)
        at(R.id.productApplyFragment)
        shows("4,500원 결제하기")
        click(R.id.applyBTN)
        confirmDialog("구매 후에는 환불이 불가해요!")
        at(R.id.productApplyWebViewFragment)
        // The web payment cannot connect; confirming the error returns to the apply screen, and no
        // gift box is created.
        confirmDialog("결제 서비스에 연결할 수 없어요.")
        at(R.id.productApplyFragment)
        assertEquals(0, api("commerce/gift-boxes").getInt("totalCount"))
    }

    @Test
    fun storageBoxListsGiftsByStatus() {
        TestBackend.fresh()
        signIn()
        gift(103, 5500)
        // Launched only after the gift exists, so the badge and the list include it when they
        // first load.
        activity = launchMain()
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalCommerceFragment())
        at(R.id.commerceFragment)
        // The badge counts the single gift bought above.
        assertTrue(settle { view<TextView>(R.id.rightNotificationTV).text == "1" })
        click(R.id.rightIV)
        at(R.id.storageBoxFragment)
        shows("조각 케이크", "[베이커리랩]")
        click(R.id.outBTN)
        shows("사용내역이 없어요")
    }

    @Test
    fun giftOpensWithBarcodeAndPin() {
        TestBackend.fresh()
        signIn()
        val pin = api("commerce/gift-boxes/${gift(101, 4000)}").getString("pinCode")
        activity = launchMain()
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalStorageBoxFragment())
        tapRow(R.id.listRecyclerView, 0)
        at(R.id.storageDetailFragment)
        // The pin is shown in groups of four, for example 123456789012 as "1234 5678 9012".
        shows(pin.chunked(4).joinToString(" "), "상금 사용: 4,000원")
        assertTrue(settle { Regex("\\d{4} \\d{4} \\d{4}").matches(view<TextView>(R.id.barcodeNumTV).text) })
        assertTrue((view<ImageView>(R.id.barcodeIV).drawable as BitmapDrawable).bitmap.width > 0)
        click(R.id.barcodeNumTV)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the pin without the spaces added for display.
        assertEquals(pin, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun digitalGiftOpensItsOrderPageWithTheToken() {
        TestBackend.fresh()
        signIn()
        val id = gift(105, 5000)
        activity = launchMain()
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalStorageBoxFragment())
        tapRow(R.id.listRecyclerView, 0)
        at(R.id.digitalFragment)
        val web = shadowOf(view<WebView>(R.id.webView))
        // The page URL ends with the gift box id that gift() returned.
        assertEquals("${NetModule.BASE_URL_WEB}commerce/order-detail/$id", web.lastLoadedUrl)
        val bridge = web.getJavascriptInterface("webViewHandler") as DigitalFragment.WebAppInterface
        // WINDOW_READY makes the fragment run JavaScript containing the access token, and
        // MOVE_TO_APP then returns to the storage box.
        bridge.postMessage("""{"message":"WINDOW_READY"}""")
        assertTrue(settle { web.lastEvaluatedJavascript?.contains(myAccessToken()) == true })
        bridge.postMessage("""{"message":"MOVE_TO_APP"}""")
        at(R.id.storageBoxFragment)
    }
}
