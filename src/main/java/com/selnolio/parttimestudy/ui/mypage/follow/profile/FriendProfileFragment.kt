/*
 * Shows another user's profile screen by collecting several view-model flows and writing each
 * result into the view binding. All collection happens inside one repeatOnLifecycle block, so
 * every flow is collected again whenever the view returns to STARTED. The challenge-list flow
 * totals study minutes and shows either the challenge list or an empty state. The follow-check
 * flow sets the toolbar follow or unfollow action, and a successful follow or unfollow reruns that
 * check and shows a snackbar. Shared state: challengeListEmpty decides which of two collectors
 * owns messageBTN's mode, and snackBar is kept so onDestroyView can dismiss it.
 */
package com.selnolio.parttimestudy.ui.mypage.follow.profile

import android.app.Dialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentFriendProfileBinding
import com.selnolio.parttimestudy.ui.myChallenge.MyChallengeListAdapter
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.NavigationUtil.safeNavigate
import com.selnolio.parttimestudy.util.SnackBar
import com.selnolio.parttimestudy.util.ViewConvert
import com.selnolio.parttimestudy.util.dialog.BottomDialog
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.getBoldSpanDouble
import com.selnolio.parttimestudy.util.getColorCompat
import com.selnolio.parttimestudy.util.getColorSpan
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toHour
import com.selnolio.parttimestudy.util.toMinute
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_FriendProfileFragment as a subclass of BaseFragment, and this class extends
 * it with the binding's inflate function. The generated parent is what injects the view model's
 * dependencies.
 */
