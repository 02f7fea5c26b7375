/*
 * Shows a customer-service screen with a fixed list of FAQ entries. After the user goes through a
 * dialog, it asks the view model for a support link and opens that link in a web activity. setView
 * wires the back button, the dialog trigger and the list adapter. observe collects the view
 * model's result and loading flows while the view is at least started.
 */
package com.selnolio.parttimestudy.ui.customerService

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentCustomerServiceBinding
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.FAQHardData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(BaseFragment::class)
class CustomerServiceFragment :
    Hilt_CustomerServiceFragment<FragmentCustomerServiceBinding>(FragmentCustomerServiceBinding::inflate) {

    private val viewModel by viewModels<CustomerServiceViewModel>()

    override fun setView() {
        with(binding.toolbar) {
            title.text = "고객센터 / 자주 묻는 질문"
            leftIV.visible()

            // The back arrow pops this fragment off the navigation stack rather than finishing the
            // activity.
            leftIV.throttleClick {
                findNavController().popBackStack()
            }
        }

        binding.customerTV.throttleClick {
            val title = getString(R.string.customer_service_title).format()

            val description = getString(R.string.customer_service_description).format()

            // The view model request is made only from the listener handed to the dialog, never
            // directly from the tap.
            DialogUtil.showSelectDialog(
                requireContext(),
                title = title,
                description = description,
                listener = {
                    viewModel.customerService()
                }
            )
        }

        val screenListAdapter = QnaAdapter()
        binding.QnARecyclerView.adapter = screenListAdapter
        // The entries come from FAQHardData held in code, so they are submitted once here instead
        // of being observed.
        screenListAdapter.submitList(FAQHardData)
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collection runs only while the view lifecycle is STARTED or later, so a stopped
            // screen launches no web activity. The two flows run in sibling coroutines so neither
            // blocks the other.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.serviceUserData.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // A Success with a null payload or a null link opens nothing, and
                                // Error and Loading are ignored. collectLatest cancels handling of
                                // an older value when a newer one arrives.
                                it.success?.link?.let { link ->
                                    startActivity(
                                        WebActivity.getIntent(
                                            requireContext(),
                                            link!!,
                                            "고객센터"
                                        )
                                    )
                                }
                            }

                            is BaseResource.Error -> {

                            }

                            is BaseResource.Loading -> {

                            }
                        }
                    }
                }
                launch {
                    viewModel.loading.collect {
                        // The loading dialog supplied to observe mirrors the view model's loading
                        // flag.
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen event on every resume, including the return from the web activity.
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "customer_qna_view")
    }

}
