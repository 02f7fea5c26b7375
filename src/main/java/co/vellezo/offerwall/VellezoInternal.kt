/*
 * Holds the offerwall SDK's process-wide state as one singleton: a weak reference to the
 * application context, the user parameters, the chosen server URLs, the ad repository and the UI
 * classes to inflate. `initialize` must run first, because it assigns the context that `shared`
 * and `isInitialized` test and builds `params` in `initLocal`. After that, the three load methods
 * run on their own threads and share a single fair permit. `showOfferwall` resets the repository
 * and session and then opens the list activity, fetching a detail ad first when an id is given.
 * Impressions are buffered by inventory and ad id until `sendImpression` sends them as one batch.
 */
package co.vellezo.offerwall

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Gravity
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import co.vellezo.offerwall.api.LogicApi
import co.vellezo.offerwall.api.LogicListApi
import co.vellezo.offerwall.api.PostbackApi
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.NativeAd
import co.vellezo.offerwall.data.repo.TrackingRepository
import co.vellezo.offerwall.data.source.AdRepository
import co.vellezo.offerwall.data.source.local.InstallPackages
import co.vellezo.offerwall.data.source.local.LocalBannerDataSourceImpl
import co.vellezo.offerwall.data.source.local.MemoryCacheAdDataSource
import co.vellezo.offerwall.data.source.remote.CSServerAdDataSource
import co.vellezo.offerwall.data.source.remote.RemoteLogicListDataSourceImpl
import co.vellezo.offerwall.data.source.remote.TrackingRemoteDataSource
import co.vellezo.offerwall.extension.getPref
import co.vellezo.offerwall.extension.getPubAppConfig
import co.vellezo.offerwall.lumberjack.AOLumberjack
import co.vellezo.offerwall.module.PubAppModule
import co.vellezo.offerwall.receivers.InstallReceiver
import co.vellezo.offerwall.security.SecurityPrefHelper
import co.vellezo.offerwall.ui.VellezoErrorView
import co.vellezo.offerwall.ui.VellezoNetworkErrorView
import co.vellezo.offerwall.ui.DefaultErrorView
import co.vellezo.offerwall.ui.DefaultNetworkErrorView
import co.vellezo.offerwall.ui.activity.OfwListActivity
import co.vellezo.offerwall.ui.activity.OfwSupportActivity
import co.vellezo.offerwall.ui.base.detail.OfwDetailFragment
import co.vellezo.offerwall.ui.base.list.OfwListFragment
import co.vellezo.offerwall.ui.base.listpager.OfwListPagerFragment
import co.vellezo.offerwall.ui.renew.RenewOfwDetailFragment
import co.vellezo.offerwall.ui.renew.RenewOfwListFragment
import co.vellezo.offerwall.ui.renew.RenewOfwListPagerFragment
import co.vellezo.offerwall.ui.web.VellezoOfwWebFragment
import co.vellezo.offerwall.utils.VellezoLogger

import org.json.JSONObject

import java.lang.ref.WeakReference
import java.security.InvalidParameterException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

internal object VellezoInternal: IVellezo {
    private const val FROM_DEEP_LINK = "deeplink"

    /**
     * Assigned only in initialize, and whether it has been assigned is exactly what isInitialized
     * and shared report. As a lateinit property it throws UninitializedPropertyAccessException if
     * read before then.
     */
    private lateinit var applicationContext: WeakReference<Context>

    /**
     * Returns null once the referenced application context has been collected, and throws before
     * initialize because the lateinit reference is unassigned.
     */
    fun getContext(): Context? = applicationContext.get()

    /**
     * Built in initLocal. The setUid, setGender and setBirthYear setters check isInitialized and
     * return quietly, but getAppId, runTest, setAppId and agreement read it directly.
     */
    lateinit var params: VellezoParameters

    override var offerwallListener: VellezoOfferwallListener? = null

    override fun getAppId(): String = params.appId

    /**
     * High light text color
     */
    private var highLightTextColor: Int = 0

    internal fun setHighLightTextColor(value: Int) {
        highLightTextColor = value
    }

