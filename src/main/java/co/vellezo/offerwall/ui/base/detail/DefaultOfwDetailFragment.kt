/*
 * Shows one offer's detail screen and acts as the View half of an OfwDetailContract pair. The
 * presenter pushes data in through loadAdDetail and the show/landing callbacks. Button taps go
 * through throttled RxJava subjects that either call the presenter or, when no user id is set,
 * start a login flow first. Subscriptions follow the resume/pause cycle: the presenter is
 * subscribed and the subjects are re-armed in onResume, and onPause clears every subscription,
 * including the per-second countdown on the call-to-action button.
 */
package co.vellezo.offerwall.ui.base.detail

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import co.vellezo.offerwall.Vellezo
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.VellezoUriParser
import co.vellezo.offerwall.LoginListener
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.data.CustomDialog
import co.vellezo.offerwall.data.ViewItemsInfo
import co.vellezo.offerwall.ui.VellezoDialog
import co.vellezo.offerwall.ui.VellezoNetworkErrorView
import co.vellezo.offerwall.ui.activity.OfwDetailActivity
import co.vellezo.offerwall.ui.web.VellezoOfwWebActivity
import co.vellezo.offerwall.utils.getParcelableAsClass
import co.vellezo.offerwall.utils.ImageLoader
import co.vellezo.offerwall.utils.RewardTypeManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@Suppress("DEPRECATION", "MemberVisibilityCanBePrivate", "ProtectedInFinal")
open class DefaultOfwDetailFragment : OfwDetailFragment() {

