/*
 * Renders a study-cafe challenge detail screen from view-model flows and gates the apply button
 * behind a location-permission check and date rules. observe collects five flows in parallel while
 * the view is at least STARTED: challenge detail, reviews, participant count, top-three ranking
 * and a loading flag. Each detail Success binds images, texts and click handlers, and asks the
 * view model for participant data using the challenge id and type name. Applying opens a map
 * bottom sheet whose chosen spot is forwarded to the date-time apply destination. Day boundaries
 * for the update label and the apply checks use server time shifted back two hours, so a day
 * starts at 02:00.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentStudyCafeDetailBinding
import com.selnolio.parttimestudy.ui.challengeDetailAfter.ChallengeTopRankAdapter
import com.selnolio.parttimestudy.ui.challengeDetailBefore.ChallengeReviewAdapter
import com.selnolio.parttimestudy.ui.studyCafe.bottomDialog.BottomDialog
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.spanBold
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.data.Top3Data
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt entry point over the generated base; the binding is inflated through
 * FragmentStudyCafeDetailBinding::inflate and handed to the base, which calls setView and observe.
 */
@AndroidEntryPoint(BaseFragment::class)
class StudyCafeDetailFragment :
    Hilt_StudyCafeDetailFragment<FragmentStudyCafeDetailBinding>(FragmentStudyCafeDetailBinding::inflate) {

    /**
     * Scoped to this fragment, so the view model and its flows survive view recreation but not
     * removal of the fragment.
     */
    private val viewModel: StudyCafeDetailViewModel by viewModels()

    /**
     * Logs the screen-view analytics event on every resume, not just on first creation.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "study_cafe_detail_view")
    }

    @SuppressLint("SetTextI18n")
    override fun setView() {
        // The right icon passes the toolbar title as it reads at click time; observe sets it from
        // the challenge name, so a click before the first Success sends whatever title the toolbar
        // held before.
        binding.toolbar.apply {
            leftIV.visible()
            leftIV.throttleClick {
                findNavController().popBackStack()
            }
            rightIV.setImageResource(R.drawable.ic_tool_customer)
            rightIV.visible()
            rightIV.throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    StudyCafeDetailFragmentDirections.actionGlobalCustomerServiceFragment(
                        binding.toolbar.title.text.toString(),
                        ""
                    )
                )
            }
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment reaches STARTED. Either fine or coarse access counts as granted; if both are
     * refused, a dialog offers to open the app settings screen.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
            val fineGranted = permission[Manifest.permission.ACCESS_FINE_LOCATION] == true
            val coarseGranted = permission[Manifest.permission.ACCESS_COARSE_LOCATION] == true

            if (fineGranted || coarseGranted) {
                getUserLocation()
            } else {
                DialogUtil.showSelectDialog(
                    requireContext(),
                    title = "참여를 위해\n위치 권한을 허용해주세요!",
                    buttonText = "허용하기",
                    listener = { appSetting() },
                )
            }
        }

    /**
     * Opens this app's system details page, built from a "package" URI of the app's own package
     * name, so the user can grant location by hand.
     */
    private fun appSetting() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        startActivity(intent)
    }

    /**
     * Returns true when at least one of fine or coarse location is already granted; the apply
     * button uses this to choose between proceeding and launching the permission request.
     */
    private fun checkLocationPermission(): Boolean {
        val fineGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        return fineGranted || coarseGranted
    }

    /**
     * Assigns the lateinit client before its first use, so fusedLocationClient is only read after
     * this method has run. The one-shot high-accuracy request gets a null cancellation token, and
     * its result or error message is only printed to standard output.
     */
    private fun getUserLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location ->
                println(location)
            }
            .addOnFailureListener { e ->
                println(e.message)
            }
    }

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Passes this fragment and the view model to the bottom dialog. The callback's selected spot
     * supplies the study cafe id, spot id and coordinates for ApplyStudyCafeData, which is sent
     * along with the challenge id and a null second argument.
     */
    private fun StudyCafeDetailFragment.showMapBottomDialogWithNavigate(
        data: ChallengeDetailInfoData,
        viewModel: StudyCafeDetailViewModel,
    ) {
        BottomDialog.showMapBottomDialog(this, data, viewModel) { validData ->
            NavigationUtil.safeNavigate(
                findNavController(),
                StudyCafeDetailFragmentDirections.actionGlobalChallengeApplyDateTimeFragment(
                    data.id,
                    null,
                    ApplyStudyCafeData(
                        studyCafeId = validData.studyCafeId,
                        spotId = validData.id,
                        latitude = validData.latitude,
                        longitude = validData.longitude,
                    ),
                ),
            )
        }
    }

    /**
     * Sends a plain-text share through the system chooser; the link gets the challenge id appended
     * as a "ci" query parameter, so id 7 yields "<url>?ci=7".
     */
    private fun StudyCafeDetailFragment.shareChallengeLink(challengeUrl: String, challengeId: Int) {
        val textIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                "[열공클럽] 나도 이걸로 공부 중 \uD83D\uDCDA\n$challengeUrl?ci=$challengeId",
            )
        }
        startActivity(Intent.createChooser(textIntent, "친구와 함께 챌린지하기"))
    }

    /**
     * The loading dialog comes from the base class and is shown or dismissed only by the loading
     * flow at the end of this method.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Restarts all five collectors each time the view reaches STARTED and cancels them
            // when it drops below, so bindings are never touched while the view is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.studyCafeChallengeDetail.collectLatest { loadingResult ->
                        when (loadingResult) {
                            is BaseResource.Success -> {
                                // A Success with no payload skips the whole emission, leaving the
                                // previous bindings and click handlers in place.
                                val data = loadingResult.success ?: return@collectLatest
                                val challengeId = data.id
                                val challengeTypeName = data.challengeType
                                viewModel.participantRatio(challengeId, challengeTypeName)

                                binding.apply {
                                    // Subtracting two hours moves the day boundary to 02:00:
                                    // server time 01:00 on March 10 shows March 9.
                                    updateTV.text =
                                        DateTimeUtil.dateTimeParse(DateTimeUtil.serverDateTime().minusHours(2), "M월 d일") + " 업데이트 기준"
                                }

                                GlideUtil.glide(requireContext(), loadingResult.success?.subThumbnailImageUrl, binding.thumbnailIV, RequestOptions().transform(CenterCrop()))
                                GlideUtil.glide(requireContext(), loadingResult.success?.introExplanationImageUrl, binding.introExplanationIV, RequestOptions().transform(CenterCrop()))
                                GlideUtil.glide(requireContext(), loadingResult.success?.explanationImageUrl, binding.explanationIV, RequestOptions().transform(CenterCrop()))
                                binding.toolbar.title.text = loadingResult.success?.name
                                binding.challengeNameTV.text = loadingResult.success?.name

                                // The !! throws NullPointerException when maxReturnPercentage is
                                // null. The refund label is shown only above 100.0, with the
                                // percentage passed as the substring to bold.
                                if (loadingResult.success?.maxReturnPercentage!! > 100.0) {
                                    binding.refundTV.visible()
                                    binding.refundTV.text = getBoldSpan("최대 ${loadingResult.success?.maxReturnPercentage}% 환급", "${loadingResult.success?.maxReturnPercentage}%")
                                }

                                // The !! throws on a null description. Only text containing "**"
                                // is replaced by its spanBold rendering; other descriptions leave
                                // descriptionTV as it was.
                                if (loadingResult.success?.description!!.contains("**")) {
                                    binding.descriptionTV.text = loadingResult.success?.description?.spanBold(requireContext().getColor(R.color.gray50))
                                }

                                // Installed anew on every Success, so each click reads the latest
                                // data and challenge type. Without either location permission, the
                                // click only launches the permission request and applies nothing.
                                binding.applyBTN.throttleClick {
                                    if (checkLocationPermission()) {
                                        getUserLocation()

                                        val todayData = DateTimeUtil.serverDateTime()
                                        val availableDate = data.availableDate
                                        // valueOf throws IllegalArgumentException if the server's
                                        // type name matches no ChallengeType constant.
                                        val chosimType = ChallengeType.valueOf(challengeTypeName)
                                        val endTime = LocalTime.of(23, 57)

                                        // The available date is compared as an ISO date string
                                        // with the two-hour-shifted server date; at server time
                                        // 01:30 on the 5th, the shifted date is the 4th, so only
                                        // an availableDate of the 4th passes.
                                        val todayCheck =
                                            availableDate == todayData.minusHours(2).toLocalDate().toString()

                                        // Only the one-day type gets these extra guards: a
                                        // mismatched date is blocked outright, and late-night
                                        // clicks hit a closing-time dialog.
                                        if (chosimType == ChallengeType.CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR) {
                                            if (!todayCheck) {
                                                DialogUtil.showTopImageDialog(
                                                    requireContext(),
                                                    "앗, 오늘 챌린지는 이미 신청했어요!",
                                                    "내일 다시 신청해주세요 :)",
                                                ) {}
                                                return@throttleClick
                                            }

                                            // Both the clock and the cutoff are shifted back two
                                            // hours to match todayCheck, so this catches the span
                                            // from just after 23:57 until 02:00, while todayCheck
                                            // still refers to the previous day.
                                            if (todayData.minusHours(2).toLocalTime().isAfter(endTime.minusHours(2))) {
                                                DialogUtil.showTopImageDialog(
                                                    requireContext(),
                                                    "앗, 오늘 챌린지는 이미 마감되었어요!",
                                                    "다가오는 새벽 2시 이후 신청해주세요!",
                                                ) {}
                                                return@throttleClick
                                            }
                                        }

                                        // Other types reach here even when the date does not
                                        // match. They see an availability dialog whose confirm
                                        // callback still opens the map sheet, so that dialog
                                        // informs rather than blocks.
                                        if (todayCheck) {
                                            showMapBottomDialogWithNavigate(data, viewModel)
                                        } else {
                                            DialogUtil.showTopImageDialog(
                                                requireContext(),
                                                "${DateTimeUtil.dateParse(availableDate, "M월 d일")}부터 신청가능해요!",
                                                "'중복된 챌린지'를 참여하여\n같은 일정으로 신청이 불가능해요",
                                            ) {
                                                showMapBottomDialogWithNavigate(data, viewModel)
                                            }
                                        }
                                    } else {
                                        locationPermissionLauncher.launch(
                                            arrayOf(
                                                Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                            ),
                                        )
                                    }
                                }

                                // 초심러 친구 초대
                                binding.challengeSharedTV.throttleClick {
                                    shareChallengeLink("https://link.example/invite", challengeId)
                                }

                                // Parsed again from the same name, with the same exception rule as
                                // in the click handler. Three types map to intro images; any other
                                // type leaves introIV untouched.
                                val challengeType = ChallengeType.valueOf(challengeTypeName)
                                val chosimIntro: Int? = when (challengeType) {
                                    ChallengeType.CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR -> {
                                        R.drawable.ic_intro_chosim_one
                                    }

                                    ChallengeType.CHOSIM_STUDY_CAFE_THREE_DAY_EVERY_ONE_HOUR -> {
                                        R.drawable.ic_intro_chosim_three
                                    }

                                    ChallengeType.CHOSIM_STUDY_CAFE_SEVEN_DAY_20H -> {
                                        R.drawable.ic_intro_chosim_seven
                                    }

                                    else -> null
                                }

                                chosimIntro?.let {
                                    binding.introIV.apply {
                                        this.visible()
                                        setImageResource(it)
                                    }
                                }

                                // 잔여 및 위치 안내
                                binding.totalNumTV.text = " 도전 중"
                                // The same shifted-date label as set above, assigned a second time
                                // within the same Success.
                                binding.updateTV.text =
                                    DateTimeUtil.dateTimeParse(DateTimeUtil.serverDateTime().minusHours(2), "M월 d일") + " 업데이트 기준"
                                binding.locationSearchBTN.throttleClick {
                                    // Opens the in-app web activity on a fixed image of all linked
                                    // spots, with its own screen title.
                                    startActivity(WebActivity.getIntent(requireContext(), "https://img.example/studycafe/chosim_all_spot.png", "연계된 지점 확인"))
                                }
                            }

                            is BaseResource.Loading -> {}
                            is BaseResource.Error -> {
                                // Any error from the detail flow is shown in a single-button
                                // dialog with the error's message.
                                DialogUtil.showSingleDialog(requireContext(), loadingResult.error?.message)
                            }
                        }
                    }
                }

                launch {
                    viewModel.review.collectLatest { loadingResult ->
                        when (loadingResult) {
                            is BaseResource.Success -> {
                                // A new adapter is created and attached on each Success, replacing
                                // the previous one instead of diffing into it.
                                val adapter = ChallengeReviewAdapter()
                                adapter.submitList(loadingResult.success)
                                binding.reviewRecyclerView.adapter = adapter
                            }

                            is BaseResource.Loading -> {}
                            is BaseResource.Error -> {}
                        }
                    }
                }

                launch {
                    viewModel.participantCount.collectLatest { loadingResult ->
                        when (loadingResult) {
                            is BaseResource.Success -> {
                                val data = loadingResult.success?.participantCount
                                // Both spans locate the number inside the count string. For 12,
                                // "12명" gives bold over indices 0 to 2 and color over 0 to 3, so
                                // the color also covers the unit character after the digits.
                                val participantCount = "${data}명"

                                binding.totalNumTitle.text =
                                    SpannableStringBuilder(participantCount).apply {
                                        setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            participantCount.indexOf(data.toString()),
                                            participantCount.indexOf(data.toString()) + data.toString().length,
                                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                                        )

                                        setSpan(
                                            ForegroundColorSpan(requireContext().getColor(R.color.purple_50)),
                                            participantCount.indexOf(data.toString()),
                                            participantCount.indexOf(data.toString()) + data.toString().length + 1,
                                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                                        )
                                    }
                            }

                            is BaseResource.Loading -> {}
                            is BaseResource.Error -> {}
                        }
                    }
                }

                // 챌린지 참여 순위
                launch {
                    // Uses collect rather than collectLatest, so each ranking emission is bound in
                    // full before the next is handled.
                    viewModel.rankingTop3.collect { resultLoading ->
                        when (resultLoading) {
                            is BaseResource.Success -> {
                                binding.challengerAccumulationCount.text = "${resultLoading.success?.cumulativeParticipants}명"
                                binding.averageGoalTimeCount.text = "${resultLoading.success?.averageAchievementPercentage}%"

                                val challengeRankAdapter = ChallengeTopRankAdapter()
                                binding.challengeRankRecyclerView.adapter = challengeRankAdapter
                                // Fixed to three slots prefilled with null, so the adapter always
                                // gets three items. Two entries give [a, b, null], and entries
                                // past index 2 are dropped.
                                val top3List: MutableList<Top3Data?> = arrayOfNulls<Top3Data>(3).toMutableList()

                                resultLoading.success?.userRankingTopThrees?.forEachIndexed { ind, data ->
                                    if (ind < 3) {
                                        top3List[ind] = data
                                    }
                                }

                                // toList hands the adapter a separate list, so later writes to
                                // top3List would not affect what it displays.
                                challengeRankAdapter.submitList(top3List.toList())
                            }

                            is BaseResource.Loading -> {}
                            is BaseResource.Error -> {}
                        }
                    }
                }

                // 로딩
                launch {
                    // true shows the shared loading dialog and false dismisses it; no other
                    // collector in this method touches it.
                    viewModel.loading.collect {
                        if (it) {
                            loading.show()
                        } else {
                            loading.dismiss()
                        }
                    }
                }
            }
        }
    }
}