    /**
     * A stored value of 0 counts as unset. Setting 0 therefore falls back to the library color
     * resource, and if the context is gone the result is 0.
     */
    internal fun getHighLightTextColor(): Int {
        if (highLightTextColor != 0) return highLightTextColor
        getContext()?.let {
            return ContextCompat.getColor(it, R.color.colorVellezoHighLightText)
        } ?: run {
            return 0
        }
    }

    private var supportActionbarColor: Int = 0

    fun setSupportActionbarColor(value: Int) {
        supportActionbarColor = value
    }

    /**
     * Follows the same fallback order as getHighLightTextColor: an explicit nonzero value, then
     * the color resource, then 0 with no context.
     */
    fun getSupportActionbarColor(): Int {
        if (supportActionbarColor != 0) return supportActionbarColor
        getContext()?.let {
            return ContextCompat.getColor(it, R.color.colorVellezoSupportActionbarBackground)
        } ?: run {
            return 0
        }
    }

    /**
     * Alter VelleZo actionbar back button
     * customActionbarBackButtonDrawable = drawable
     */
    var customActionbarBackButtonDrawable: Drawable? = null
    /**
     * 액션바 Backbuttons을 대체뷰로 변경 여부 설정, 기본값 false
     */
    var useContactActionBarAlter: Boolean = false

    var useSystemDialogInSharedWebview = false

    /**
     * Offerwall default layout fragment
     * 오퍼월 레이아웃 클래스 설정
     */
    var pubAppModule: PubAppModule? = null

    /**
     * This getter, like the other class getters down to errorView, asks pubAppModule first. The
     * value assigned through the setter is used only when no module is set or the module returns
     * null.
     */
    var ofwListPagerFragment: Class<out OfwListPagerFragment> = RenewOfwListPagerFragment::class.java
        get() {
            // try (pubapp Custom Layout) first
            return pubAppModule?.getOfwListPagerFragment() ?: field
        }

    var ofwListFragment: Class<out OfwListFragment> = RenewOfwListFragment::class.java
        get() {
            // try (pubapp Custom Layout) first
            return pubAppModule?.getOfwListFragment() ?: field
        }

    var ofwDetailFragment: Class<out OfwDetailFragment> = RenewOfwDetailFragment::class.java
        get() {
            // try (pubapp Custom Layout) first
            return pubAppModule?.getOfwDetailFragment() ?: field
        }

    var supportActivity: Class<out OfwSupportActivity> = OfwSupportActivity::class.java
        get() {
            // try (pubapp Custom Layout) first
            return pubAppModule?.getOfwSupportActivity() ?: field
        }

    val ofwWebFragment: Class<out VellezoOfwWebFragment> = VellezoOfwWebFragment::class.java
        get() {
            // try (pubapp Custom Layout) first
            return pubAppModule?.getOfwWebFragment() ?: field
        }

    var networkErrorView: Class<out VellezoNetworkErrorView> = DefaultNetworkErrorView::class.java
        get() {
            return pubAppModule?.getNetworkErrorView() ?: field
        }

    var errorView: Class<out VellezoErrorView> = DefaultErrorView::class.java
        get() {
            return pubAppModule?.getErrorView() ?: field
        }

    internal var rewardTypeName: String = "리워드"

    internal var rewardUnitName: String = ""

    var defaultSupportDescription: String = "이용문의"
    /**
     * 지원 화면 타이틀 텍스트 정렬 (Gravity 값)
     */
    var supportTitleTextGravity: Int = Gravity.CENTER

    @DrawableRes
    internal var defaultRewardIcon: Int = R.drawable.ic_cash_yellow

    /**
     * 테스터 여부
     */
    var isTester: Boolean = false