    companion object {
        private const val ARGUMENT_AD_ID = "AD_ID"
        private const val KEY_DELAY_CPC_DATA = "delayCpcData"

        /**
         * The id is stored under ARGUMENT_AD_ID, the same key startDetailActivity uses as an
         * intent extra.
         */
        fun newInstance(adId: Int) = DefaultOfwDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(ARGUMENT_AD_ID, adId)
            }
        }
    }

    /**
     * Must be assigned before onResume, because onResume calls presenter.subscribe()
     * unconditionally.
     */
    override lateinit var presenter: OfwDetailContract.Presenter

    private lateinit var imageDetail: ImageView
    private var btnCallToAction: Button? = null
    private var networkErrorView: VellezoNetworkErrorView? = null
    /**
     * Kept from the last loadAdDetail call so the login callback and the countdown updater can
     * read it later; it stays null until the first load.
     */
    var ad: Ad? = null
    private lateinit var infoSubTitle: TextView
    private var info: TextView? = null
    private lateinit var title: TextView
    private lateinit var subTitle: TextView
    private lateinit var viewEventImage: ImageView

    private lateinit var viewOfferwall: View

    lateinit var mainView: ViewGroup

    /**
     * Passed straight to ImageLoader for the main detail image only; the event image is loaded
     * without a placeholder.
     */
    open val placeHolder: Int? = null

    /**
     * Read once in onCreateView, so a subclass must change it before the view is inflated.
     */
    protected var layoutResId: Int = R.layout.vellezo_ofw_fragment_detail
    /**
     * Emits on each call-to-action tap; only one emission per second gets through to
     * initPublishSubject's handler.
     */
    protected val publishSubject = PublishSubject.create<String>()
    protected val contactsButtonSubject = PublishSubject.create<Long>()
    /**
     * clear() rather than dispose() is used on pause, which keeps the container reusable so
     * onResume can add new subscriptions to it.
     */
    protected val disposables: CompositeDisposable = CompositeDisposable()
    private var loadWithLogin = false

    /**
     * Lets the presenter check that the fragment is still attached before it calls back into view
     * methods.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

    /**
     * The subjects are subscribed here and not in onCreate, because onPause clears their
     * subscriptions and each resume has to add them again.
     */
    override fun onResume() {
        super.onResume()
        presenter.subscribe()
        initPublishSubject()
        initContactsButtonSubject()
    }

    override fun onPause() {
        super.onPause()
        presenter.unsubscribe()
        disposables.clear()
    }

    /**
     * Drops the global login callback, whose anonymous object holds this fragment, so a later
     * login cannot call into a destroyed screen.
     */
    override fun onDestroy() {
        Vellezo.loginListener = null
        super.onDestroy()
    }

    /**
     * Restores the delayed CPC data that onSaveInstanceState stored, so the presenter keeps it
     * across recreation.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            presenter.delayCpcData = getParcelableAsClass(KEY_DELAY_CPC_DATA, AODelayCpcData::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_DELAY_CPC_DATA, presenter.delayCpcData)
    }

    /**
     * throttleFirst passes the first tap and drops the rest for one second, so a double tap yields
     * one participate request.
     */
    open fun initPublishSubject() {
        disposables.add(
            publishSubject
                .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    when {
                        // With no user id, the tap is turned into a login request; if
                        // offerwallListener is null, nothing happens at all.
                        Vellezo.uid == null -> {
                            Vellezo.offerwallListener?.run {
                                Vellezo.loginListener = object : LoginListener {
                                    override fun success() {
                                        ad?.let {
                                            // The return exits success() itself, because let is
                                            // inline, so an ad already completed shows a message
                                            // and never reaches requestParticipate.
                                            if (it.isCompleted) {
                                                showMessage(OfwDetailContract.View.MessageType.ALREADY_DONE)
                                                return
                                            }
                                        }
                                        presenter.requestParticipate()
                                    }
                                }
                                // The host's listener runs the login; it is expected to call the
                                // stored LoginListener on success.
                                requestLogin(this@DefaultOfwDetailFragment.requireActivity())
                            }
                        }
                        else -> {
                            presenter.requestParticipate()
                        }
                    }
                }
        )
    }

    /**
     * Same throttling and login gate as the participate flow, but the end action is opening help.
     */
    private fun initContactsButtonSubject() {
        disposables.add(
            contactsButtonSubject
                .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    when {
                        Vellezo.uid != null -> {
                            VellezoInternal.showHelp()
                        }
                        else -> {
                            Vellezo.offerwallListener?.run {
                                Vellezo.loginListener = object : LoginListener {
                                    override fun success() {
                                        // 로그인 성공하면 도움말을 연다
                                        VellezoInternal.showHelp()
                                    }
                                }
                                requestLogin(this@DefaultOfwDetailFragment.requireActivity())
                            }
                        }
                    }
                }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(layoutResId, container, false)
        // Without this flag, onCreateOptionsMenu would not be called and the share and opt-out
        // items would not appear.
        setHasOptionsMenu(true)
        mainView = root as ViewGroup
        // The listener stays registered and runs on every layout pass of the tree, keeping the
        // image height tied to its current width.
        mainView.viewTreeObserver.addOnGlobalLayoutListener {
            // 상세 이미지 높이를 너비의 13/12 비율로 맞춘다
            try {
                val imgBanner = root.findViewById(R.id.image_detail) as ImageView
                val lp = imgBanner.layoutParams
                // Integer division runs before the multiply, so the height is a whole multiple of
                // 13. A width of 1080 gives 90 * 13 = 1170, and 100 gives 8 * 13 = 104. Setting
                // the params triggers another layout, so they are set only when the height
                // changes, and the layout settles.
                if (lp.height != imgBanner.width / 12 * 13) {
                    lp.height = imgBanner.width / 12 * 13
                    imgBanner.layoutParams = lp
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.vellezo_ofw_detail, menu)
    }

    /**
     * Both menu items are handled by the presenter; any other id goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.vellezo_ofw_action_share -> {
            presenter.shareAd()
            true
        }
        R.id.vellezo_ofw_action_opt_out -> {
            presenter.requestOptOut()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Binds every view before the presenter can call loadAdDetail; the lateinit fields throw if
     * they are read earlier.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBtnCallToAction(view)
        imageDetail = view.findViewById(R.id.image_detail)
        info = view.findViewById(R.id.info)
        title = view.findViewById(R.id.title)
        subTitle = view.findViewById(R.id.subtitle)
        infoSubTitle = view.findViewById(R.id.sub_title)
        viewEventImage = view.findViewById(R.id.view_event_image)
        viewOfferwall = view.findViewById(R.id.view_offerwall)
    }

    /**
     * Open so a subclass can bind a different button or none; every use of btnCallToAction is
     * null-safe.
     */
    open fun initBtnCallToAction(view: View) {
        btnCallToAction = view.findViewById(R.id.btn_call_to_action)
    }

    /**
     * Casts the host to OfwDetailActivity; in any other host the cast throws and the title is left
     * unchanged, with only a stack trace printed.
     */
    override fun setActionBarTitle(title: String) {
        try {
            (activity as OfwDetailActivity).setActionBarTitle(title)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills every detail view from ad.viewItemsInfo; if that object is null, only the offerwall
     * container becomes visible and the ad is stored.
     */
    override fun loadAdDetail(ad: Ad) {
        setViewOfferwallVisible()

        this.ad = ad

        ad.viewItemsInfo?.run {
            // The image loads only when the URL is not blank and the fragment is still attached to
            // a context.
            image.let { if (it.isNullOrBlank() || context == null) null else it }?.also {
                ImageLoader.downloadFileAsync(it, imageDetail, placeHolder)
            }
            // Newlines become <br/> because HTML parsing would otherwise collapse them into
            // spaces.
            this@DefaultOfwDetailFragment.title.text = this.title.let { i ->
                if (i.isNullOrEmpty()) {
                    ""
                } else {
                    Html.fromHtml(i.replace("\n", "<br/>"))
                }
            }

            subTitle.text = this.subtitle.let { i ->
                if (i.isNullOrEmpty()) {
                    ""
                } else {
                    Html.fromHtml(i.replace("\n", "<br/>"))
                }
            }

            // eventNotice goes to the open setInfo hook, so a subclass can render it differently.
            setInfo(eventNotice)

            if (noticeDetail.isNullOrBlank()) {
                infoSubTitle.visibility = View.GONE
                infoSubTitle.text = ""
            } else {
                infoSubTitle.visibility = View.GONE
                infoSubTitle.text = ""
                noticeDetail?.let { it ->
                    rootView.findViewById<LinearLayout>(R.id.bulletList).removeAllViews()
                    // Kotlin tries the delimiters in order at each position, so "・ " wins over "・"
                    // and the space is consumed. For example, "・ A・B" splits into "", "A", "B".
                    val bullets = it.split("・ ", "・")

                    val plainHtmls = mutableListOf<Int>()
                    val spannableHtml = StringBuilder()
                    val listHtml = StringBuilder()
                    var index = 0

                    // The empty piece in front of a leading bullet is skipped, so each remaining
                    // piece becomes one row.
                    bullets.forEach { item ->

                        if (item.isEmpty()) return@forEach

                        plainHtmls.add(index)

                        spannableHtml.append(item)

                        // index 는 해당 문자열 아이템의 맨 끝 인덱스임. StartWith index 처럼 동작
                        index += item.length

                        // 맨 마지막 index 값에서 1을 뺀다.
                        plainHtmls.add(index - 1)

                        // \n 제거
                        val innerHtml = item.replace("\n", "")
                        listHtml.append("<li>$innerHtml</li>")
                        // The row text is the raw string with newlines removed; HTML tags in it
                        // are not parsed, because generateView sets the text directly.
                        generateView(innerHtml)
                    }
                }
            }

            // The event image view stays hidden unless a non-blank URL exists and a context is
            // present.
            eventNoticeImage.let { if (it.isNullOrBlank() || context == null) null else it }?.also {
                viewEventImage.visibility = View.VISIBLE
                ImageLoader.downloadFileAsync(it, viewEventImage)
            }

            this.titleBar?.let {
                setActionBarTitle(it)
            }

            // Receives the same viewItemsInfo object as ad.viewItemsInfo, which the !! reads in
            // setCallToActionButton rely on.
            setCallToActionButton(ad, this)

            // Each tap emits the current time, and the throttle in initContactsButtonSubject
            // passes at most one per second.
            rootView.findViewById<Button>(R.id.btn_detail_help)?.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    contactsButtonSubject.onNext(System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * A null or empty notice clears the text; otherwise it is HTML with newlines kept as line
     * breaks.
     */
    open fun setInfo(eventNotice: String?){
        info?.run {
            text = if (eventNotice.isNullOrEmpty()){
                ""
            }else{
                Html.fromHtml(eventNotice.replace("\n", "<br/>"))
            }
        }
    }

    /**
     * Styling is chosen only by callToActionEnabled. The click listener is set either way, so a
     * disabled-looking button still sends a participate tap.
     */
    @Suppress("DEPRECATION")
    open fun setCallToActionButton(ad: Ad, viewItemsInfo: ViewItemsInfo) {
        btnCallToAction?.run {
            text = viewItemsInfo.callToAction
            isAllCaps = false
            if (!viewItemsInfo.callToActionEnabled) {
                setBackgroundResource(R.drawable.vellezo_ofw_default_base_button_disable)
                setTextColor(resources.getColor(R.color.colorVellezoButtonDisableText))
            } else {
                setBackgroundResource(R.drawable.vellezo_ofw_default_base_button_enable)
                setTextColor(resources.getColor(R.color.colorVellezoButtonEnableText))
            }

            // Bold is the default; the countdown branches below switch to normal, because the
            // countdown spans set their own bold and normal parts.
            setTypeface(typeface, Typeface.BOLD)

            // Only the first matching case runs, so when both times are set and both placeholders
            // appear, the next-participate case starts the updater.
            when {
                ad.nextParticipateAt != 0L && ad.viewItemsInfo!!.callToAction!!.contains("{NEXT_PARTICIPATE_TIME}") -> {
                    setTypeface(typeface, Typeface.NORMAL)
                    // 다시 참여 가능 시간 표시. 이 시간은 nextParticipateAt 에서 가져옴.
                    updateNextParticipateText(ad)
                    // Each call adds another one-second timer to disposables; all of them are
                    // cleared only in onPause.
                    startNextParticipateUpdater()
                }
                ad.delayCompleteAt != 0L && ad.viewItemsInfo!!.callToAction!!.contains("{DELAY_COMPLETE_TIME}") -> {
                    setTypeface(typeface, Typeface.NORMAL)
                    // 지연 완료 시간 표시. 이 시간은 delayCompleteAt 에서 가져옴.
                    updateNextParticipateText(ad)
                    startNextParticipateUpdater()
                }
            }

            setOnClickListener {
                publishSubject.onNext("participate")
            }
        }
    }

    /**
     * Inflating with a null parent leaves the row without layout params, so they are built and set
     * by hand below.
     */
    @SuppressLint("InflateParams")
    open fun generateView(html: String) {
        val view = LinearLayout.inflate(requireContext(), R.layout.vellezo_ofw_bullet_list, null) as LinearLayout
        val lblTitleView = view.findViewById<TextView>(R.id.lbl_title)
        lblTitleView.text = html

        val llp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The dimension resource is in pixels; toInt() truncates it, so for example 7.5 becomes 7
        // pixels of bottom margin.
        llp.setMargins(0, 0, 0, resources.getDimension(R.dimen.vellezo_ofw_bullet_list_bottom_margin).toInt())
        view.layoutParams = llp
        rootView.findViewById<LinearLayout>(R.id.bulletList).addView(view)
    }

    open fun setViewOfferwallVisible() {
        viewOfferwall.visibility = View.VISIBLE
    }

    /**
     * Truncates toward zero: 10 dp at density 2.75 gives 27.5, which becomes 27 px.
     */
    fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp.toFloat() * density).toInt()
    }

    override fun setParticipateLoadingIndicator(active: Boolean) {
        setLoadingIndicator(active)
    }

    override fun showErrorMessage(errorResponse: VellezoError) {
        showDialog(errorResponse.message)
    }

    /**
     * Removes any earlier error view first, so at most one is tracked at a time.
     */
    override fun showNetworkErrorView() {
        hideNetworkErrorView()
        context?.let { context ->
            val view = VellezoInternal.networkErrorView
                .getDeclaredConstructor(Context::class.java)
                .newInstance(context) as VellezoNetworkErrorView
            // The concrete view class comes from VellezoInternal.networkErrorView and is built
            // through its (Context) constructor, so that class must declare one.
            view.setOnRetryListener(object : VellezoNetworkErrorView.OnRetryListener {
                override fun onRetry() {
                    presenter.loadData("reload")
                }
            })
            // Added to the fragment's root view; this cast needs the inflated layout root to be a
            // ViewGroup, which onCreateView already assumes.
            networkErrorView = view
            (this.view as ViewGroup).addView(networkErrorView)
        }
    }

    /**
     * hide() is left to the view itself; only the reference is dropped here.
     */
    override fun hideNetworkErrorView() {
        networkErrorView?.hide()
        networkErrorView = null
    }

    override fun showMessage(type: OfwDetailContract.View.MessageType) {
        // Uses the reward type's name when the ad and its type resolve, and otherwise the fixed
        // fallback label.
        val rewardName = ad?.rewardTypeId?.let {
            RewardTypeManager.getRewardTypeWithId(it)
        }?.name ?: "리워드"

        val msg = when (type) {
            OfwDetailContract.View.MessageType.ALREADY_DONE -> {
                "이미 참여한 이벤트입니다."
            }
            OfwDetailContract.View.MessageType.ALREADY_INSTALLED -> {
                "앱이 이미 설치되어 있습니다."
            }
            OfwDetailContract.View.MessageType.NOT_FOUND_PLAYSTORE -> {
                "최신버전의 google play가 설치되어 있어야 참여가 가능합니다."
            }
            OfwDetailContract.View.MessageType.EXCEED_TIME_CAP -> {
                "준비된 수량이 모두 소진되었습니다.\n" +
                    "$rewardName 준비가 완료되면\n" +
                    "다시 참여 하실 수 있습니다."
            }
            else -> {
                ""
            }
        }
        // Message types with no text mapped to them get no dialog.
        if (msg.isNotEmpty()) showDialog(msg)
    }

    /**
     * Only whether positiveCallbackUrl is null decides the branch. Non-null opens the Google Play
     * services ads settings screen by explicit component, and null just dismisses the dialog.
     */
    override fun showDialog(custom: CustomDialog) {
        context?.let { ct ->
            VellezoDialog.Builder(ct)
                .setMessage(custom.message)
                .setSubmitButton(custom.positiveButton) { dialog, _ ->
                    if (custom.positiveCallbackUrl != null) {
                        val intent = Intent().apply {
                            component = ComponentName("com.google.android.gms", "com.google.android.gms.ads.settings.AdsSettingsActivity")
                        }
                        startActivity(intent)
                    } else {
                        dialog.dismiss()
                    }
                }
                .create()
                .show()
        }
    }

    override fun showATTDialog(message: String) {
        showDialog(message)
    }

    /**
     * Shows a one-button dialog; a null click handler is passed, so the handling of the tap is
     * left to VellezoDialog.
     */
    override fun showDialog(msg: String) {
        context?.let { ct ->
            VellezoDialog.Builder(ct)
                .setMessage(msg)
                .setSubmitButton("확인", null)
                .create()
                .show()
        }
    }

    /**
     * The result of VellezoUriParser.process is passed straight to runIntent, which launches the
     * target.
     */
    override fun landing(url: String) {

        val packageName = VellezoUriParser.process(
            requireContext(),
            Uri.parse(url)
        )

        VellezoUriParser.runIntent(requireContext(), packageName)
    }

    override fun inAppWebLanding(url: String, title: String) {
        startActivity(VellezoOfwWebActivity.getIntent(requireContext(), url, title))
    }

    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing detail activity in the
     * task instead of stacking a new one, and NO_ANIMATION suppresses the transition.
     */
    override fun startDetailActivity(adId: Int) {
        val intent =
            Intent(context, OfwDetailActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                .putExtra(ARGUMENT_AD_ID, adId)
        startActivity(intent)
    }

    open fun startNextParticipateUpdater() {
        // Captures the ad as it is now, so later ticks keep using it even if loadAdDetail stores a
        // new one.
        ad?.let { ad ->
            disposables.add(
                Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .subscribe {
                        updateNextParticipateText(ad)
                    }
            )
        }
    }

    /**
     * Rebuilds the button text from the template every time, so each tick replaces the placeholder
     * with a freshly computed remaining time.
     */
    open fun updateNextParticipateText(ad: Ad) {
        btnCallToAction?.run {
            var text = ad.viewItemsInfo!!.callToAction!!
            var timeText: String? = null
            var textSize = 0f

            if (ad.nextParticipateAt != 0L && text.contains("{NEXT_PARTICIPATE_TIME}")) {
                // Remaining whole seconds. Times at or past the server time are clamped to 0,
                // which shows 00:00:00.
                var restTime = (ad.nextParticipateAt - Vellezo.serverTime) / 1000

                if (restTime < 0) restTime = 0

                // From one day up only days and hours are shown: 90061 s gives 1 day, 3661 s left
                // over, 1 hour, so "1일 01시간 남음". Below a day, 3725 s gives 01:02:05.
                timeText = when {
                    restTime >= 86_400 -> {
                        val day = restTime / 86_400
                        val rest = restTime % 86_400
                        val hour = rest / 3600
                        String.format("%d일 %02d시간 남음", *arrayOf(day, hour))
                    }
                    else -> {
                        val hour = restTime / 3600
                        val min = restTime % 3600 / 60
                        val sec = restTime % 60
                        String.format("%02d:%02d:%02d", *arrayOf(hour, min, sec))
                    }
                }

                text = text.replace("{NEXT_PARTICIPATE_TIME}", timeText)

                textSize = 18f
            }

            // If both placeholders are present, this pass runs after the first and overwrites
            // timeText, so the spans below follow the delay time.
            if (ad.delayCompleteAt != 0L && text.contains("{DELAY_COMPLETE_TIME}")) {
                var restTime = (ad.delayCompleteAt - Vellezo.serverTime) / 1000

                if (restTime < 0) restTime = 0

                timeText = when {
                    restTime >= 86400 -> {
                        val day = restTime / 86_400
                        val rest = restTime % 86_400
                        val hour = rest / 3600
                        String.format("%d일 %02d시간 남음", *arrayOf(day, hour))
                    }
                    else -> {
                        val hour = restTime / 3600
                        val min = restTime % 3600 / 60
                        val sec = restTime % 60
                        String.format("%02d:%02d:%02d", *arrayOf(hour, min, sec))
                    }
                }
                text = text.replace("{DELAY_COMPLETE_TIME}", timeText)

                textSize = 18f
            }

            // Only styles the text when a placeholder was replaced; otherwise the plain text set
            // in setCallToActionButton stays.
            timeText?.let { timeText ->
                val spannable = SpannableString(text)
                val bold = StyleSpan(Typeface.BOLD)
                val normal = StyleSpan(Typeface.NORMAL)
                val smallSizeSpan = AbsoluteSizeSpan(18, true)
                // The text before the time is bold at 18 dp. When the time starts at index 0,
                // these spans cover an empty range.
                spannable.setSpan(smallSizeSpan, 0, text.indexOf(timeText), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                spannable.setSpan(bold, 0, text.indexOf(timeText), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                // The time itself gets normal weight at textSize, which both branches set to 18
                // dp.
                spannable.setSpan(
                    AbsoluteSizeSpan(textSize.toInt(), true),
                    text.indexOf(timeText),
                    text.indexOf(timeText) + timeText.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    normal,
                    text.indexOf(timeText),
                    text.indexOf(timeText) + timeText.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // Setting a SpannableString keeps the per-range size and weight that a plain
                // string would lose.
                btnCallToAction?.text = spannable
            }
        }
    }
}
