/*
 * Shows the my-page tab from MyPageViewModel's flows and routes its buttons to other screens
 * through NavigationUtil.safeNavigate. onResume calls viewModel.init and refreshes the friend
 * badge from shared preferences. observe turns each flow's Success into text, badges or navigation
 * and each Error into a dialog. Logout asks for confirmation and sends the stored refresh token.
 * On success it deletes both tokens and restarts the app at SplashActivity in a fresh task.
 */
package com.selnolio.parttimestudy.ui.mypage

import android.app.Dialog
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentMyPageBinding
import com.selnolio.parttimestudy.ui.account.SplashActivity
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The my-page tab: the profile with its deposit, prize, coupon and friend counts, and the menu
 * to the account screens. Everything reloads on each resume, so edits made elsewhere show.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyPageFragment : Hilt_MyPageFragment<FragmentMyPageBinding>(FragmentMyPageBinding::inflate) {

    private val viewModel: MyPageViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the first, so the data is requested each time the tab
        // comes back to the foreground.
        viewModel.init()
        // FriendListFragment clears the flag on its first visit.
        binding.newIV.visibleOrGone(SharedPreferenceModule(requireContext()).getBoolean("friend_new", true))
    }

    override fun setView() {
        binding.toolbar.run {
            title.text = "마이페이지"
            rightIV.setImageResource(R.drawable.ic_tool_notification)
            rightIV.visible()
            rightIV.throttleClick { navigate(MyPageFragmentDirections.actionGlobalNotificationFragment()) }
            right2IV.setImageResource(R.drawable.ic_tool_customer)
            right2IV.visible()
            // Opens the same destination with the same arguments as serviceTV below: "마이페이지" and
            // null.
            right2IV.throttleClick { navigate(MyPageFragmentDirections.actionGlobalCustomerServiceFragment("마이페이지", null)) }
        }
        binding.infoTV.throttleClick { navigate(MyPageFragmentDirections.actionMyPageFragmentToChangeInfoFragment()) }
        binding.couponListLayout.throttleClick { navigate(MyPageFragmentDirections.actionMyPageFragmentToCouponListFragment()) }
        binding.followLayout.throttleClick { navigate(MyPageFragmentDirections.actionGlobalFriendListFragment()) }
        binding.historyTV.throttleClick { navigate(MyPageFragmentDirections.actionGlobalHistoryFragment()) }
        binding.eventTV.throttleClick { navigate(MyPageFragmentDirections.actionMyPageFragmentToEventListFragment()) }
        binding.termsTV.throttleClick { navigate(MyPageFragmentDirections.actionMyPageFragmentToTermsOfServiceFragment()) }
        binding.serviceTV.throttleClick {
            navigate(MyPageFragmentDirections.actionGlobalCustomerServiceFragment("마이페이지", null))
        }
        // The logout request runs only after the user confirms in the dialog; a missing refresh
        // token is sent as an empty string.
        binding.logoutTV.throttleClick {
            DialogUtil.showSelectDialog(
                requireContext(),
                "로그아웃 할까요?",
                buttonText = "로그아웃",
                listener = {
                    viewModel.logout(SharedPreferenceModule(requireContext()).getString("REFRESH_TOKEN", ""))
                }
            )
        }
    }

    /**
     * Every navigation on this screen goes through NavigationUtil.safeNavigate with this
     * fragment's NavController.
     */
    private fun navigate(direction: NavDirections) =
        NavigationUtil.safeNavigate(findNavController(), direction)

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collectors start when the view reaches STARTED, are cancelled when it stops, and
            // restart on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.userData.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // A Success with null data is skipped, keeping the previous
                                // profile on screen.
                                val user = it.success ?: return@collect
                                binding.nicknameTV.text = "${user.nickname}님"
                                binding.goalOfStudyTV.text = user.goals
                                binding.depositTV.text = "${user.remainDeposit.toRest()}원"
                                binding.rewardTV.text = "${user.remainPrize.toRest()}원"
                                // Deposit and prize taps are wired only after a user arrives,
                                // because both list screens take the nickname. Before the first
                                // Success, this code sets no click action on these layouts.
                                binding.depositLayout.throttleClick {
                                    navigate(MyPageFragmentDirections.actionMyPageFragmentToDepositListFragment(user.nickname))
                                }
                                binding.rewardLayout.throttleClick {
                                    navigate(MyPageFragmentDirections.actionMyPageFragmentToRewardListFragment(user.nickname))
                                }
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.couponCount.collect {
                        // A Success with null data shows 0, as "0장", while Loading and Error leave
                        // the previous text; the follow count below works the same way.
                        if (it is BaseResource.Success) binding.couponTV.text = "${it.success?.totalCount ?: 0}장"
                    }
                }
                launch {
                    viewModel.followCount.collect {
                        if (it is BaseResource.Success) binding.followTV.text = "${it.success?.count ?: 0}명"
                    }
                }
                launch {
                    viewModel.existence.collect {
                        if (it is BaseResource.Success) {
                            // The dot shows only when uncheckedExists is true; false or missing
                            // data hides it.
                            binding.toolbar.rightNotificationIV.visibleOrGone(it.success?.uncheckedExists == true)
                        }
                    }
                }
                launch {
                    viewModel.logout.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // Without tokens the splash screen leads to the login.
                                SharedPreferenceModule(requireContext()).run {
                                    removeString("ACCESS_TOKEN")
                                    removeString("REFRESH_TOKEN")
                                }
                                // NEW_TASK with CLEAR_TASK drops every activity in the task, so
                                // back cannot return here, and finish ends the current activity as
                                // well.
                                startActivity(
                                    Intent(requireContext(), SplashActivity::class.java)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                )
                                requireActivity().finish()
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.loading.collect {
                        // One dialog follows the ViewModel's single loading flag for every request
                        // made on this screen.
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }
}