@AndroidEntryPoint(BaseFragment::class)
class FriendProfileFragment :
    Hilt_FriendProfileFragment<FragmentFriendProfileBinding>(FragmentFriendProfileBinding::inflate) {

    /**
     * Scoped to this fragment, so the same instance survives view recreation while the fragment
     * stays on the back stack.
     */
    val viewModel by viewModels<FriendProfileViewModel>()
    /**
     * Holds the most recent follow or unfollow snackbar. A later success overwrites it, so only
     * the last one is dismissed in onDestroyView.
     */
    private var snackBar: Snackbar? = null
    /**
     * Written only by the followChallenge collector and read by the userData collector. It starts
     * false, so the message button defaults to cheer mode until an empty challenge result arrives.
     */
    private var challengeListEmpty = false

    /**
     * Dismisses the snackbar before the base class tears down the view, because the snackbar was
     * built on binding.root.
     */
    override fun onDestroyView() {
        snackBar?.dismiss()
        super.onDestroyView()
    }

    override fun setView() {
        binding.toolbar.title.text = "프로필 보기"
        binding.toolbar.leftIV.visible()
        // The back arrow pops the back stack rather than navigating to a fixed destination.
        binding.toolbar.leftIV.throttleClick {
            findNavController().popBackStack()
        }
    }

    override fun observe(loading: Dialog) {
        // The outer coroutine lives in the fragment's scope, but repeatOnLifecycle on the view
        // lifecycle cancels every child launch below STARTED and relaunches them on return.
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED)
            {
                launch {
                    // collectLatest cancels the handling of the previous emission when a new one
                    // arrives. This matters because the empty branch below can suspend while
                    // waiting for userData.
                    viewModel.followChallenge.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // Sums totalAchievementMinute over all items, and null content
                                // leaves it at 0. For example, items of 90 and 45 give 135, which
                                // toHour and toMinute then format.
                                var totalStudyTime = 0
                                it.success?.content?.forEach {
                                    totalStudyTime += it.totalAchievementMinute
                                }
                                // The full label and its time part are passed separately so that
                                // getColorSpan can style only the time portion in black.
                                binding.profileInfoLayout.totalStudyTimeTV.text = getColorSpan(
                                    colorComp = requireContext().getColorCompat(R.color.black),
                                    totalColor = "총 누적   ${totalStudyTime.toHour()}시간 ${totalStudyTime.toMinute()}분",
                                    targetWord = "${totalStudyTime.toHour()}시간 ${totalStudyTime.toMinute()}분"
                                )
                                // isNullOrEmpty is true for both a null and an empty list, so both
                                // cases take the empty-state branch.
                                if (!it.success?.content.isNullOrEmpty()) {
                                    challengeListEmpty = false
                                    binding.emptyLayout.gone()
                                    binding.challengeRecyclerView.visible()
                                    // A new adapter is built on every Success. Tapping an item
                                    // opens challenge detail by challengeId. The root listener
                                    // opens the rank detail with the friend's userIdx, the item
                                    // id, the nickname and "FOLLOW", falling back to 0 and "" if
                                    // userData has not loaded yet.
                                    binding.challengeRecyclerView.adapter =
                                        MyChallengeListAdapter(isInformation = false, listener = { str, data ->
                                            safeNavigate(
                                                findNavController(),
                                                FriendProfileFragmentDirections.actionGlobalChallengeDetailBeforeFragment(
                                                    data.challengeId
                                                )
                                            )
                                        }, rootListener = {
                                            safeNavigate(
                                                findNavController(),
                                                FriendProfileFragmentDirections.actionGlobalChallengeRankDetailFragment(
                                                    viewModel.userData.value?.userIdx ?: 0,
                                                    it.id,
                                                    viewModel.userData.value?.userNickname ?: "",
                                                    "FOLLOW"
                                                )
                                            )
                                        }).apply {
                                            submitList(it.success?.content)
                                        }

                                } else {
                                    // The name comes from userData. If this branch runs before
                                    // userData arrives, it waits for the first non-null value.
                                    challengeListEmpty = true
                                    // Because the collector uses collectLatest, a newer
                                    // followChallenge emission cancels this wait before the empty
                                    // state is written.
                                    val userName =
                                        viewModel.userData.filterNotNull().first().userNickname
                                    binding.emptyInformationTV.text = getBoldSpanDouble(
                                        "순공시간 상승효과의 챌린지,\n${userName}님과 함께 도전해봐요!",
                                        "순공시간 상승",
                                        "${userName}님",
                                        ContextCompat.getColor(requireContext(), R.color.black)
                                    )
                                    // While the challenge list is empty, the userData collector
                                    // leaves this button in "CHALLENGE" mode.
                                    binding.profileInfoLayout.messageBTN.text = "도전장 보내기"

                                    // The handler uses the userName captured in this pass and
                                    // sends the text the dialog returns to messageChallenge.
                                    binding.profileInfoLayout.messageBTN.throttleClick {
                                        BottomDialog.showMessageBottomDialog(
                                            requireContext(),
                                            userName,
                                            "CHALLENGE"
                                        ) {
                                            viewModel.messageChallenge(it)
                                        }
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                }
                launch {
                    // Only Success changes the toolbar's right icon; loading and error states
                    // leave it as it was.
                    viewModel.followCheck.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // When exists is true, the icon becomes the remove icon and
                                // tapping calls followCancel. When it is false, the icon becomes
                                // the add icon and tapping calls follow. Either way the icon is
                                // made visible, since it starts hidden until the first check.
                                if (it.success?.exists!!) {
                                    binding.toolbar.rightIV.setImageResource(R.drawable.ic_tool_follow_remove)
                                    binding.toolbar.rightIV.visible()
                                    binding.toolbar.rightIV.throttleClick {
                                        viewModel.followCancel()
                                    }
                                } else {
                                    binding.toolbar.rightIV.setImageResource(R.drawable.ic_tool_follow_add)
                                    binding.toolbar.rightIV.visible()
                                    binding.toolbar.rightIV.throttleClick {
                                        viewModel.follow()
                                    }
                                }

                            }

                            else -> {}
                        }
                    }
                }


                launch {
                    viewModel.follow.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // Asks for the follow state again so the toolbar icon flips to
                                // unfollow. The snackbar is stored so onDestroyView can dismiss
                                // it.
                                viewModel.followCheck()
                                // dividerBottom is passed as the third argument alongside the root
                                // view.
                                snackBar = SnackBar.showSnackBar(
                                    binding.root,
                                    "친구로 추가되었어요.",
                                    binding.dividerBottom
                                )
                                snackBar?.show()
                            }

                            else -> {}
                        }
                    }
                }

                launch {
                    viewModel.followCancel.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // Same flow as after a follow: rechecking the state flips the icon
                                // back to follow, then the removal snackbar is shown.
                                viewModel.followCheck()
                                snackBar = SnackBar.showSnackBar(
                                    binding.root,
                                    "친구가 삭제되었어요.",
                                    binding.dividerBottom
                                )
                                snackBar?.show()
                            }

                            else -> {}
                        }
                    }
                }

                launch {
                    viewModel.messageChallenge.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // The message depends on viewModel.type: "CHALLENGE" gives the
                                // challenge-sent text and any other value gives the cheer text.
                                // Both read the nickname from userData at this moment, falling
                                // back to "".
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    if (viewModel.type == "CHALLENGE") "${viewModel.userData.value?.userNickname ?: ""}님에게 도전장을 보냈어요!" else "${viewModel.userData.value?.userNickname ?: ""}님을 응원했어요!"

                                )
                            }

                            is BaseResource.Loading -> {

                            }

                            is BaseResource.Error -> {
                                // On failure, the error's message is shown in the same
                                // single-button dialog.
                                DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            }

                            else -> {}
                        }
                    }
                }
                launch {
                    viewModel.totalCount.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // The count is styled the same way as the study time: the full
                                // label plus the "N회" part as the target word.
                                binding.profileInfoLayout.challengeRankTV.text = getColorSpan(
                                    requireContext().getColorCompat(R.color.black),
                                    "챌린지 참여횟수   ${it.success?.totalCount.toString()}회",
                                    "${it.success?.totalCount.toString()}회"
                                )
                            }

                            else -> {}
                        }
                    }
                }

                launch {
                    // Uses plain collect, so each userData value is applied fully. The let skips
                    // null values, leaving the views untouched until data arrives.
                    viewModel.userData.collect {
                        it?.let {
                            binding.profileInfoLayout.nicknameTV.text = it.userNickname
                            // This sets the button to cheer mode on userData emissions, unless
                            // the challenge list is empty and the button is in challenge mode.
                            if (!challengeListEmpty) {
                            binding.profileInfoLayout.messageBTN.text = "응원메세지 보내기"
                            // Order does not matter for an empty list. If userData arrives first,
                            // this sets cheer mode and the empty branch later overwrites it with
                            // challenge mode. If the empty result arrives first,
                            // challengeListEmpty is already true and this block is skipped. This
                            // handler passes it.userNickname and "CHEER".
                            binding.profileInfoLayout.messageBTN.throttleClick {
                                BottomDialog.showMessageBottomDialog(
                                    requireContext(),
                                    it.userNickname,
                                    "CHEER"
                                ) {
                                    viewModel.messageChallenge(it)
                                }
                            }
                            }

                            // Sets the level badge as the nickname's start drawable. Any levelType
                            // outside LEVEL_1 to LEVEL_5, including null, matches no branch and
                            // leaves the current drawables unchanged.
                            when (it.levelType) {
                                "LEVEL_1" -> {
                                    binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.drawable.ic_level_1,
                                        0,
                                        0,
                                        0
                                    )
                                }

                                "LEVEL_2" -> {
                                    binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.drawable.ic_level_2,
                                        0,
                                        0,
                                        0
                                    )
                                }

                                "LEVEL_3" -> {
                                    binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.drawable.ic_level_3,
                                        0,
                                        0,
                                        0
                                    )

                                }

                                "LEVEL_4" -> {
                                    binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.drawable.ic_level_4,
                                        0,
                                        0,
                                        0
                                    )
                                }

                                "LEVEL_5" -> {
                                    binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.drawable.ic_level_5,
                                        0,
                                        0,
                                        0
                                    )
                                }


                            }
                            // Both image loads target memberStateIV. When both URLs are present,
                            // the profile image request is issued second.
                            if (!it.characterImageUrl.isNullOrEmpty()) {
                                GlideUtil.glide(
                                    requireContext(),
                                    it.characterImageUrl,
                                    binding.profileInfoLayout.memberStateIV,
                                    RequestOptions().transform(CenterCrop())
                                )
                            }
                            if (!it.profileImageUrl.isNullOrEmpty()) {
                                GlideUtil.glide(
                                    requireContext(),
                                    it.profileImageUrl,
                                    binding.profileInfoLayout.memberStateIV,
                                    RequestOptions().transform(CenterCrop())
                                )

                                // This call replaces all four compound drawables. Passing 0 for
                                // the start slot therefore removes the level badge set above, so a
                                // user with a profile image shows only the influencer mark at the
                                // end.
                                binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_mark_influencer,
                                    0
                                )
                            }
                            // Saturation is 1f for IN_PROGRESS or WAIT_RETURNED and 0f for every
                            // other status, including null.
                            if (it.challengerStatus == "IN_PROGRESS" || it.challengerStatus == "WAIT_RETURNED") {
                                ViewConvert.setSaturationLevel(binding.profileInfoLayout.memberStateIV, 1f)
                            } else {
                                ViewConvert.setSaturationLevel(binding.profileInfoLayout.memberStateIV, 0f)

                            }


                        }
                    }
                }

                launch {
                    // Drives the loading dialog passed in by the base class, showing it for true
                    // and dismissing it for false.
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
