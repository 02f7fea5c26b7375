/*
 * Shows the screen reached after a challenge application finishes: it sends analytics events about
 * the joined challenge and fills a horizontal list with recommended challenges. While the view is
 * at least STARTED, three collectors run side by side on the view model's applyInfo,
 * challengeTypeList and loading flows. A success on applyInfo stores the challenge type in
 * viewModel.chosimChallenge and calls challengeTypeToRecommend; the challengeTypeList collector
 * then reads chosimChallenge to decide which items to pass to challengeList. The back key and the
 * confirm button both go to the main challenge screen and switch the bottom navigation.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.app.Dialog
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChallengeApplyCompleteBinding
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.ui.mainChallenge.challengeList.ChallengeHorizontalSpanAdapter
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.AppsFlyerEvent
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.NotiflyEvent
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toHour
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_ChallengeApplyCompleteFragment as a subclass of BaseFragment, and this class
 * hands that base its binding inflate function.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChallengeApplyCompleteFragment : Hilt_ChallengeApplyCompleteFragment<FragmentChallengeApplyCompleteBinding>(FragmentChallengeApplyCompleteBinding::inflate) {
    /**
     * The view model is scoped to this fragment, so it lives as long as the fragment does.
     */
    val viewModel: ChallengeApplyCompleteViewModel by viewModels()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 뒤로가기 막기
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.mainChallengeFragment)
                (requireActivity() as MainActivity).bottomNavMyChallenger()
            }
        }
        // The callback is tied to this fragment's lifecycle and is created enabled, so while the
        // fragment is alive the system back key never pops this screen; it opens the main
        // challenge screen instead, like the confirm button.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

    }

    override fun onResume() {
        super.onResume()
        // The screen event runs on every resume, so coming back from the notification settings
        // screen logs it again.
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "apply_complete_view")
    }

    override fun setView() {
        binding.toolbar.title.text = "신청완료"
        binding.confirmBTN.throttleClick {
            findNavController().navigate(R.id.mainChallengeFragment)
            (requireActivity() as MainActivity).bottomNavMyChallenger()
        }
        // A global action can be used from any destination in the graph, so the Directions class
        // of another fragment still works here.
        binding.setNotificationBTN.throttleClick {
            NavigationUtil.safeNavigate(findNavController(),
                ChallengeApplyDepositFragmentDirections.actionGlobalScheduleNotificationFragment())
        }
    }

    /**
     * The loading dialog comes from the caller and is only shown or dismissed by the third
     * collector below.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // All three launches are cancelled when the view drops below STARTED and start
            // collecting again when it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.applyInfo.collect {
                        when (it) {
                            is BaseResource.Loading -> {
                            }
                            is BaseResource.Success -> {
                                // An empty string stands in when the success payload or its type
                                // is null.
                                val challengeType = it.success?.challengeType ?: ""
                                // The challengeTypeList collector reads this later to pick which
                                // recommendations to show.
                                viewModel.chosimChallenge = challengeType
                                viewModel.challengeTypeToRecommend(challengeType)

                                binding.challengeNameTV.text = "'${it.success?.name}'"
                                val challengerSchedules = arrayListOf<String>()
                                // Each schedule becomes "yyyyMMdd_" plus a suffix, and the strings
                                // are later joined with "/" for Notifly.
                                it.success?.challengerSchedules?.forEach { schedules ->
                                    if (challengeType == "WAKE_UP" || challengeType == "WAKE_UP_HARD") {
                                        // Wake-up types add the start hour and end hour in "h"
                                        // format with no separator, so a start hour of 6 and an
                                        // end hour of 7 give a suffix of "67".
                                        challengerSchedules.add("${DateTimeUtil.dateTimeParse(schedules.startedAt, "yyyyMMdd")}_${DateTimeUtil.dateTimeParse(schedules.startedAt, "h")}${DateTimeUtil.dateTimeParse(schedules.endedAt, "h")}")
                                    } else {
                                        // Other types use goalMinute converted by toHour and
                                        // left-padded with '0' to two characters, so a result of
                                        // "3" becomes "03".
                                        challengerSchedules.add("${DateTimeUtil.dateTimeParse(schedules.startedAt, "yyyyMMdd")}_${schedules.goalMinute.toHour().padStart(2, '0')}")
                                    }
                                }

                                //apps flyer 이벤트 처리
                                AppsFlyerEvent.appsflyerEvent(requireContext(), "total_challenge_join")
                                // Three AppsFlyer events go out: a total join, then one per
                                // paid-type prefix and one per name-type prefix from the
                                // converters.
                                AppsFlyerEvent.appsflyerEvent(requireContext(), "${AppsFlyerEvent.convertPaidType(challengeType)}_challenge_join")
                                AppsFlyerEvent.appsflyerEvent(requireContext(), "${AppsFlyerEvent.convertNameType(challengeType)}_challenge_join")

                                //noti fly 이벤트 처리
                                NotiflyEvent.notiEvent(requireContext(),
                                    "challenge_join",
                                    mapOf("challenge_name" to NotiflyEvent.convertEventName(challengeType)),
                                    listOf("challenge_name")
                                )
                                // The event name is built from the converted challenge name, and
                                // it carries the schedule string, the deposit from totalAmount,
                                // and the raw name.
                                NotiflyEvent.notiEvent(requireContext(),
                                    "${NotiflyEvent.convertEventName(challengeType)}_challenge_join",
                                    mapOf(
                                        "challenge_schedule" to challengerSchedules.joinToString("/"),
                                        "deposit" to "${it.success?.totalAmount}",
                                        "challenge_name_word" to "${it.success?.name}"
                                    ),
                                    listOf("challenge_schedule")
                                )

                            }
                            is BaseResource.Error -> {
                                // Errors show only a single dialog with the message, and no state
                                // changes.
                                DialogUtil.showSingleDialog(requireContext(),
                                    it.error?.message)
                            }
                        }
                    }
                }

                launch {
                    viewModel.challengeTypeList.collect {
                        when (it) {

                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(requireContext(),
                                    it.error?.message)
                                // return@collect ends the handling of this one emission only; the
                                // flow keeps being collected.
                                return@collect
                            }
                            is BaseResource.Loading -> {
                            }
                            is BaseResource.Success -> {
                                // A null success list skips this emission without changing the
                                // RecyclerView.
                                val s = it.success ?: return@collect
                                // A click sends study-cafe chosim types to the study cafe detail
                                // screen and every other type to the challenge detail screen,
                                // passing the item id; ChallengeType.valueOf throws
                                // IllegalArgumentException on a string that matches no constant.
                                val adapter =
                                    ChallengeHorizontalSpanAdapter { data ->
                                        if (ChallengeGroups.studyCafeChosimType.contains(ChallengeType.valueOf(
                                                data.challengeType))) {
                                            findNavController().navigate(
                                                ChallengeApplyDepositFragmentDirections.actionGlobalStudyCafeDetailFragment(data.id))
                                        } else {
                                            findNavController().navigate(
                                                ChallengeApplyDepositFragmentDirections.actionGlobalChallengeDetailBeforeFragment(data.id))
                                        }

                                    }
                                // Each of the three study-cafe chosim types recommends the other
                                // two, and any other type falls to the else branch.
                                when (ChallengeType.valueOf(viewModel.chosimChallenge)) {
                                    ChallengeType.CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR -> {
                                        //잠깐 휴식
                                        viewModel.challengeList(s.find {
                                            // The !! throws NullPointerException if the list has
                                            // no item of the searched type.
                                            ChallengeType.valueOf(it.challengeType) == ChallengeType.CHOSIM_STUDY_CAFE_SEVEN_DAY_20H
                                        }!!)
                                        delay(400)
                                        val list = viewModel.challengeList(s.find {
                                            ChallengeType.valueOf(it.challengeType) == ChallengeType.CHOSIM_STUDY_CAFE_THREE_DAY_EVERY_ONE_HOUR
                                        }!!)
                                        adapter.submitList(list)
                                        // The list is submitted before the adapter is attached to
                                        // the RecyclerView.
                                        binding.challengeRecyclerView.adapter = adapter

                                    }
                                    // Same two-step call with a pause, first with
                                    // ONE_DAY_TWO_HOUR, then SEVEN_DAY_20H, whose result is shown.
                                    ChallengeType.CHOSIM_STUDY_CAFE_THREE_DAY_EVERY_ONE_HOUR -> {
                                        //잠깐 휴식
                                        viewModel.challengeList(s.find {
                                            ChallengeType.valueOf(it.challengeType) == ChallengeType.CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR
                                        }!!)
                                        delay(400)
                                        val list = viewModel.challengeList(s.find {
                                            ChallengeType.valueOf(it.challengeType) == ChallengeType.CHOSIM_STUDY_CAFE_SEVEN_DAY_20H
                                        }!!)
                                        adapter.submitList(list)
                                        binding.challengeRecyclerView.adapter = adapter
                                    }
                                    // Same pattern, first with ONE_DAY_TWO_HOUR, then
                                    // THREE_DAY_EVERY_ONE_HOUR, whose result is shown.
                                    ChallengeType.CHOSIM_STUDY_CAFE_SEVEN_DAY_20H -> {
                                        //잠깐 휴식
                                        viewModel.challengeList(s.find {
                                            ChallengeType.valueOf(it.challengeType) == ChallengeType.CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR
                                        }!!)
                                        delay(400)
                                        val list = viewModel.challengeList(s.find {
                                            ChallengeType.valueOf(it.challengeType) == ChallengeType.CHOSIM_STUDY_CAFE_THREE_DAY_EVERY_ONE_HOUR
                                        }!!)
                                        adapter.submitList(list)
                                        binding.challengeRecyclerView.adapter = adapter
                                    }
                                    else -> {
                                        // sortedBy places items whose availableDate is null ahead
                                        // of dated ones, and first() throws NoSuchElementException
                                        // on an empty list, so only the earliest item is passed to
                                        // challengeList.
                                        val list = viewModel.challengeList(s.sortedBy {
                                            it.availableDate?.let { date -> DateTimeUtil.convertDate(date) }
                                        }.first())
                                        adapter.submitList(list)
                                        binding.challengeRecyclerView.adapter = adapter
                                    }
                                }

                            }
                        }
                    }
                }

                launch {
                    // The dialog is shown on true and dismissed on false, so it follows the view
                    // model's loading state.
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
