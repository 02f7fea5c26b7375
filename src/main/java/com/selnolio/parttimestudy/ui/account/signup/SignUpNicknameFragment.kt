/*
 * Finishes a sign-up as a chain of requests in which each collector starts the next one. Complete
 * either registers at once or first looks the referral code up; a found referrer's userIdx is
 * stored in the view model and register() follows. A Success from registerEmail or registerKakao
 * calls the matching login, and a login Success saves the tokens and login method, then either
 * navigates to the complete screen or runs userRecommend, whose result navigates there too.
 * Editing the code clears the stored referrer, so it must be looked up again.
 */
package com.selnolio.parttimestudy.ui.account.signup

import android.app.Dialog
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.NavGraphSplashDirections
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentSignUpNicknameBinding
import com.selnolio.parttimestudy.ui.account.signup.dialog.BottomDialog.showStudyOfGoalBottomDialog
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.alert
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Last sign-up step for both email ("email") and Kakao ("kakao") sign-ups: nickname, study goal and
 * an optional referral code. The account is registered, logged in, the referrer recorded, and the
 * complete screen follows.
 */
@AndroidEntryPoint(BaseFragment::class)
class SignUpNicknameFragment :
    Hilt_SignUpNicknameFragment<FragmentSignUpNicknameBinding>(FragmentSignUpNicknameBinding::inflate) {

    private val viewModel: SignUpNicknameViewModel by viewModels()

    override fun setView() {
        binding.apply {
            toolbar.title.text = getString(R.string.signup)
            toolbar.leftIV.visible()
            toolbar.leftIV.throttleClick { findNavController().popBackStack() }
            toolbar.rightIV.setImageResource(R.drawable.ic_tool_customer)
            toolbar.rightIV.visible()
            toolbar.rightIV.throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    NavGraphSplashDirections.actionGlobalRegisterCustomerFragment(toolbar.title.text.toString(), null)
                )
            }
            // Filled before the watcher is attached, so restoring the saved nickname does not call
            // nicknameSet again; the button is set once further down.
            nicknameET.setText(viewModel.nickname.value)
            nicknameET.doAfterTextChanged {
                nicknameClearBTN.visibleOrGone(!it.isNullOrEmpty())
                viewModel.nicknameSet(it.toString())
                completeBTN.isEnabled = buttonEnable()
            }
            nicknameClearBTN.throttleClick { nicknameET.text.clear() }
            studyOfGoalET.throttleClick {
                requireActivity().showStudyOfGoalBottomDialog { goal ->
                    viewModel.goalSet(goal)
                    studyOfGoalET.setText(goal)
                    completeBTN.isEnabled = buttonEnable()
                }
            }
            // Each tap flips the help box between shown and gone.
            questionBTN.throttleClick { questionBox.visibleOrGone(!questionBox.isVisible) }
            recommendIdNumET.doAfterTextChanged {
                recommendIdNumClearBTN.visibleOrGone(!it.isNullOrEmpty())
                recommendIdNumAlertTV.gone()
                // Any edit forgets a referrer found earlier and hides the old alert, so the next
                // complete looks the new code up again.
                viewModel.setReferrerUserIdx(null)
            }
            recommendIdNumClearBTN.throttleClick { recommendIdNumET.text.clear() }
            // Computed from the view model at setup, so a nickname and goal it already holds
            // enable the button at once.
            completeBTN.isEnabled = buttonEnable()
            completeBTN.throttleClick {
                val code = recommendIdNumET.text.toString()
                // Only an empty field skips the lookup; any other text, spaces included, is sent
                // as typed and register() waits for its result.
                if (code.isEmpty()) viewModel.register() else viewModel.userByUserCode(code)
            }
        }
    }

    /**
     * Both must be non-empty; the referral code is optional and never affects the button.
     */
    private fun buttonEnable() = viewModel.nickname.value.isNotEmpty() && viewModel.goal.value.isNotEmpty()

    /**
     * Reached from two places: after login when there is no referrer, and after userRecommend
     * returns.
     */
    private fun complete() = NavigationUtil.safeNavigate(
        findNavController(),
        ActionOnlyNavDirections(R.id.action_nicknameFragment_to_signUpCompleteFragment)
    )

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.userByUserCode.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // Only the first summary is used; a missing or empty list counts
                                // as not found and nothing is registered.
                                val referrer = it.success?.summaries?.firstOrNull()
                                if (referrer == null) {
                                    binding.recommendIdNumAlertTV.alert(getString(R.string.signup_referral_not_found))
                                } else {
                                    viewModel.setReferrerUserIdx(referrer.userIdx)
                                    viewModel.register()
                                }
                            }
                            is BaseResource.Error -> binding.recommendIdNumAlertTV.alert(it.error?.message.orEmpty())
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                // Pairs each register flow with its own login function and launches one collector
                // per pair, so an email register logs in through loginEmail and the other through
                // loginKaKao.
                listOf(viewModel.registerEmail to viewModel::loginEmail, viewModel.registerKakao to viewModel::loginKaKao)
                    .forEach { (register, login) ->
                        launch {
                            register.collectLatest {
                                when (it) {
                                    is BaseResource.Success -> login()
                                    is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                                    is BaseResource.Loading -> {}
                                }
                            }
                        }
                    }
                launch {
                    viewModel.login.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                val preference = SharedPreferenceModule(requireContext())
                                preference.setString("ACCESS_TOKEN", it.success!!.accessToken)
                                preference.setString("REFRESH_TOKEN", it.success!!.refreshToken)
                                // Stored as "KAKAO" only when the fragment argument "type" is
                                // "kakao"; any other or missing type is stored as "ID_PW".
                                preference.setString("login_method", if (arguments?.getString("type") == "kakao") "KAKAO" else "ID_PW")
                                // The referrer is recorded as the new member, so it needs the tokens above.
                                if (viewModel.getReferrerUserIdx() == null) complete() else viewModel.userRecommend()
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.userRecommend.collectLatest {
                        // The account exists either way; a refused referral does not hold up the sign-up.
                        if (it !is BaseResource.Loading) complete()
                    }
                }
                launch {
                    // The loading dialog follows the view model's flag for every request in the
                    // chain.
                    viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
                }
            }
        }
    }
}
