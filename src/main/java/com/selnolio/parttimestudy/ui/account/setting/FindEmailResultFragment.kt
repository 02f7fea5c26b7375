/*
 * Displays the result of an email lookup. It fills two text views from navigation arguments,
 * putting the name into a format string resource and showing the email as is, and pops the back
 * stack when the confirm button is tapped. While the fragment is started, it mirrors the view
 * model's loading flag onto the given dialog.
 */
package com.selnolio.parttimestudy.ui.account.setting

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentFindEmailResultBinding
import com.selnolio.parttimestudy.util.throttleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class FindEmailResultFragment : Hilt_FindEmailResultFragment<FragmentFindEmailResultBinding>(
    FragmentFindEmailResultBinding::inflate
) {

    /**
     * viewModels scopes this view model to this fragment, so it is not shared with the previous
     * screen's instance.
     */
    private val viewModel by viewModels<FindEmailViewModel>()

    private val args by navArgs<FindEmailResultFragmentArgs>()

    override fun setView() {
        // 회원 이름 출력
        binding.title1.text = String.format(resources.getString(R.string.find_email_result_1), args.name)

        // 회원 이메일 결과 출력
        binding.title2.text = args.email

        // 확인 버튼을 누르면 이전 화면으로 이동
        binding.confirmBTN.throttleClick {
            findNavController().popBackStack()
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and restarts on return, so
            // the dialog is never toggled while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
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