    /**
     * Server
     * 개발및 테스트를 위한 서버정보입니다. Production, Development, Staging, Test 가 있습니다.
     */
    var server = Server.Production
        set(value) {
            // Assigning the current value again does nothing. A real change clears the repository
            // caches, switches serverInfo, reinitializes both APIs and points the logger at the
            // new endpoint.
            if (field != value) {
                field = value
                VellezoLogger.i("Server Change -> " + field.name)

                repository.clearAll()

                // Any value not listed here, including Production, maps to the production URL set.
                serverInfo = when(field) {
                    Server.Test -> Constants.TEST_URLS
                    Server.Development -> Constants.DEVELOPMENT_URLS
                    Server.Staging -> Constants.STAGING_URLS
                    else -> Constants.PRODUCTION_URLS
                }
                LogicApi.reInit()
                LogicListApi.reInit()
                AOLumberjack.getInstance()?.let {
                    it.endPoint = serverInfo.endPoint
                }
            }
        }

    /**
     * Writing this property directly changes the URLs without the repository clear, API reInit and
     * logger update that the server setter performs.
     */
    var serverInfo: Constants.UrlInfo = Constants.PRODUCTION_URLS

    var loginListener: LoginListener? = null

    var lifeCycleListener: LifeCycleListener? = null

    var tempActivity: AppCompatActivity? = null

    /**
     * Replaced by a fresh instance in initLocal, so anything cached before initialize is dropped.
     */
    var repository = AdRepository(MemoryCacheAdDataSource(), CSServerAdDataSource(), LocalBannerDataSourceImpl(), RemoteLogicListDataSourceImpl())

    var installReceiver: InstallReceiver? = null

    /**
     * Both repositories are built by their factory objects on first access and then kept for the
     * life of the process.
     */
    internal val trackingRemoteDataSource: TrackingRemoteDataSource by lazy(TrackingRemoteDataSourceFactory)
    val trackingRepository: TrackingRepository by lazy(TrackingRepositoryFactory)

    private val pref: SharedPreferences by lazy { getPref(getContext()!!) }

    var config = VellezoConfig()

    /**
     * Replaced with a fresh session each time showOfferwall runs.
     */
    var session: VellezoSession = VellezoSession()

    @JvmStatic
    val shared: VellezoInternal?
        get() {
            // Returns null until initialize has assigned the context. The load methods use this
            // null to report that the SDK is not initialized.
            return if (isInitialized) this else null
        }

    @Synchronized
    fun initialize(context: Context?, appId: String? = null, packageName: String? = null): Boolean {
        // Because the method is synchronized, only the first successful call among concurrent
        // callers runs setup. Every later call returns false and leaves the state unchanged.
        if (shared != null) {
            VellezoLogger.i("VelleZo is already initialized")
            return false
        }
        // A null context or appId throws before any state is assigned, so initialize can still be
        // called again successfully.
        context ?: throw InvalidParameterException("VelleZo must be initialized with a valid context")
        appId ?: throw InvalidParameterException("VelleZo must be initialized with a valid app id")
        VellezoLogger.i("Initializing VelleZo version ${Vellezo.sdkVersion}")
        // Must come before initLocal and checkInstallPackages, since both read the context through
        // getContext.
        applicationContext = WeakReference<Context>(context.applicationContext)
        initLocal(appId, packageName)
        checkInstallPackages()

        // The logger starts after initLocal and takes its endpoint from serverInfo, which reflects
        // any server chosen before initialize.
        AOLumberjack.init(context)
        AOLumberjack.getInstance()?.let {
            it.endPoint = serverInfo.endPoint
        }

        return true
    }

    val isInitialized: Boolean
        get() {
            return this::applicationContext.isInitialized
        }

