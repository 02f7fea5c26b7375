/*
 * Displays a filterable list of stored products, with an empty-state layout when there are none.
 * On every resume the fragment calls the view model's init. Three buttons re-request the list with
 * a null, "AVAILABLE" or "UNAVAILABLE" filter. While the view is at least STARTED, observe
 * collects two flows. List results switch between the recycler view and the empty layout. A
 * loading boolean shows or dismisses the dialog passed into observe.
 */
package com.selnolio.parttimestudy.ui.commerce.storageBox

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.FragmentStorageBoxBinding
import com.selnolio.parttimestudy.ui.commerce.more.ProductStorageAdapter
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.selnolio.parttimestudy.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * The class extends the Hilt-generated Hilt_StorageBoxFragment, which sits on BaseFragment, and
 * hands it the binding inflater.
 */
@AndroidEntryPoint(BaseFragment::class)
class StorageBoxFragment :
    Hilt_StorageBoxFragment<FragmentStorageBoxBinding>(FragmentStorageBoxBinding::inflate) {
    /**
     * The view model is scoped to this fragment, so the filter buttons and the observers below
     * share one instance.
     */
    private val viewModel by viewModels<StorageBoxViewModel>()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation, so it also runs when coming back
        // from the detail or digital screens.
        viewModel.init()
    }

    override fun setView() {
        with(binding) {
            with(toolbar) {
                title.text = "구매내역"
                leftIV.run {
                    visible()
                    throttleClick {
                        findNavController().popBackStack()
                    }
                }
            }
            // This is the initial empty-state text, before any filter is chosen; it matches the
            // text the "all" button sets.
            emptyIntentLayout.messageTV.text = "구매내역이 없어요"
            // Each filter button sets the empty-state text before requesting, so an empty result
            // shows text that matches its filter. Null means no filter.
            allBTN.throttleClick {
                emptyIntentLayout.messageTV.text = "구매내역이 없어요"
                viewModel.storageList(null)
            }
            inBTN.throttleClick {
                emptyIntentLayout.messageTV.text = "구매내역이 없어요"
                viewModel.storageList("AVAILABLE")
            }
            outBTN.throttleClick {
                emptyIntentLayout.messageTV.text = "사용내역이 없어요"
                viewModel.storageList("UNAVAILABLE")
            }
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Both child collectors stop when the view drops below STARTED and start again each
            // time it returns to STARTED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // With collectLatest, handling of an older emission is cancelled if a newer
                    // one arrives.
                    viewModel.storageList.collectLatest { list ->
                        when (list) {
                            is BaseResource.Error -> {

                            }
                            is BaseResource.Success -> {
                                // A missing success body or count counts as 0. For example, a
                                // count of 0 or null goes to the empty branch, and a count of 3
                                // shows the list.
                                if ((list.success?.totalCount ?: 0) > 0) {
                                    binding.emptyIntentLayout.root.gone()
                                    binding.listRecyclerView.visible()
                                    // A new adapter is built for each successful emission. Its
                                    // click handler routes by productType: exactly "DIGITAL" goes
                                    // to the digital destination, and any other value goes to
                                    // storage detail. Both pass obj.id.
                                    binding.listRecyclerView.adapter =
                                        ProductStorageAdapter { obj ->
                                            if (obj.productType == "DIGITAL") {
                                                NavigationUtil.safeNavigate(
                                                    findNavController(),
                                                    StorageBoxFragmentDirections.actionGlobalDigitalFragment(
                                                        obj.id
                                                    )
                                                )
                                            } else {
                                                NavigationUtil.safeNavigate(
                                                    findNavController(),
                                                    StorageBoxFragmentDirections.actionStorageBoxFragmentToStorageDetailFragment(
                                                        obj.id
                                                    )
                                                )
                                            }
                                        }.also {
                                            it.submitList(list.success?.content)
                                        }
                                    binding.listRecyclerView.visible()
                                } else {
                                    binding.listRecyclerView.gone()
                                    binding.emptyIntentLayout.run {
                                        root.visible()
                                        intentBTN.text = "스토어 둘러보기"
                                        intentBTN.underline()
                                        // The store button pops back to commerceFragment with
                                        // inclusive set to false, so commerceFragment stays and
                                        // becomes the top screen.
                                        intentBTN.throttleClick {
                                            findNavController().popBackStack(
                                                R.id.commerceFragment,
                                                false
                                            )
                                        }
                                    }
                                }
                            }
                            is BaseResource.Loading -> {

                            }
                        }
                    }
                }
                // The loading flow gets its own child coroutine. Collecting it in the same
                // coroutine as the list would never start, because that collect does not return.
                launch {
                    viewModel.loading.collect {
                        // The dialog comes from the caller. This collector only shows it on true
                        // and dismisses it on false.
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
