/*
 * Shows the detail screen for a challenge the user has not yet applied for, built up through the
 * public set* methods, each of which takes a ChallengeDetailInfoData. The situation methods ask
 * the view model to load participant ratios, rankings or reviews and reveal the matching parts of
 * the situation layout, and updateTextViewPosition then places a percent label along a progress
 * bar. setAvailablePopup picks the apply flow by challenge type: it compares the available date
 * with the server date, usually shifted back two hours, and either navigates straight to the
 * apply-date screen through nextPage or shows a notice dialog first. observe collects loading
 * state only while the view is at least STARTED.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentChallengeDetailBeforeBinding
import com.selnolio.parttimestudy.ui.challengeDetailBefore.dialog.Dialog as CountDialog
import com.selnolio.parttimestudy.ui.mainChallenge.ChallengeTagAdapter
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.conversionOneWeek
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.ChallengeDetailInfoData

import dagger.hilt.android.AndroidEntryPoint

import java.time.temporal.ChronoUnit

import kotlinx.coroutines.launch

/**
 * With this form of the annotation, Hilt generates the Hilt_ superclass from the BaseFragment
 * argument, and the binding inflate reference supplies the binding type used as binding
 * throughout.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChallengeDetailBeforeFragment :
    Hilt_ChallengeDetailBeforeFragment<FragmentChallengeDetailBeforeBinding>(FragmentChallengeDetailBeforeBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment itself.
     */
    internal val viewModel: ChallengeDetailBeforeViewModel by viewModels()

    private var dialog: Dialog? = null

    /**
     * Kept so onDestroyView can dismiss it; internal, so code in the same module can assign it.
     */
    internal var snackBar: Snackbar? = null

    /**
     * Both windows are dismissed before super.onDestroyView so neither stays open on a view that
     * is being torn down.
     */
    override fun onDestroyView() {
        snackBar?.dismiss()
        dialog?.dismiss()

        super.onDestroyView()
    }

    /**
     * The back icon pops the back stack; the right icon opens customer service.
     */
    override fun setView() {
        binding.toolbar.leftIV.visible()
        binding.toolbar.leftIV.throttleClick {
            findNavController().popBackStack()
        }

        binding.toolbar.rightIV.apply {
            setImageResource(R.drawable.ic_tool_customer)
            visible()
            throttleClick {
                // The toolbar title is read when the icon is clicked, not when setView runs, so a
                // title set later still appears, with a suffix marking the pre-application state.
                NavigationUtil.safeNavigate(
                    findNavController(),
                    ChallengeDetailBeforeFragmentDirections.actionGlobalCustomerServiceFragment(
                        "${binding.toolbar.title.text}(신청 전)",
                        ""
                    )
                )
            }
        }


    }

    /**
     * image is a drawable resource id; the intro image stays hidden until this is called.
     */
    fun setIntroImage(image: Int) {
        binding.introIV.visible()
        binding.introIV.setImageResource(image)
    }

    /**
     * The day boundary sits two hours after midnight on the server clock, so from 00:00 to 01:59
     * it still counts as the previous day. The gap is counted in whole days, months included.
     */
    fun setAvailable(data: ChallengeDetailInfoData) {
        // Example: server time 01:30 on May 10 becomes 23:30 on May 9, so today is May 9; an
        // availableDate of May 12 gives time = 3.
        val time =
            ChronoUnit.DAYS.between(
                DateTimeUtil.serverDateTime().minusHours(2).toLocalDate(),
                DateTimeUtil.convertDate(data.availableDate)
            )

        // A positive count means the start date is still ahead; zero or a negative count takes the
        // else branch.
        if (time > 0) {
            binding.totalNumTV.text = " 도전 대기중"

            // Counts above 7 drop by 7, so 10 and 3 both give days = 3; with today at May 9 the
            // label date is May 9 − 7 + 3 = May 5.
            val days = if (time > 7) time - 7 else time

            binding.situation.updateTV.text = "${DateTimeUtil.dateTimeParse(
                DateTimeUtil.serverDateTime().minusHours(2).minusDays(7).plusDays(
                    days.toLong()
                ),
                "M월 d일"
            )} 업데이트 기준"
        } else {
            // Once the challenge is available, the update date is simply the shifted server date.
            binding.totalNumTV.text = " 도전 중"
            binding.situation.updateTV.text = "${DateTimeUtil.dateTimeParse(DateTimeUtil.serverDateTime().minusHours(2), "M월 d일")} 업데이트 기준"
        }
    }

    /**
     * Uses the same two-hour-shifted day count as setAvailable, so the button and the status label
     * agree on the start day.
     */
    fun setListButton(data: ChallengeDetailInfoData) {
        val time =
            ChronoUnit.DAYS.between(
                DateTimeUtil.serverDateTime().minusHours(2).toLocalDate(),
                DateTimeUtil.convertDate(data.availableDate)
            )

        binding.selectorBTN.visible()
        // The if expression is the last operand, so a count of 3 gives the name followed by a
        // "starts in 3 days" label, and 0 or less gives the "start today" label.
        binding.selectorBTN.text = data.name + ", " + if (time > 0) "${time}일 뒤 시작" else "오늘 바로 시작"
        // Each click asks the view model for the list of this challenge type again.
        binding.selectorBTN.throttleClick {
            viewModel.challengeTypeList(data.challengeType)
        }
    }

    /**
     * The layout is shown at once, before the reviews requested from the view model have arrived.
     */
    fun setReview() {
        binding.reviewLayout.visible()
        viewModel.challengeReview()
    }

    /**
     * Each situation method calls a ratio request and reveals the total layout; they differ only
     * in which requests run and which sub-layouts appear.
     */
    fun setWakeupSituation(data: ChallengeDetailInfoData) {
        viewModel.participantRatio(data.id, data.challengeType)

        binding.situation.root.visible()
        binding.situation.totalLayout.visible()
        binding.situation.wakeupLayout.visible()
    }

    /**
     * Unlike the wakeup variant, this one also requests the top-three ranking and shows the
     * average and study layouts.
     */
    fun setStudySituation(data: ChallengeDetailInfoData) {
        viewModel.participantRatio(data.id, data.challengeType)
        viewModel.rankingTop3(data.id)

        binding.situation.root.visible()
        binding.situation.totalLayout.visible()
        binding.situation.averageLayout.visible()
        binding.situation.studyLayout.visible()
    }

    /**
     * Shows the wakeup and study layouts together, which is why lineGradient2 is revealed only
     * here.
     */
    fun setThreeSituation(data: ChallengeDetailInfoData) {
        viewModel.participantRatio(data.id, data.challengeType)
        viewModel.rankingTop3(data.id)

        binding.situation.root.visible()
        binding.situation.totalLayout.visible()
        binding.situation.wakeupLayout.visible()
        binding.situation.studyLayout.visible()
        binding.situation.lineGradient2.visible()
    }

    /**
     * Loads ratios through examParticipantRatio rather than participantRatio and requests no
     * ranking.
     */
    fun setWordExamSituation(data: ChallengeDetailInfoData) {
        viewModel.examParticipantRatio(data.id, data.challengeType)

        binding.situation.root.visible()
        binding.situation.totalLayout.visible()
        binding.situation.averageLayout.visible()
        binding.situation.wakeupLayout.visible()
    }

    fun influencerSituation(data: ChallengeDetailInfoData) {
        // The "dd" pattern zero-pads the day, unlike the "d" used elsewhere in this fragment.
        val start = DateTimeUtil.dateParse(DateTimeUtil.convertDateTime(data.startedAt).toLocalDate(), "M월 dd일")
        // One day is taken off endedAt, so startedAt May 1 with endedAt May 8 reads as May 01 to
        // May 07.
        val end = DateTimeUtil.dateParse(
            DateTimeUtil.convertDateTime(data.endedAt).toLocalDate().minusDays(1),
            "M월 dd일"
        )

        val text = "${start}부터 ${end}까지\n매일 1시간씩 공부하는 챌린지예요!"
        val highlightText = "${start}부터 ${end}까지"

        // highlightText is the opening part of text, so the span runs from 0 to its length and
        // covers only the date range.
        val startSelect = text.indexOf(highlightText)
        val endSelect = text.indexOf(highlightText) + highlightText.length

        binding.descriptionTV.text = SpannableStringBuilder(text).apply {
            // SPAN_EXCLUSIVE_INCLUSIVE also extends the colour and bold style to any text later
            // inserted at the span's end.
            setSpan(ForegroundColorSpan(requireContext().getColor(R.color.red_50)), startSelect, endSelect, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), startSelect, endSelect, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        viewModel.influencerParticipantRatio(data.id)


        binding.situation.root.visible()
        binding.situation.totalLayout.visible()
        binding.situation.averageLayout.visible()
        // Unlike the other situation methods, this one hides lineGradient1 and shows no wakeup or
        // study layout.
        binding.situation.lineGradient1.gone()
    }

    /**
     * The flag defaults to true, so the guide for a given type appears only on the first call;
     * later calls find false and do nothing.
     */
    fun guidePopup(
        type: String
    ) {
        if (SharedPreferenceModule(requireContext()).getBoolean("${type}_challenge_guide_deposit", true)) {
            // Written as false before the dialog opens, so the guide does not return even if the
            // dialog is left without being confirmed.
            SharedPreferenceModule(requireContext()).setBoolean("${type}_challenge_guide_deposit", false)
            DialogUtil.showChallengeGuide(requireContext(), type)
        }
    }

    /**
     * The two tags are fixed and do not depend on the challenge data.
     */
    fun setTag() {
        val list = ArrayList<String>().apply {
            add("시작일 선택")
            add("최대 1주일")
        }

        val adapter = ChallengeTagAdapter().apply {
            submitList(list)
        }

        binding.tagRecyclerView.adapter = adapter
    }

    fun setAvailablePopup(
        data: ChallengeDetailInfoData
    ) {
        // The server time is read once, so every branch below compares against the same moment.
        val time = DateTimeUtil.serverDateTime()
        val availableDate = data.availableDate

        when (data.challengeType) {
            "INFLUENCER" -> {
                // Influencer challenges skip the date check and leave the next step to the view
                // model's influencerCode request.
                viewModel.influencerCode(data.id)
            }

            "ONE_DAY_ENGLISH_WORD_MON",
            "ONE_DAY_ENGLISH_WORD_TUE",
            "ONE_DAY_ENGLISH_WORD_WED",
            "ONE_DAY_ENGLISH_WORD_THUR",
            "ONE_DAY_ENGLISH_WORD_FRI",
            "ONE_DAY_ENGLISH_WORD_SAT",
            "ONE_DAY_ENGLISH_WORD_SUN" -> {

                // A plain string comparison: availableDate must have the yyyy-MM-dd form
                // LocalDate.toString produces, e.g. server time 01:00 on May 10 gives May 9.
                if (data.availableDate == time.minusHours(2).toLocalDate().toString()) {
                    // Both callbacks lead to nextPage with the value they receive as unit, so the
                    // apply screen gets the chosen count.
                    CountDialog.showCountSelectorDialog(
                        requireContext(),
                        "WORD",
                        25,
                        50,
                        {
                            nextPage(data.id, it)
                        },
                        {
                            nextPage(data.id, it)
                        }
                    )
                } else {
                    // On a date mismatch the user is told the available date, and confirming still
                    // opens the same count selector, so the flow is delayed, not blocked.
                    DialogUtil.showTopImageDialog(
                        requireContext(),
                        "${DateTimeUtil.dateParse(availableDate, "M월 d일")}부터 신청가능해요!",
                        "일정을 꼭 확인해주세요 :)"
                    ) {
                        CountDialog.showCountSelectorDialog(
                            requireContext(),
                            "WORD",
                            25,
                            50,
                            {
                                nextPage(data.id, it)
                            },
                            {
                                nextPage(data.id, it)
                            }
                        )
                    }
                }
            }

            "ONE_DAY_ENGLISH_PHRASE_MON",
            "ONE_DAY_ENGLISH_PHRASE_TUE",
            "ONE_DAY_ENGLISH_PHRASE_WED",
            "ONE_DAY_ENGLISH_PHRASE_THUR",
            "ONE_DAY_ENGLISH_PHRASE_FRI",
            "ONE_DAY_ENGLISH_PHRASE_SAT",
            "ONE_DAY_ENGLISH_PHRASE_SUN" -> {
                // The same flow as the word challenges, passing "PHRASE" and 15 and 20 to the
                // selector.
                if (data.availableDate == time.minusHours(2).toLocalDate().toString()) {
                    CountDialog.showCountSelectorDialog(
                        requireContext(),
                        "PHRASE",
                        15,
                        20,
                        {
                            nextPage(data.id, it)
                        },
                        {
                            nextPage(data.id, it)
                        }
                    )
                } else {
                    DialogUtil.showTopImageDialog(
                        requireContext(),
                        "${DateTimeUtil.dateParse(availableDate, "M월 d일")}부터 신청가능해요!",
                        "일정을 꼭 확인해주세요 :)"
                    ) {
                        CountDialog.showCountSelectorDialog(
                            requireContext(),
                            "PHRASE",
                            15,
                            20,
                            {
                                nextPage(data.id, it)
                            },
                            {
                                nextPage(data.id, it)
                            }
                        )
                    }
                }
            }

            "WAKE_UP",
            "WAKE_UP_HARD" -> {
                // Compares with the unshifted server date, so from 00:00 to 01:59 these types
                // already use the new calendar day while the other branches still use the previous
                // one.
                if (data.availableDate == time.toLocalDate().toString()) {
                    nextPage(data.id)
                } else {
                    DialogUtil.showTopImageDialog(
                        requireContext(),
                        "${DateTimeUtil.dateParse(availableDate, "M월 d일")}부터 신청가능해요!",
                        "일정을 꼭 확인해주세요 :)"
                    ) {
                        nextPage(data.id)
                    }
                }
            }

            "ONE_DAY_ONE_HOUR_MON",
            "ONE_DAY_ONE_HOUR_TUE",
            "ONE_DAY_ONE_HOUR_WED",
            "ONE_DAY_ONE_HOUR_THUR",
            "ONE_DAY_ONE_HOUR_FRI",
            "ONE_DAY_ONE_HOUR_SAT",
            "ONE_DAY_ONE_HOUR_SUN",

            "ONE_DAY_TWO_HOUR_MON",
            "ONE_DAY_TWO_HOUR_TUE",
            "ONE_DAY_TWO_HOUR_WED",
            "ONE_DAY_TWO_HOUR_THUR",
            "ONE_DAY_TWO_HOUR_FRI",
            "ONE_DAY_TWO_HOUR_SAT",
            "ONE_DAY_TWO_HOUR_SUN",
            "THREE_DAY_10H",
            "THREE_DAY_20H",
            "THREE_DAY_30H",
            "THREE_DAY_50H",
            "SEVEN_DAY_20H",
            "SEVEN_DAY_40H",
            "SEVEN_DAY_70H",
            "SEVEN_DAY_100H",
            "WANT_DAY",
            "WANT_DAY_DIFFICULT",
            "MORNING",
            "NIGHT" -> {
                // For all these types the choice is only between navigating now and navigating
                // after the notice dialog is confirmed.
                if (data.availableDate == time.minusHours(2).toLocalDate().toString()) {
                    nextPage(data.id)
                } else {
                    DialogUtil.showTopImageDialog(
                        requireContext(),
                        "${DateTimeUtil.dateParse(availableDate, "M월 d일")}부터 신청가능해요!",
                        "일정을 꼭 확인해주세요 :)"
                    ) {
                        nextPage(data.id)
                    }
                }
            }

            "WITHOUT_DEPOSIT" -> {
                // Same rule as the branch above: shifted server date, then either direct
                // navigation or the notice dialog.
                if (data.availableDate == time.minusHours(2).toLocalDate().toString()) {
                    nextPage(data.id)
                } else {
                    DialogUtil.showTopImageDialog(
                        requireContext(),
                        "${DateTimeUtil.dateParse(availableDate, "M월 d일")}부터 신청가능해요!",
                        "일정을 꼭 확인해주세요 :)"
                    ) {
                        nextPage(data.id)
                    }
                }

            }

            else -> {
                // other challenges are applied for on the second-to-last day of the week list
                val weekList = conversionOneWeek(time.minusHours(2).toLocalDate().toString())
                // Indexing lastIndex − 1 requires the list to hold at least two dates.
                val avilabilityDate = weekList[weekList.lastIndex - 1]

                if (data.availableDate == avilabilityDate) {
                    nextPage(data.id)
                } else {
                    // The wording here says the application will be made for that date, rather
                    // than that applying opens then.
                    DialogUtil.showTopImageDialog(
                        requireContext(),
                        "${DateTimeUtil.dateParse(availableDate, "M월 d일")}로 신청되어요!",
                        "일정을 꼭 확인해주세요 :)"
                    ) {
                        nextPage(data.id)
                    }
                }
            }

        }
    }

    /**
     * unit is null for every flow except the count selector; the third navigation argument is
     * always null here.
     */
    internal fun nextPage(
        id: Int,
        unit: String? = null
    ) {
        NavigationUtil.safeNavigate(
            findNavController(),
            ChallengeDetailBeforeFragmentDirections.actionGlobalChallengeApplyDateTimeFragment(
                id,
                unit,
                null
            )
        )
    }

    fun updateTextViewPosition(
        text: TextView,
        progress: ProgressBar,
        percent: Int,
        ratio: Int?
    ) {
        // The label turns purple and the bar gets the purple end drawable only when percent equals
        // a non-null ratio.
        if(ratio != null) {
            if(percent == ratio) {
                text.setTextColor(requireContext().getColor(R.color.purple_50))
                progress.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.dr_progress_radius_end_solid_purple)
            }
        }

        text.text = "$percent%"
        progress.progress = percent

        // Widths are read at call time; before layout both are 0, so targetX is 40 and the label
        // moves at most 40 pixels.
        val textWidth = text.width.toFloat()
        val progressWidth = progress.width.toFloat()

        val targetX = progressWidth - textWidth + 40

        // Example: a 600 px bar and 80 px label give targetX = 560, so 50 percent moves the label
        // 280 px.
        val translationX = (targetX * (percent / 100f))

        // Animates from the label's current translationX to the new value, so repeated calls move
        // it smoothly rather than jumping.
        ObjectAnimator.ofFloat(text, "translationX", translationX).apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // repeatOnLifecycle starts observeLoading each time the view lifecycle reaches STARTED
            // and cancels it when the view drops below that state.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeLoading(loading)
            }
        }
    }
}
