/*
 * Hosts the app's navigation graph inside a NavHostFragment, drives a custom bottom bar from
 * destination changes, and places ads around the screens. onCreate inflates the layout and starts
 * view-model observation. It then builds the navController and bottom bar before handling any
 * pending deep link, loading a native ad into the bottom ad container and configuring the
 * offerwall. The centre popup banner is requested only when the CHARACTER_TUTORIAL preference is
 * true. Every destination change re-tints the tab buttons, shows or hides the bottom bar from the
 * ShowBottomBar argument, and enables the double-back-to-exit callback only on the main challenge
 * screen.
 */
package com.selnolio.parttimestudy.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import co.vellezo.offerwall.Vellezo
import co.vellezo.offerwall.VellezoConfig
import co.vellezo.offerwall.ButtonType
import co.vellezo.offerwall.ListType
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.ActivityTracker
import com.selnolio.parttimestudy.base.BaseApplication
import com.selnolio.parttimestudy.data.api.NetModule
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.ActivityMainBinding
import com.selnolio.parttimestudy.ui.mainChallenge.MainChallengeFragmentDirections
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.NotiflyEvent
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.BannerData
import dagger.hilt.android.AndroidEntryPoint
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.DaroViewAd
import droom.daro.core.model.nativetemplate.DaroNativeAdTemplate
import droom.daro.view.DaroAdViewListener
import droom.daro.view.DaroNativeAdView
import io.adrop.ads.banner.AdropBanner
import io.adrop.ads.banner.AdropBannerListener
import io.adrop.ads.model.AdropErrorCode
import java.lang.ref.WeakReference
import java.time.LocalDate
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Set first in onCreate; every view access below depends on it, so nothing may run before the
     * inflate.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Assigned in setupCustomBottomNav; deepLink and the popup banner's click routing both
     * navigate through it, which is why onCreate calls setupCustomBottomNav before deepLink.
     */
    lateinit var navController: NavController
    /**
     * Created lazily on first access and kept across configuration changes by the activity's
     * ViewModelStore.
     */
    val viewModel: MainViewModel by viewModels()
    /**
     * Shared by every tab click and the two public bottomNav helpers, so all tab switches use the
     * same single-top, state-saving behaviour.
     */
    private lateinit var navOptions: NavOptions
    /**
     * Refreshed on each destination change from the nav host's child fragments; null until the
     * first destination is shown.
     */
    private var currentFragment: Fragment? = null
    /**
     * True only during the two-second window after a first back press on the main challenge
     * screen.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Holds the banner built in centerPopup; stays null when the popup is skipped.
     */
    private var centerBanner: AdropBanner? = null

    /**
     * Runs on every return to the foreground, so the server time refresh and the "open_app" event
     * repeat each time, not only at launch.
     */
    override fun onResume() {
        super.onResume()
        viewModel.serverDateTime()
        // A weak reference lets the tracker reach the current activity without keeping a destroyed
        // one from being garbage-collected.
        ActivityTracker.currentActivity = WeakReference(this)
        NotiflyEvent.notiEvent(this, "open_app", segmentationEventParamKeys = listOf("time"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ✅ 콜드 스타트(모든 액티비티가 종료되었다가 새로 실행)일 경우에만 실행
        if (BaseApplication.wasColdStart) {
            BaseApplication.wasColdStart = false // ✅ 플래그를 바로 변경하여 중복 실행 방지
            // Restarts this activity in a fresh task; the new instance finds the flag already
            // cleared, so it does not restart again.
            navigateToRootPage()
        }

        observe()
        setupCustomBottomNav()
        deepLink()
        daroTemplate()
        offerwall()
        // A missing key counts as false, so the popup banner is not requested until the tutorial
        // flag has been stored as true.
        if(SharedPreferenceModule(this).getBoolean("CHARACTER_TUTORIAL", false)){
            centerPopup()
        }
    }

    private fun setupCustomBottomNav() {
        // The cast expects fragmentContainerLayout to hold a NavHostFragment; its graph's start
        // destination is read just below.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerLayout) as NavHostFragment
        navController = navHostFragment.navController
        // Single-top avoids stacking a second copy of the current tab, and popping up to the start
        // destination with saveState true plus restoreState true keeps each tab's back stack, so
        // returning to a tab restores where the user left it.
        navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(navController.graph.startDestinationId, false, true)
            .build()

        // Fires on every destination change, including the first one when the graph starts.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            binding.toolTipLayout.gone()
            // Shown by default on every destination; only the camera branch below hides it again.
            binding.adViewContainer.visible()

            // All tabs are greyed first so that only the one highlighted in the when stays purple;
            // destinations not listed leave every tab grey.
            resetSelection()
            when (destination.id) {

                R.id.mainChallengeFragment -> {
                    highlight(binding.mainBTN)
                    viewModel.challenger()
                    viewModel.checkUpdate()
                }

                // 카메라 화면에서만 배너 숨김
                R.id.cameraFragment -> {
                    binding.adViewContainer.gone()
                }

                R.id.myChallengerFragment -> {
                    highlight(binding.challengerBTN)
                    viewModel.checkUpdate()
                }

                R.id.myPageFragment -> {
                    highlight(binding.settingBTN)
                    viewModel.challenger()
                    viewModel.checkUpdate()
                }

                R.id.reportFragment -> {
                    highlight(binding.reportBTN)
                    viewModel.challenger()
                    viewModel.checkUpdate()
                }

                else -> {

                }
            }
            // The bottom bar and character layout appear only when the destination's arguments
            // carry ShowBottomBar = true; null arguments or a missing key hide both.
            binding.bottomNav.visibility =
                if (arguments != null && arguments.getBoolean("ShowBottomBar", false)) View.VISIBLE else View.GONE
            binding.characterLayout.visibility =
                if (arguments != null && arguments.getBoolean("ShowBottomBar", false)) View.VISIBLE else View.GONE
            // Update current fragment
            currentFragment = navHostFragment.childFragmentManager.fragments.firstOrNull()
            // Back is intercepted only on the main challenge screen; on any other destination the
            // callback is disabled and back falls through to normal navigation handling.
            onBackPressedCallback.isEnabled = destination.id == R.id.mainChallengeFragment

        }

        // Setup click listeners
        binding.mainBTN.setOnClickListener {
            navController.navigate(R.id.mainChallengeFragment, null, navOptions)
        }

        binding.challengerBTN.setOnClickListener {
            navController.navigate(R.id.myChallengerFragment, null, navOptions)
        }
        binding.characterBTN.setOnClickListener {
            navController.navigate(R.id.characterFragment, null, navOptions)
        }
        binding.reportBTN.setOnClickListener {
            navController.navigate(R.id.reportFragment, null, navOptions)
        }
        binding.settingBTN.setOnClickListener {
            navController.navigate(R.id.settingNav, null, navOptions)
        }

        // Add back press handling
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Public entry point that switches tabs with the same options as a tap on the bottom bar.
     */
    fun bottomNavMyChallenger() {
        navController.navigate(R.id.myChallengerFragment, null, navOptions)
    }

    fun bottomNavSetting() {
        navController.navigate(R.id.settingNav, null, navOptions)
    }

    /**
     * Greys the icon tint and text of the four tabs that highlight can later colour.
     */
    private fun resetSelection() {
        listOf(binding.mainBTN, binding.challengerBTN, binding.reportBTN, binding.settingBTN).forEach {
            it.compoundDrawableTintList = ContextCompat.getColorStateList(this, R.color.gray30)
            it.setTextColor(ContextCompat.getColor(this, R.color.gray50))
        }
    }

    private fun highlight(text: TextView) {
        text.compoundDrawableTintList = ContextCompat.getColorStateList(this, R.color.purple_50)
        text.setTextColor(ContextCompat.getColor(this, R.color.purple_50))
    }

    /**
     * Two-press exit. The first press shows the app_close toast and sets the flag, and a second
     * press within 2000 ms finishes the activity. Once that delay passes the flag resets, so a
     * later press starts over.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (doubleBackToExitPressedOnce) {
                finish()
                return
            }

            doubleBackToExitPressedOnce = true
            val msg = String.format(
                resources.getString(R.string.app_close)
            )
            Toast.makeText(this@MainActivity, msg, Toast.LENGTH_SHORT).show()
            // Posted to the main looper, so the reset runs on the same thread that reads the flag.
            Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }

    //[START] DAROM
    private fun daroTemplate() {
        // Builds a line-centre template binder from the app's white, gray and separator colours.
        val binder = DaroNativeAdBinder.fromTemplate(
            context = this, template = DaroNativeAdTemplate.LineCenter(
                backgroundColor = color(R.color.white),
                bodyTextColor = color(R.color.gray40),
                separatorLineColor = color(R.color.gray20),
                buttonTextColor = color(R.color.gray40),
            )
        )

        val unit = DaroNativeAdUnit("YOUR_DARO_NATIVE_UNIT_ID", "", binder)
        // Added to adViewContainer immediately, so the container holds the view before the ad has
        // loaded.
        val adView = DaroNativeAdView(this, unit).apply { binding.adViewContainer.addView(this) }
        adView.setListener(object : DaroAdViewListener {
            override fun onAdLoadSuccess(daroViewAd: DaroViewAd, adInfo: DaroAdInfo) {}
            override fun onAdLoadFail(daroAdLoadError: DaroAdLoadError) {
                // A failed load hides the whole container; the destination listener makes it
                // visible again on the next navigation.
                binding.adViewContainer.gone()
            }
            override fun onAdImpression(adInfo: DaroAdInfo) {}
            override fun onAdClicked(adInfo: DaroAdInfo) {}
        })

        adView.loadAd()
    }
    // [END DAROM]

    //[START] ADROP
    private fun centerPopup(){
        // CLOSE_DAY holds the ISO date string, from LocalDate.toString, of the day the user chose
        // to hide the popup; the empty default means it was never hidden.
        val lastClosedDate = SharedPreferenceModule(this).getString("CLOSE_DAY", "")
        val today = java.time.LocalDate.now().toString()

        // 오늘 이미 닫았으면 광고 요청하지 않음
        if (lastClosedDate != today) {

            val accessToken = "YOUR_ADROP_UNIT_ID"
            // Built with the application context rather than the activity.
            centerBanner = AdropBanner(applicationContext, accessToken)
            centerBanner?.also { banner ->
                banner.setUseCustomClick(true)
                banner.setListener(
                    object : AdropBannerListener {
                        override fun onAdReceived(adropBanner: AdropBanner) {
                            // Existing children are removed before adding, so a repeated receipt
                            // does not stack two banners.
                            binding.adCenterBanner.removeAllViews()
                            binding.adCenterBanner.addView(adropBanner)
                            binding.adCenterBanner.clipToOutline = true
                            binding.centerBannerLayout.visible()
                            binding.centerBannerLayout.throttleClick { }
                            binding.closeBTN.throttleClick {
                                binding.centerBannerLayout.gone()
                            }
                            // The "hide for today" button closes the popup and records today's
                            // date, so centerPopup skips the request until the date changes.
                            binding.dayCloseBTN.throttleClick {
                                binding.centerBannerLayout.gone()
                                SharedPreferenceModule(this@MainActivity).setString("CLOSE_DAY", java.time.LocalDate.now().toString())
                            }
                        }

                        override fun onAdClicked(adropBanner: AdropBanner) {
                            binding.centerBannerLayout.gone()
                            binding.adCenterBanner.removeAllViews()
                            // The destination URL is routed by substring in order. BASE_URL_PTS
                            // opens WebActivity, BASE_URL_WEB opens the in-app web view
                            // destination, and anything else goes to an ACTION_VIEW intent. A URL
                            // containing both bases takes the first branch.
                            if(adropBanner.destinationURL.contains(
                                    NetModule.BASE_URL_PTS
                                )) {
                                startActivity(
                                    WebActivity.getIntent(
                                        this@MainActivity,
                                        adropBanner.destinationURL,
                                        ""
                                    )
                                )
                            }
                            else if (adropBanner.destinationURL.contains(
                                    NetModule.BASE_URL_WEB
                                )){
                                NavigationUtil.safeNavigate(
                                navController,
                                MainChallengeFragmentDirections.actionGlobalWebViewFragment(
                                    BannerData(
                                        0,
                                        "",
                                        "",
                                        "",
                                        "",
                                        adropBanner.destinationURL,
                                        "",
                                        "",
                                        "",
                                    )
                                )
                            ) }
                            else {
                                // Hands the URL to whichever app on the device handles ACTION_VIEW
                                // for that URI.
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(adropBanner.destinationURL)
                                startActivity(intent)
                            }
                        }

                        override fun onAdFailedToReceive(
                            adropBanner: AdropBanner,
                            adropErrorCode: AdropErrorCode,
                        ) {
                            // 현재 프래그먼트가 CameraFragment 이면 아무것도 실행하지 않음
                            val currentDestination = navController.currentDestination
                            if (currentDestination?.id == R.id.cameraFragment) {
                                // 배너 로딩 무시
                                return
                            }
                            // Wrapping the view access means a failure while hiding the layout
                            // does not stop the bannerMainList request that follows.
                            try {
                                binding.centerBannerLayout.gone()
                            } catch (e: Exception) {
                                // binding 문제 발생 시 catch
                            }
                            viewModel.bannerMainList()
                        }
                        override fun onAdImpression(adropBanner: AdropBanner) {
                        }
                    },
                )

                // Loading starts only after custom click and the listener are set, so every
                // callback is delivered to the handlers above.
                banner.load()
            }
        }
    }
    // [END ADROP]

    private fun deepLink() {
        // Reads the result held in BaseApplication; null data, or any deepLinkValue other than
        // "detail", does nothing.
        val data = BaseApplication.DeepLinkHolder.deepLinkResult
        val deeplink = data?.deepLink
        val path = data?.deepLink?.deepLinkValue

        when (path) {
            "detail" -> {
                val challengeId =
                    deeplink?.getStringValue("ci")?.toIntOrNull()
                        ?: 1 // 기본값으로 1 사용
                // For example, ci "37" falls in 36..38 and opens StudyCafeDetail with 37, and ci
                // "40" opens ChallengeDetailBefore with 40. A missing or non-numeric ci such as
                // "x" becomes 1 and opens ChallengeDetailBefore with 1.
                when (challengeId) {
                    in 36..38 -> {
                        NavigationUtil.safeNavigate(navController, MainChallengeFragmentDirections.actionGlobalStudyCafeDetailFragment(challengeId))
                    }

                    else -> {
                        NavigationUtil.safeNavigate(navController, MainChallengeFragmentDirections.actionGlobalChallengeDetailBeforeFragment(challengeId))
                    }
                }
            }
        }
    }

    /**
     * CLEAR_TASK combined with NEW_TASK wipes the existing task and starts this activity as its
     * only entry.
     */
    private fun navigateToRootPage() {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish() // 현재 앱 실행 중이라면 종료
    }

    // [START] 화면 옵저버
    private fun observe() {
        // repeatOnLifecycle cancels the block when the activity drops below STARTED and relaunches
        // it on the next start, so observers only collect while the screen is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeAll(this@MainActivity)
            }
        }
    }
    // [END] 화면 옵저버

    // [START] 입력창 포커스 취소
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a finger lift is checked; down and move events pass through untouched.
        if (ev.action == MotionEvent.ACTION_UP) {
            val v: View? = this.currentFocus
            if (v is EditText) {
                val rect = Rect()
                v.getGlobalVisibleRect(rect)
                // A tap that ends outside the focused EditText's visible bounds clears focus and
                // hides the keyboard, while a tap inside keeps editing.
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is always forwarded, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev)
    }
    // [END] 입력창 포커스 취소

    // [START] 오퍼월 base setting
    private fun offerwall() {
        // Applied globally through Vellezo.setConfig each time this activity is created.
        val config = VellezoConfig().apply {
            prepareViewHidden = true // 바텀 로더 사용 여부
            offerwallListTitle = "오퍼월 테스트" // 오퍼월 제목
            navigationHelpButtonType = ButtonType.Icon // 네비게이션 헬프 버튼 타입 설정
            listType = ListType.Feed // 오퍼월 광고 리스트 레이아웃타입 설정
            enablePopupBannerExtension = true
        }
        Vellezo.setConfig(config)
    }
    // [END] 오퍼월 base setting

    // 값 변환 유틸리티 함수
    internal fun convertGender(gender: String?): String = when(gender) {
        "MALE" -> "male"
        "FEMALE" -> "female"
        else -> "etc"
    }

    /**
     * Maps known social login types to lowercase tokens; null or any other value, such as "EMAIL",
     * becomes "etc".
     */
    internal fun convertSocialType(type: String?): String = when(type) {
        "PART_TIME_STUDY" -> "part_time_study"
        "KAKAO" -> "kakao"
        else -> "etc"
    }

}
