/*
 * Shows a challenge ranking screen with two tabs, the full ranking and a friends ranking, each
 * with its own header and list. setView wires the toolbar, the two tab buttons and pull-to-refresh
 * to the view model, and observe collects the view model's flows while the view is at least
 * started. Each ranking flow is paired with the user data to fill its tab's header and list. The
 * tabView flow decides which tab's content is visible and tells the view model which tab is
 * active, and the loading flow drives the dialog passed in by the base class.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank

import android.app.Dialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChallengeRankBinding
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.RankingData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * The binding inflater passed to the Hilt_ superclass is used to create the view binding this
 * fragment reads through binding.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChallengeRankFragment :
    Hilt_ChallengeRankFragment<FragmentChallengeRankBinding>(FragmentChallengeRankBinding::inflate) {

    /**
     * The view model is scoped to this fragment, so it keeps its flows across configuration
     * changes while the fragment lives.
     */
    private val viewModel: ChallengeRankViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from the detail or customer service screen logs
        // the view again.
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "challenger_rank_view")
    }

    override fun setView() {
        binding.toolbar.apply {
            title.text = "전체 랭킹 보기"

            leftIV.apply {
                visible()
                throttleClick {
                    findNavController().popBackStack()
                }
            }

            // The right icon opens customer service, passing the toolbar title read at click time
            // plus a suffix and an empty second argument.
            rightIV.apply {
                setImageResource(R.drawable.ic_tool_customer)
                visible()
                throttleClick(
                    action = {
                        NavigationUtil.safeNavigate(
                            findNavController(),
                            ChallengeRankFragmentDirections.actionGlobalCustomerServiceFragment(
                                "${binding.toolbar.title.text}(랭킹)","")
                        )
                    }
                )
            }
        }

        // The strings "LEFT" and "RIGHT" must match the checks in the tabView collector in
        // observe; any other value would leave both tabs hidden by tabInit.
        binding.myCertificationLayoutBTN.throttleClick { viewModel.tabView("LEFT") }

        binding.anotherCertificationLayoutBTN.throttleClick { viewModel.tabView("RIGHT") }

        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once; progress is shown by the dialog that follows
            // viewModel.loading instead.
            binding.refreshLayout.isRefreshing = false
            // Calls tabView with no argument, so what gets reloaded on refresh is decided inside
            // the view model.
            viewModel.tabView()
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collectors run only while the view is started and are cancelled on stop, then
            // restarted on start, so each flow re-delivers its current state after returning to
            // the screen.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // combine emits only after both flows have produced a value, then again
                    // whenever either changes; distinctUntilChanged drops a pair equal to the
                    // previous one so the list is not rebuilt needlessly.
                    viewModel.rankingList.combine(viewModel.userData) { r1, r2 ->
                        Pair(r1, r2)
                    }
                        .distinctUntilChanged()
                        .collect {
                            when (val r1 = it.first) {
                                is BaseResource.Success -> {
                                    val data = r1.success ?: listOf()
                                    // Without user data the whole update is skipped, leaving the
                                    // tab's previous contents until userData emits a success
                                    // value.
                                    val user = it.second.success ?: return@collect

                                    // With 12 entries the button reads "전체 (12)" and the header
                                    // reads "12명"; a null success list counts as 0.
                                    binding.myCertificationLayoutBTN.text = "전체 (${data.size})"
                                    // The time shown is the moment this emission is handled, not
                                    // when the server produced the ranking.
                                    binding.allIC.updateTV.text =
                                        "*${
                                            DateTimeUtil.dateTimeParse(
                                                LocalDateTime.now(),
                                                "HH시 mm분"
                                            )
                                        } 기준"
                                    binding.allIC.totalStudyTimeTV.text = "${data.size}명"

                                    val list =
                                        viewModel.moveUserToFirstPosition(data, user.id)

                                    // Uses the ranking of the first entry returned by
                                    // moveUserToFirstPosition; an empty list shows "0위" rather
                                    // than failing.
                                    binding.allIC.totalChallengerTV.text =
                                        "${list.firstOrNull()?.ranking ?: 0}위"

                                    // A new adapter is built on every emission and replaces the
                                    // old one; its click handler opens the detail screen tagged
                                    // "RANK".
                                    val adapter = ChallengeRankAdapter(
                                        listener = { item ->
                                            NavigationUtil.safeNavigate(
                                                findNavController(),
                                                ChallengeRankFragmentDirections.actionGlobalChallengeRankDetailFragment(
                                                    item.userId,
                                                    item.challengerId,
                                                    item.nickname,
                                                    "RANK"
                                                )
                                            )
                                        }
                                    )

                                    // The list is submitted before the adapter is attached, so the
                                    // RecyclerView gets its items when the adapter is set.
                                    adapter.submitList(list)

                                    binding.allIC.challengeRankRecyclerView.adapter = adapter
                                }
                                is BaseResource.Error -> {

                                }
                                is BaseResource.Loading -> {

                                }
                            }
                        }
                }

                launch {
                    // Same pipeline as the full ranking, but for the friends tab and with detail
                    // navigation tagged "FOLLOW".
                    viewModel.rankingFollowList.combine(viewModel.userData) { r1, r2 ->
                        Pair(r1, r2)
                    }
                        .distinctUntilChanged()
                        .collect {
                            when (val r1 = it.first) {
                                is BaseResource.Success -> {
                                    val data = r1.success ?: listOf()
                                    val user = it.second.success ?: return@collect

                                    binding.anotherCertificationLayoutBTN.text =
                                        "친구 (${data.size})"
                                    binding.friendIC.updateTV.text =
                                        "*${
                                            DateTimeUtil.dateTimeParse(
                                                LocalDateTime.now(),
                                                "HH시 mm분"
                                            )
                                        } 기준"
                                    binding.friendIC.totalStudyTimeTV.text = "${data.size}명"

                                    // An extra item named "Follow" (the add-friend row) is appended after the ranking entries
                                    val list = viewModel.moveUserToFirstPosition(data, user.id) +
                                        RankingData(
                                            ranking = 0,
                                            challengerId = 0,
                                            userId = 0,
                                            nickname = "Follow",
                                            achievementMinute = 0,
                                            isFilming = false,
                                            isSchedule = false,
                                            profileImageUrl = null,
                                            characterImageUrl = null,
                                            levelType = "",
                                            characterType = ""
                                        )

                                    // first() cannot throw here because the extra row is always
                                    // appended; with no friends the first entry is that row, so
                                    // the header shows "0위".
                                    binding.friendIC.totalChallengerTV.text =
                                        "${list.first().ranking}위"

                                    // Clicks on any row, the appended one included, go through
                                    // this same listener.
                                    val adapter = ChallengeRankAdapter(
                                        listener = { item ->
                                            NavigationUtil.safeNavigate(
                                                findNavController(),
                                                ChallengeRankFragmentDirections.actionGlobalChallengeRankDetailFragment(
                                                    item.userId,
                                                    item.challengerId,
                                                    item.nickname,
                                                    "FOLLOW"
                                                )
                                            )
                                        }
                                    )

                                    adapter.submitList(list)

                                    binding.friendIC.challengeRankRecyclerView.adapter = adapter
                                }
                                is BaseResource.Error -> {

                                }
                                is BaseResource.Loading -> {

                                }
                            }
                        }
                }

                launch {
                    // tabInit resets both tabs before one is chosen, so an unmatched value ends
                    // with neither tab shown.
                    viewModel.tabView.collect {
                        tabInit()

                        if (it == "LEFT") {
                            leftTab()
                            // The view model is notified only after the left tab's views are
                            // switched.
                            viewModel.leftTab()
                        } else if (it == "RIGHT") {
                            rightTab()
                            viewModel.rightTab()
                        }
                    }
                }

                launch {
                    viewModel.loading.collect {
                        // The dialog follows the flow, so every true must be followed by a false
                        // for it to be dismissed.
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Hides both tab contents and gives both buttons the gray inactive style; leftTab and rightTab
     * build on this reset.
     */
    private fun tabInit() {
        binding.allIC.root.gone()
        binding.friendIC.root.gone()

        binding.myCertificationLayoutBTN.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.gray50))
            backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray20)
        }

        binding.anotherCertificationLayoutBTN.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.gray50))
            backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray20)
        }
    }

    /**
     * Calls tabInit itself, so it gives the same result when called alone; afterwards only the
     * full ranking is visible and its button is highlighted.
     */
    private fun leftTab() {
        tabInit()
        binding.allIC.root.visible()

        binding.myCertificationLayoutBTN.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.purple_50)
        }
    }

    /**
     * Mirror of leftTab for the friends tab: only friendIC is visible and the right button gets
     * the active colors.
     */
    private fun rightTab() {
        tabInit()
        binding.friendIC.root.visible()

        binding.anotherCertificationLayoutBTN.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.purple_50)
        }
    }
}
