/*
 * Lists store products of one type from MoreCategoryViewModel. Each successful list builds a new
 * ProductAdapter, and a tap opens that product's detail screen through safeNavigate. Loading and
 * error results leave the current list as it is. The back arrow pops the stack, and the view
 * model's loading flag shows or hides the base dialog.
 */
package com.selnolio.parttimestudy.ui.commerce.more

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentMoreCategoryBinding
import com.selnolio.parttimestudy.ui.commerce.main.ProductAdapter
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Products of the store's category: all of them, or ("LIKE") the recommended ones. */
@AndroidEntryPoint(BaseFragment::class)
class MoreCategoryFragment :
    Hilt_MoreCategoryFragment<FragmentMoreCategoryBinding>(FragmentMoreCategoryBinding::inflate) {

    private val viewModel: MoreCategoryViewModel by viewModels()

    override fun setView() {
        with(binding) {
            // Any type other than exactly LIKE, an empty one included, gets the all-products
            // title.
            toolbar.title.text = if (viewModel.type.value == "LIKE") "추천" else "전체 상품"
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
            // Collectors run only while the view is at least STARTED and start again on return.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.productsCategoryList.collectLatest {
                        if (it is BaseResource.Success) {
                            // Each success replaces the adapter with a new one instead of diffing
                            // against the old list.
                            val adapter = ProductAdapter { product ->
                                NavigationUtil.safeNavigate(
                                    findNavController(),
                                    MoreCategoryFragmentDirections.actionGlobalProductDetailFragment(product.productId)
                                )
                            }
                            // A null payload submits null, which ListAdapter shows as an empty
                            // list.
                            adapter.submitList(it.success?.content)
                            binding.categoryRecyclerView.adapter = adapter
                        }
                    }
                }
                launch {
                    viewModel.loading.collect {
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }
}
