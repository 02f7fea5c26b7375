/*
 * Shows the products of one brand, with a toolbar back button that pops the back stack. While the
 * view is at least STARTED it collects two flows from MoreBrandViewModel: the brand product list,
 * whose Success result sets the toolbar title and fills the recycler view, and a loading flag that
 * shows or dismisses the dialog given to observe. Tapping a product opens its detail screen by
 * product id.
 */
package com.selnolio.parttimestudy.ui.commerce.more

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentMoreBrandBinding
import com.selnolio.parttimestudy.ui.commerce.main.ProductAdapter
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class MoreBrandFragment :
    Hilt_MoreBrandFragment<FragmentMoreBrandBinding>(FragmentMoreBrandBinding::inflate) {

    private val viewModel: MoreBrandViewModel by viewModels()

    override fun setView() {
        with(binding) {
            toolbar.leftIV.apply {
                visible()
                throttleClick {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Both collectors stop when the view lifecycle drops below STARTED and start again
            // when it returns, so the screen is only updated while visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.productsBrandList.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // The title comes from the first product only; an empty or missing
                                // list gives null here and leaves an empty title.
                                binding.toolbar.title.text =
                                    it.success?.content?.firstOrNull()?.brandNameKor?.toString().orEmpty()
                                // Each Success emission builds a new adapter and attaches it,
                                // replacing the previous list rather than merging into it.
                                val adapter =
                                    ProductAdapter { product ->
                                        NavigationUtil.safeNavigate(
                                            findNavController(),
                                            MoreBrandFragmentDirections.actionGlobalProductDetailFragment(product.productId)
                                        )
                                    }
                                adapter.submitList(it.success?.content)
                                binding.categoryRecyclerView.adapter =
                                    adapter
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
                        // True shows the dialog and false dismisses it, so the dialog follows the
                        // latest flag.
                        if (it) loading.show()
                        else loading.dismiss()
                    }
                }
            }
        }

    }

}
