/*
 * Runs challenge search from three inputs: a tapped popular keyword, the search button and the
 * keyboard's search action. All three go through search, which ignores blank text, copies the
 * keyword into the text field and asks ChallengeSearchViewModel for results by the trimmed
 * keyword. observe collects the loading flag and the results while the view is at least STARTED. A
 * success swaps the popular layout for the result layout, shows the count and a fresh adapter
 * whose items open the challenge detail.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.search

import android.app.Dialog
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChallengeSearchBinding
import com.selnolio.parttimestudy.ui.mainChallenge.ChallengeVerticalAdapter
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Challenge search: popular keywords first; a keyword typed or tapped lists the matching
 * challenges, and a result opens its detail.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChallengeSearchFragment :
    Hilt_ChallengeSearchFragment<FragmentChallengeSearchBinding>(FragmentChallengeSearchBinding::inflate) {

    /**
     * Scoped to this fragment, so results are kept across configuration changes but not shared
     * with other screens.
     */
    private val viewModel: ChallengeSearchViewModel by viewModels()

    override fun setView() {
        binding.toolbar.title.text = getString(R.string.home_search_title)
        binding.toolbar.leftIV.run {
            visible()
            throttleClick { findNavController().popBackStack() }
        }

        // The popular keywords come from a string-array resource, not from the server; a tap
        // searches that keyword.
        binding.challengePopularRecyclerView.adapter = ChallengePopularAdapter { search(it) }.apply {
            submitList(resources.getStringArray(R.array.home_popular_keywords).toList())
        }
        binding.searchBTN.throttleClick { search(binding.searchET.text.toString()) }
        // Returning true consumes only IME_ACTION_SEARCH; other actions return false and keep
        // their default handling.
        binding.searchET.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(binding.searchET.text.toString()) }
        }
    }

    private fun search(keyword: String) {
        if (keyword.isBlank()) return
        // A tapped popular keyword is written into the field; typed text already matches and is
        // left alone, which keeps the cursor where it is.
        if (binding.searchET.text.toString() != keyword) binding.searchET.setText(keyword)
        // Trimming comes after the blank check, e.g. "  math " leaves the field as typed and
        // requests "math".
        viewModel.challengeSearch(keyword.trim())
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Both child collectors are cancelled when the view drops below STARTED and are
            // launched again when it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
                }
                launch {
                    // collectLatest drops the handling of an older result when a newer one
                    // arrives.
                    viewModel.searchList.collectLatest { resource ->
                        when (resource) {
                            is BaseResource.Success -> {
                                // A null success list counts as empty, so the result layout still
                                // appears, with a count of 0.
                                val list = resource.success.orEmpty()
                                binding.popularSearchLayout.gone()
                                binding.searchLayout.visible()
                                binding.searchTitleTV.text = getString(R.string.home_search_result, list.size)
                                // A new adapter per result replaces the old list at once, with no
                                // diff against the previous search.
                                binding.challengeSearchRecyclerView.adapter = ChallengeVerticalAdapter { id ->
                                    NavigationUtil.safeNavigate(
                                        findNavController(),
                                        ChallengeSearchFragmentDirections.actionGlobalChallengeDetailBeforeFragment(id)
                                    )
                                }.apply { submitList(list) }
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), resource.error?.message)
                            is BaseResource.Loading -> Unit
                        }
                    }
                }
            }
        }
    }
}
