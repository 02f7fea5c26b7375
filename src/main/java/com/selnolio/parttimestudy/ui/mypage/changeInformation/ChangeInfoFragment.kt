/*
 * Shows the signed-in user's profile details and the app version, opens an edit screen for each
 * editable field, and decides which dialog to show before account withdrawal. onResume asks the
 * view model to load data, and observe turns the view model's flows into UI. userData fills the
 * views and sets the click handlers. challengeInProgressList writes totalCount back into the view
 * model, where the withdrawal check reads it at click time. The loading flow shows or hides the
 * shared dialog. setView also asks Google Play whether an update can be installed and, if so,
 * shows a badge and turns the version title into a store link.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentChangeInfoBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * With this form of the annotation, the class extends the generated Hilt_ChangeInfoFragment, which
 * in turn extends BaseFragment with the binding inflater passed up.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChangeInfoFragment :
    Hilt_ChangeInfoFragment<FragmentChangeInfoBinding>(FragmentChangeInfoBinding::inflate) {
    /**
     * viewModels() scopes the view model to this fragment, so totalCount and the flows outlive
     * view recreation and collector restarts.
     */
    private val viewModel: ChangeInfoViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Called on every resume rather than once, so the displayed values reload when the user
        // comes back from one of the edit screens.
        viewModel.init()
    }

    override fun setView() {
        binding.toolbar.apply {
            title.text = "내 정보 수정"
            leftIV.visible()
            leftIV.throttleClick { findNavController().popBackStack() }
        }

        // The update check is asynchronous; only the task setup runs here, and the success
        // listener fires later.
        try {
            val updateManager = AppUpdateManagerFactory.create(requireContext())
            val appUpdateInfoTask = updateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (!isAdded || view == null) return@addOnSuccessListener
                // Both conditions must hold; for example, an available update that allows only the
                // flexible type leaves the badge hidden and the title without a click handler.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // Stores the available version code under the key "update_ver" in shared
                    // preferences.
                    SharedPreferenceModule(requireContext()).setInt("update_ver", appUpdateInfo.availableVersionCode())
                    binding.updateIV.visible()
                    binding.appVerTitle.throttleClick {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("https://play.google.com/store/apps/details?id=com.selnolio.parttimestudy") // Play Store 링크
                            // Restricting the intent to the Play Store package opens the listing
                            // in that app instead of offering a browser chooser.
                            setPackage("com.android.vending") // Play Store 앱으로 열기
                        }
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun observe(loading: Dialog) {
        // repeatOnLifecycle on the view lifecycle cancels every collector when the view stops and
        // relaunches them on the next start, so binding is only touched while the view exists.
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                // Each flow gets its own child coroutine, because collecting never returns and a
                // sequential collect would block the flows after it.
                launch {
                    // collectLatest drops unfinished handling of an older emission when a newer
                    // one arrives.
                    viewModel.userData.collectLatest { res ->
                        when (res) {
                            is BaseResource.Success -> {
                                val nickname = res.success?.nickname
                                val studyOfGoal = res.success?.goals
                                val email = res.success?.email
                                val phoneNumber = res.success?.phone

                                // Any socialType other than "PART_TIME_STUDY", null included,
                                // hides the email, password and phone rows. A social-login account
                                // therefore sees only nickname, goal, birth, gender, join date and
                                // version.
                                if (res.success?.socialType != "PART_TIME_STUDY") {
                                    binding.emailTitle.gone()
                                    binding.emailTV.gone()
                                    binding.passwordTitle.gone()
                                    binding.passwordTV.gone()
                                    binding.phoneNumTitle.gone()
                                    binding.phoneNumTV.gone()
                                }

                                binding.nicknameTV.text = nickname
                                binding.studyOfGoalTV.text = studyOfGoal
                                binding.emailTV.text = email
                                binding.phoneNumTV.text = phoneNumber
                                binding.birthTV.text = res.success?.birth
                                // Only "MALE" and "FEMALE" are mapped; null or any other value
                                // shows "기타".
                                binding.genderTV.text =
                                    if (res.success?.gender == "MALE") "남성" else if (res.success?.gender == "FEMALE") "여성" else "기타"
                                // A null createdAt sets the text to null; otherwise DateTimeUtil
                                // formats it with the "yyyy-MM-dd" pattern.
                                binding.createTV.text =
                                    res.success?.createdAt?.let {
                                        DateTimeUtil.dateTimeParse(
                                            it,
                                            "yyyy-MM-dd"
                                        )
                                    }
                                // The version label is a fixed string and is not read from package
                                // info.
                                binding.appVerTV.text = "4.14.16(25102901)"


                                // Each Success emission registers these handlers again, so they
                                // capture the values from the latest emission.
                                binding.nicknameTitle.throttleClick {
                                    NavigationUtil.safeNavigate(
                                        findNavController(),
                                        ChangeInfoFragmentDirections.actionChangeInfoFragmentToChangeNicknameFragment(
                                            nickname
                                        )
                                    )
                                }
                                binding.studyOfGoalTitle.throttleClick {
                                    NavigationUtil.safeNavigate(
                                        findNavController(),
                                        ChangeInfoFragmentDirections.actionGlobalChangeStudyGoalFragment(
                                            studyOfGoal
                                        )
                                    )
                                }
                                binding.emailTitle.throttleClick {
                                    NavigationUtil.safeNavigate(
                                        findNavController(),
                                        ChangeInfoFragmentDirections.actionChangeInfoFragmentToChangeEmailFragment(
                                            email
                                        )
                                    )
                                }
                                // The password screen receives null instead of a current value.
                                binding.passwordTitle.throttleClick {
                                    NavigationUtil.safeNavigate(
                                        findNavController(),
                                        ChangeInfoFragmentDirections.actionChangeInfoFragmentToChangePasswordFragment(
                                            null
                                        )
                                    )
                                }
                                binding.phoneNumTitle.throttleClick {
                                    NavigationUtil.safeNavigate(
                                        findNavController(),
                                        ChangeInfoFragmentDirections.actionChangeInfoFragmentToChangePhoneNumberFragment(
                                            phoneNumber
                                        )
                                    )
                                }
                                binding.withdrawTV.apply {
                                    underline()
                                    throttleClick {
                                        // The condition is evaluated at click time, so it uses the
                                        // latest totalCount. For example, deposit 0, prize 0 and
                                        // totalCount 2 lead to the customer-service dialog, while
                                        // all three at 0 lead to the withdrawal confirmation.
                                        if (res.success?.remainDeposit!! > 0 || res.success?.remainPrize!! > 0 || viewModel.totalCount > 0)
                                            DialogUtil.showSelectDialog(
                                                context = requireContext(),
                                                title = "고객센터로 연락주세요!",
                                                description = "현재 스터디가 신청되어있거나,\n보증금 혹은 상금을 보유하고 있어요!",
                                                buttonText = "고객센터 연결",
                                                listener = {
                                                    NavigationUtil.safeNavigate(
                                                        findNavController(),
                                                        ChangeInfoFragmentDirections.actionGlobalCustomerServiceFragment(
                                                            "회원탈퇴 팝업",
                                                            null
                                                        )
                                                    )
                                                }
                                            )
                                        else
                                            DialogUtil.showSelectDialog(
                                                context = requireContext(),
                                                title = "회원탈퇴를 진행할까요?",
                                                description = "탈퇴 후 1개월 동안 재가입이 어려워요!\n그래도 괜찮으신가요?",
                                                listener = {
                                                    NavigationUtil.safeNavigate(
                                                        findNavController(),
                                                        ChangeInfoFragmentDirections.actionChangeInfoFragmentToWithdrawReasonFragment(
                                                            res.success?.nickname ?: ""
                                                        )
                                                    )
                                                }
                                            )
                                    }
                                }
                            }

                            is BaseResource.Error -> {
                                // Shows the error message in a single-button dialog; the views
                                // keep whatever they showed before.
                                DialogUtil.showSingleDialog(requireContext(), res.error?.message)
                            }

                            is BaseResource.Loading -> {}
                        }
                    }
                }

                launch {
                    viewModel.challengeInProgressList.collect{ res->
                        when (res) {
                            is BaseResource.Success -> {
                                // A missing totalCount is stored as 0, which the withdrawal check
                                // treats as no study in progress. Errors and loading states leave
                                // the stored value unchanged.
                                viewModel.totalCount = res.success?.totalCount ?: 0
                            }

                            is BaseResource.Error -> {}

                            is BaseResource.Loading -> {}
                        }
                    }
                }

                launch {
                    // Drives the dialog that BaseFragment passes into observe: true shows it,
                    // false dismisses it.
                    viewModel.loading.collect { isLoading ->
                        if (isLoading) {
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
