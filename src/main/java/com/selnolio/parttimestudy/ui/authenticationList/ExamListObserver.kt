/*
 * Each emitted list switches between the results layout and the empty message and gets a new
 * adapter, whose tapped item opens the result screen with its challengeType and examWordId.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.util.visibleOrGone

/** The day's word and phrase exam results; a result opens its review. */
internal suspend fun observeExamList(fragment: AuthenticationListFragment) {
    fragment.viewModel.examList.collect { list ->
        with(fragment.binding.examIC) {
            examLayout.visibleOrGone(list.isNotEmpty())
            emptyIntentLayout.root.visibleOrGone(list.isEmpty())
            emptyIntentLayout.messageTV.text = "테스트 결과가 없어요"
            examRecyclerView.adapter = AuthExamListAdapter {
                fragment.findNavController().navigate(AuthenticationListFragmentDirections.actionGlobalWordExamResultFragment(it.challengeType, it.examWordId))
            }.apply { submitList(list) }
        }
    }
}