    // 생성이 되는 시점에 필요한 초기값을 local 에서 세팅합니다.
    private fun initLocal(appId: String?, packageName: String?) {
        // If the weak reference is already empty, the whole setup is skipped and params stays
        // unassigned.
        getContext()?.let {
            // Both preference stores are initialized here, before any of the reads and writes
            // below.
            PreferenceManager.initialize(it)
            CorePreferenceManager.initialize(it)
            repository = AdRepository(MemoryCacheAdDataSource(), CSServerAdDataSource(), LocalBannerDataSourceImpl(), RemoteLogicListDataSourceImpl())

            // initialize has already rejected a null appId, so this check only matters for other
            // callers.
            appId?: throw InvalidParameterException("VelleZo must be initialized with a valid app id")

            // A null or blank name such as "  " falls back to the host app's own package name.
            val filteredPackageName = if (packageName.isNullOrBlank()) {
                it.packageName
            } else {
                packageName
            }
            val firstTime = CorePreferenceManager.getString(CorePreferenceManager.Companion.Field.FIRST_LAUNCH_TIME)
            // The first-launch time is written only when none is stored, so later initializations
            // keep the original value. The Z pattern appends a numeric offset such as +0900.
            if (firstTime == null) {
                val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
                        .format(Date())
                        VellezoLogger.i("firstLaunchTime= ${timeStamp}")
                CorePreferenceManager.setString(CorePreferenceManager.Companion.Field.FIRST_LAUNCH_TIME, timeStamp)
            }
            // The install and update times are rewritten on every initialize. If either lookup
            // throws, the exception is only logged and the earlier stored values remain.
            try {
                val pInfo = it.packageManager.getPackageInfo(it.packageName, 0)
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
                    .format(Date(pInfo.firstInstallTime)).also { timeStamp ->
                        CorePreferenceManager.setString(CorePreferenceManager.Companion.Field.FIRST_INSTALL_TIME, timeStamp)
                    }

                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
                    .format(Date(pInfo.lastUpdateTime)).also { timeStamp ->
                        CorePreferenceManager.setString(CorePreferenceManager.Companion.Field.LAST_UPDATE_TIME, timeStamp)
                    }
            } catch (e : Exception) {
                VellezoLogger.i("timestamp e = ${e}")
            }

            // migrate to Secure SharePreferences
            SecurityPrefHelper.migrateSecurityStringPref(PreferenceManager.Companion.Field.USER_ID)
            SecurityPrefHelper.migrateSecurityStringPref(PreferenceManager.Companion.Field.GENDER)
            // Int.MIN_VALUE marks "no stored year" for both the migration and the read below.
            SecurityPrefHelper.migrateSecurityIntPref(PreferenceManager.Companion.Field.BIRTH_YEAR, Int.MIN_VALUE)


            params = VellezoParameters(it, appId, filteredPackageName).apply {
                uid = SecurityPrefHelper.getSecurityString(PreferenceManager.Companion.Field.USER_ID)
                val birthYear = SecurityPrefHelper.getSecurityInt(PreferenceManager.Companion.Field.BIRTH_YEAR, Int.MIN_VALUE)
                // With no stored year, birthYear keeps whatever VellezoParameters starts with.
                if (birthYear != Int.MIN_VALUE) {
                    this.birthYear = birthYear
                }
                // Falls back to Gender.UNKNOWN when no gender string is stored or when fromValue
                // yields null.
                this.gender = SecurityPrefHelper.getSecurityString(PreferenceManager.Companion.Field.GENDER)?.let { genderString ->
                    Gender.fromValue(genderString)
                } ?: Gender.UNKNOWN
            }
            setAppId(appId)
            // Replaces any receiver left from an earlier registration before registering a new
            // one.
            registerInstallReceiver(it)
            getPubAppConfig(getPref(it))
            repository.remoteDataSource.fetchTagList()

            (it as? Application)?.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks)
        }
    }

    /**
     * AppId 를 변경할 수 있다.
     * */
    fun setAppId(appId: String) {
        // Precondition: params must already be built by initialize, otherwise this lateinit read
        // throws.
        params.appId = appId
    }

    /**
     * Display current config
     */
    fun runTest() {
        // Logs the user, device and app fields of params. showOfferwall calls it every time the
        // list is opened.
        val info = "Display current info\n" +
                "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\n"
                .plus("user:\n")
                .plus("  user_id: ${params.uid}\n")
                .plus("  gender: ${params.gender}\n")
                .plus("  birth_year: ${params.birthYear}\n")
                .plus("device:\n")
                .plus("  google_ad_id: ${params.googleAdId}\n")
                .plus("  is_lat: ${params.isLat}\n")
                .plus("app:\n")
                .plus("  package_name: ${params.packageName}\n")
                .plus("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\n")
        VellezoLogger.i(info)
    }

    /**
     * 고객 구분 ID 를 설정할 수 있습니다.
     */
    fun setUid(uid: String?) {
        // Before initialize this returns without doing anything and without persisting the uid.
        if (!this::params.isInitialized) return
        // Blank input is normalized to null, so "" and "  " count as the same logged-out state as
        // null.
        val id = if (uid.isNullOrBlank()) null else uid
        VellezoLogger.i("set uid: from='${params.uid}' to='$id'")
        // Only an actual change resets gender and birth year, marks both caches dirty and clears
        // preferences. For example, calling twice with "abc" does this work only once.
        if (params.uid != id) {
            params.uid = id
            setGender(Gender.UNKNOWN)
            setBirthYear(1800)
            repository.setCacheIsDirty(true)
            repository.setPlacementCacheIsDirty(true)
            PreferenceManager.reset()
            // The login listener and agreement fire only for a non-null id, and agreement reads
            // the params.uid already updated above.
            if (id != null) {
                this.loginListener?.success()
                agreement()
            }
            // Persisted last. A null id is stored when the user logs out.
            SecurityPrefHelper.setSecurityString(PreferenceManager.Companion.Field.USER_ID, id)
        }
    }

    /**
     * 성별 설정할 수 있습니다.
     */
    fun setGender(gender: Gender) {
        if (!this::params.isInitialized) return
        VellezoLogger.i("set gender: from='${params.gender}' to='$gender'")
        // Only a changed value resets the stored total reward and persists gender.value.
        if (params.gender != gender) {
            params.gender = gender
            PreferenceManager.resetTotalReward()
            SecurityPrefHelper.setSecurityString(PreferenceManager.Companion.Field.GENDER, gender.value)
        }
    }

    /**
     * 출생년도 설정할 수 있습니다.
     */
    fun setBirthYear(birthYear: Int) {
        if (!this::params.isInitialized) return
        VellezoLogger.i("set birth year: from='${params.birthYear}' to='$birthYear'")
        // Only a changed year resets the stored total reward and persists the new value.
        if (params.birthYear != birthYear) {
            params.birthYear = birthYear
            PreferenceManager.resetTotalReward()
            SecurityPrefHelper.setSecurityInt(PreferenceManager.Companion.Field.BIRTH_YEAR, birthYear)
        }
    }

    fun showHelp(isNewTask: Boolean = false) {
        getContext()?.let {
            // Builds an in-app browser URI whose query carries the contact URL and the configured
            // help title. VellezoUriParser then turns it into an intent.
            val url = Uri.parse("vellezo://inappbrowser").buildUpon()
                    .apply {
                        appendQueryParameter("url", Vellezo.getContactUrl())
                        appendQueryParameter("title", config.helpTitleBar)
                    }
                    .build()
            val intent = VellezoUriParser.process(it, url)
            // Needs FLAG_ACTIVITY_NEW_TASK because the activity is started from the application
            // context, not from an activity.
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
        }
    }

    private val REQUEST_TIMEOUT = 10L
    private val MAX_AVAILABLE = 1
    /**
     * One fair (FIFO) permit serializes loadPlacementAds, loadAds and loadAllAds, and each caller
     * waits at most REQUEST_TIMEOUT seconds. When the repository request is made, none of these
     * methods releases the permit itself.
     */
    internal val available = Semaphore(MAX_AVAILABLE, true)

    fun loadPlacementAds(placementSlug: String, size: Int = 5, options: RequestOptions?, callback: LoadNativeAdCallback) {
        Thread {
            try {
                // On timeout no permit was taken, so the InterruptedException goes straight to the
                // callback without a release.
                if (!available.tryAcquire(REQUEST_TIMEOUT, TimeUnit.SECONDS)) throw InterruptedException("load ads request timeout")
                val group = options?.inventoryGroup
                // refresh is true only when options exist and autofill is exactly true, so null
                // options give false.
                val refresh = options?.autofill == true
                shared?.let {
                    repository.getPlacementList(PlacementListCallback(group, size, refresh, placementSlug, options, callback))
                } ?: run {
                    // The permit is returned before throwing, and the catch below then reports the
                    // IllegalStateException to the callback.
                    available.release()
                    throw IllegalStateException("VelleZo is not initialized")
                }
            } catch (e: Exception) {
                VellezoLogger.e("%s", e.localizedMessage)
                callback.onAdFailedToLoad(e)
            }
        }.start()
    }

    /**
     * 네이티브 광고 목록를 가져옵니다
     * @param size          가져올 광고 갯수. 기본값 5
     * @param options       RequestOptions
     * @param callback      loadAds 호출 결과의 콜백
     * */
    fun loadAds(size: Int = 5, options: RequestOptions?, callback: LoadNativeAdCallback) {
        Thread {
            val result: InterruptedException?
            try {
                // Only InterruptedException is caught here, so the not-initialized case reports to
                // the callback directly instead of throwing.
                if (!available.tryAcquire(REQUEST_TIMEOUT, TimeUnit.SECONDS)) throw InterruptedException("load ads request timeout")
                shared?.let {
                    repository.getAdList("native_ad", AdListCallback(options, size, callback))
                } ?: run {
                    available.release()
                    callback.onAdFailedToLoad(IllegalStateException("VelleZo is not initialized"))
                }
            } catch (e: InterruptedException) {
                result = e
                callback.onAdFailedToLoad(result)
            }
        }.start()
    }

    /**
     * 네이티브 광고 목록를 가져옵니다
     * @param page          가져올 광고페이지. 기본값 1
     * @param size          가져올 광고 갯수. 기본값 5, 최대 20
     * @param options       RequestOptions
     * @param callback      loadAllAds 호출 결과의 콜백
     * */
    fun loadAllAds(page: Int = 1, size: Int = 5, options: RequestOptions?, callback: LoadNativeAllAdCallback) {
        Thread {
            val result: Exception?
            try {
                // The permit is taken before validation, which is why the generic catch below
                // releases it.
                if (!available.tryAcquire(REQUEST_TIMEOUT, TimeUnit.SECONDS)) throw InterruptedException("load ads request timeout")

                // page must be at least 1, and size must be between 1 and 20 inclusive. For
                // example, page 0 or size 21 fails here.
                if (page < 1) throw Exception("page must be a positive number")
                if (size < 1 || size > 20) throw Exception("limit must be a positive number less than 20")

                shared?.let {
                    repository.getAdList("native_ad", AllAdListCallback(options, page, size, callback))
                } ?: throw IllegalStateException("VelleZo is not initialized")
            } catch (e: InterruptedException) {
                // A timeout took no permit, so this branch reports the failure without releasing.
                result = e
                callback.onAdFailedToLoad(result)
            } catch (e: Exception) {
                result = e
                // Validation and not-initialized failures happen after the permit was acquired, so
                // it is returned here.
                available.release()
                callback.onAdFailedToLoad(result)
            }
        }.start()
    }

    fun registerNativeAd(ad: NativeAd, view: View) {
        // Replaces any click listener already on the view with one that opens the offerwall
        // filtered to this ad.
        view.setOnClickListener {
            Vellezo.showOfferwall(ad.id)
        }
    }

    /**
      * 오퍼월을 표출합니다.
      * @param adId 특정 광고 ID만 오퍼월에 표출 하고 싶을 때 해당 ID를 넘겨줍니다.
      */
    fun showOfferwall(
        adId: Int? = null,
        keepParent: Boolean = true,
        tabSlug: String? = null,
        tagSlug: String? = null,
        extraParams: Map<String, String>? = null,
        externalStackBuilder: TaskStackBuilder? = null,
    ) {
        // The repository, log output, session and agreement state are all reset before any
        // activity starts.
        repository.clearAll()
        runTest()
        session = VellezoSession()
        agreement()

        getContext()?.let { context ->
            val intent = Intent(context, OfwListActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // SINGLE_TOP together with CLEAR_TOP brings an existing list activity to the front
                // and removes anything above it, instead of stacking a second copy.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                tabSlug?.let {
                    putExtra("EXTRA_TAB_SLUG", it)
                }
                tagSlug?.let {
                    putExtra("EXTRA_TAG_SLUG", it)
                }
            }
            adId?.let {
                // With child search enabled, the child ad id is resolved first. Any error in that
                // chain falls back to fetching the given id directly.
                val ad = if (config.enableChildAdSearch) {
                    LogicApi.getChildAdId(it).flatMap(DetailAdMapper)
                        .onErrorResumeNext(LogicApi.getDetailAd(adId, FROM_DEEP_LINK))
                } else {
                    LogicApi.getDetailAd(adId, FROM_DEEP_LINK)
                }

                // The list opens with the ad's view URL, or with the unavailable message.
                ad.subscribe(ShowOfferwallAdHandler(intent, context, externalStackBuilder, keepParent),
                    ShowOfferwallErrorHandler(keepParent, intent, context, externalStackBuilder))
            } ?: run {
                // With no ad id, the list opens straight away without a detail lookup.
                repository.clearAll()
                startOfferwall(context, intent, externalStackBuilder)
            }
        }
    }

    internal fun startOfferwall(
        context: Context,
        intent: Intent,
        externalStackBuilder: TaskStackBuilder?,
    ) {
        // With a stack builder, the list intent becomes the top of the builder's stack and the
        // whole stack is launched. Otherwise only the list activity starts.
        externalStackBuilder?.let {
            it.addNextIntent(intent)
            it.startActivities()
        } ?: run {
            context.startActivity(intent)
        }
    }

    /**
     * 광고 상세 view url 을 기반으로 상세 화면을 표출합니다.
     */
    fun show(viewUrl: String, titleBar: String?, extraParams: Map<String, String>? = null) {
        getContext()?.let {
            val uri = Uri.parse(viewUrl)
            // If VellezoUriParser.process returns null, the URL goes to any app that handles
            // ACTION_VIEW. A missing handler is logged, not thrown.
            val intent = (VellezoUriParser.process(it, uri, titleBar, extraParams)
                    ?: Intent(Intent.ACTION_VIEW, Uri.parse(viewUrl)))
            try {
                // Needs FLAG_ACTIVITY_NEW_TASK because the context here is the application
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                VellezoLogger.i("Failed to open detail page")
                e.printStackTrace()
            }
        }
    }

    fun participate(adId: Int, callback: ParticipateCallback) {
        VellezoLogger.e("participate")

        // Success and failure reach the callback only through the two handler objects.
        LogicApi.participate(adId).subscribe(ParticipateSuccessHandler(callback), ParticipateErrorHandler(callback))
    }

    /**
     * 광고 참여 후 리워드 지급을 위한 서버 콜백
     */
    fun postback(clickKey: String, onSuccess: (() -> Unit)? = null) {
        // onSuccess runs for each item the postback emits. Errors are only printed, and completion
        // is ignored.
        PostbackApi.postback(clickKey).subscribe({
            onSuccess?.invoke()
        }, {
            it.printStackTrace()
        }, {
        })
    }

    private fun registerInstallReceiver(context: Context) {
        // Unregistering a receiver that is no longer registered throws, so failures are swallowed
        // and the reference is cleared either way.
        installReceiver?.let {
            try {
                context.unregisterReceiver(it)
            } catch (e: Exception) {
            }
            installReceiver = null
        }
        val installIntentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            // Package-added broadcasts carry a package: data URI, so without this scheme the
            // filter would match none of them.
            addDataScheme("package")
        }
        installReceiver = InstallReceiver().apply {
            context.registerReceiver(this, installIntentFilter)
        }
    }

    fun isUsingNightModeResources(): Boolean {
        val configuration = getContext()?.resources?.configuration
        // Only UI_MODE_NIGHT_YES returns true. A missing context, an undefined mode or any other
        // value returns false.
        return when (configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) ?: Configuration.UI_MODE_NIGHT_UNDEFINED) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                // 기본 값 반환
                false
            }
            else -> false
        }
    }

    fun checkInstallPackages() {
        getContext()?.let { context ->
            InstallPackages.getPackages(context)?.forEach {
                if (isInstalled(it)) {
                    InstallReceiver.checkInstallPackage(context, it)
                }
            }
        }
    }

    internal var tempGroupList = hashMapOf<String, ArrayList<Ad>>()

    /**
     * Sorts by descending priority, so priorities 3, 7, 5 come out as 7, 5, 3.
     */
    internal val PRIORITY_DESC = Comparator<Ad> { lhs, rhs ->
        rhs.priority.compareTo(lhs.priority)
    }

    /**
     * Keyed by inventory and ad id, so the same ad in the same inventory is recorded once per
     * batch. A null inventory forms the key "inventory:null;id:12" for ad 12.
     */
    private val visibleItems = HashMap<String, JSONObject>()

    private val impressionLock = Object()

    fun impression(ad: Ad, inventory: String?) {
        synchronized(impressionLock) {
            ("inventory:$inventory;id:${ad.id}").run {
                // Only the first sighting per key is kept, and a later call for the same key
                // leaves the stored JSON unchanged.
                if (visibleItems.containsKey(this) != true) {
                    visibleItems[this] = JSONObject().apply {
                        // The JSON always carries the id and includes the inventory only when it
                        // is non-null.
                        this.put("id", ad.id)
                        inventory?.let {
                            this.put("inventory", it)
                        }
                    }
                }
            }
        }
    }

    fun sendImpression() {
        synchronized(impressionLock) {
            // The batch is copied and cleared under the lock, so impressions recorded afterwards
            // go into the next batch. Items from a failed send are not added back.
            val items = visibleItems.values.toList()
            VellezoLogger.i("send impression items=%s", items)
            visibleItems.clear()
            // An empty buffer sends no request.
            if (items.isNotEmpty()) {
                LogicApi.impression(items).subscribe({
                    // successful
                }, {
                    it.printStackTrace()
                }, {
                    // completed
                })
            }
        }
    }

    fun agreement() {
        if (config.enableLoggingTerms) {
            val prefAgreedUid = PreferenceManager.getString(PreferenceManager.Companion.Field.AGREEED_UID)
            // The agreement is sent only for a logged-in uid that differs from the one already
            // stored as agreed.
            if (params.uid != null && params.uid != prefAgreedUid) {
                LogicApi.agreement().subscribe({
                    // The agreed uid is stored only on success, so a failed request is tried again
                    // on the next call.
                    PreferenceManager.setString(PreferenceManager.Companion.Field.AGREEED_UID, params.uid)
                }, {
                }, {
                })
            }
        }
    }

    internal fun isInstalled(packageName: String): Boolean{
        // get PackageManager
        getContext()?.let {
            val packageManager = it.packageManager

            // check package name
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                // Returns true only when the lookup succeeds and returns the same package name. A
                // missing package or a null context both give false.
                if (packageInfo.packageName == packageName) {
                    return true
                }
            }
            catch (e: PackageManager.NameNotFoundException)
            {
                // 미설치인 경우 예외 발생함
                return false
            }
        }
        return false
    }

    internal fun isMarketEnabled(): Boolean{
        // get context
        getContext()?.let {
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse("market://details?id=com.google.android.youtube")
            }
            // Resolves a market details URI and returns true only if one of the handling
            // activities belongs to the com.android.vending package.
            val list = it.packageManager.queryIntentActivities(
                intent,
                0
            )

            for (resolveInfo in list) {
                if (resolveInfo.activityInfo.packageName == "com.android.vending") {
                    return true
                }
            }
        }

        return false
    }

    // 클래스 이름으로 PubAppModule 을 생성해 설정합니다.
    @Suppress("UNCHECKED_CAST")
    internal fun setPubAppModule(name: String) {
        try {
            // Loads the class by name and creates it through its no-argument constructor. Any
            // exception is logged and leaves pubAppModule unchanged.
            val moduleClass = Class.forName(name) as Class<out PubAppModule>
            pubAppModule = moduleClass.getDeclaredConstructor().newInstance()
        } catch (e: Exception) {
            VellezoLogger.e("setPubAppModule Error : " + e.message)
        }
    }
}
