/*
 * Runs the friend-list screen. setView wires the toolbar and the invite button once, and observe
 * then collects four view-model flows while the view is at least STARTED, updating the UI from
 * each one. onResume calls init on the view model every time the screen comes back to the
 * foreground. Tapping invite asks the view model for a code, and a successful code result opens a
 * bottom dialog that routes to the phone-number or ID invite screen. Tapping a friend row opens
 * that friend's profile, and the loading flow shows or hides the dialog passed to observe.
 */
package com.selnolio.parttimestudy.ui.mypage.follow

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentFriendListBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.BottomDialog
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class FriendListFragment :
    Hilt_FriendListFragment<FragmentFriendListBinding>(FragmentFriendListBinding::inflate) {
    /**
     * viewModels() scopes the view model to this fragment, so its flows outlive the view and carry
     * over across configuration changes.
     */
    private val viewModel: FriendListViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // init runs on every resume, not only on first creation, so it runs again after popping
        // back from the invite or profile screens.
        viewModel.init()
    }

    override fun setView() {
        with(binding) {
            toolbar.title.text = "친구 관리"
            toolbar.leftIV.visible()
            toolbar.leftIV.throttleClick {
                findNavController().popBackStack()
            }
            // A missing key reads as true, so the "friend_new" flag is written false on the first
            // visit and later visits only read it.
            if (SharedPreferenceModule(requireContext()).getBoolean("friend_new", true)) {
                SharedPreferenceModule(requireContext()).setBoolean("friend_new", false)
            }
            friendInviteBTN.throttleClick {
                // No value comes back here; the result arrives through followCode, whose collector
                // in observe shows the invite dialog.
                viewModel.friendInviteCode()
            }
        }
    }

    override fun observe(loading: Dialog) {
        // The coroutine belongs to the fragment, but repeatOnLifecycle follows the view lifecycle.
        // Collection is cancelled when the view drops below STARTED and starts again when it
        // returns.
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, so a collection that never completes
                // does not block the others.
                launch {
                    // collectLatest drops unfinished handling of an older value when a newer one
                    // arrives. Error and Loading are ignored here.
                    viewModel.followCount.collectLatest {
                        when (it) {
                            is BaseResource.Error -> {

                            }

                            is BaseResource.Loading -> {

                            }

                            is BaseResource.Success -> {
                                // For example, a count of 3 renders as "등록된 친구 (3명)".
                                binding.friendCountTV.text = "등록된 친구 (${it.success?.count}명)"
                            }
                        }
                    }
                }
                launch {
                    viewModel.followCode.collectLatest {
                        when (it) {
                            is BaseResource.Error -> {

                            }

                            is BaseResource.Loading -> {

                            }

                            is BaseResource.Success -> {
                                // A new dialog is built and shown for each Success collected. The
                                // first lambda leads to the phone-number invite and the second to
                                // the ID invite.
                                BottomDialog.showFriendInviteBottomDialog(
                                    requireContext(),
                                    it.success?.followCode.toString(),
                                    {
                                        NavigationUtil.safeNavigate(
                                            findNavController(),
                                            FriendListFragmentDirections.actionFriendListFragmentToPhoneNumInviteFragment()
                                        )
                                    },
                                    {
                                        NavigationUtil.safeNavigate(
                                            findNavController(),
                                            FriendListFragmentDirections.actionFriendListFragmentToIdNumInviteFragment(

                                            )
                                        )
                                    }
                                ).show()
                            }
                        }
                    }
                }
                launch {
                    viewModel.followList.collectLatest {
                        when (it) {
                            is BaseResource.Error -> {

                            }

                            is BaseResource.Loading -> {

                            }

                            is BaseResource.Success -> {
                                // isNullOrEmpty treats a null payload and an empty list the same
                                // way, showing the empty-state layout with its action button
                                // hidden.
                                if (it.success?.summaries.isNullOrEmpty()) {
                                    binding.friendRecyclerView.gone()
                                    binding.emptyIntentLayout.root.visible()
                                    binding.emptyIntentLayout.intentBTN.gone()
                                    binding.emptyIntentLayout.messageTV.text =
                                        "아직 추가된 친구가 없어요"
                                } else {
                                    binding.emptyIntentLayout.root.gone()
                                    binding.friendRecyclerView.visible()
                                    // A fresh adapter is created for each non-empty result. A row
                                    // click passes that row's item to the profile destination as
                                    // its navigation argument.
                                    val friendMain = FriendListAdapter { data ->
                                        NavigationUtil.safeNavigate(
                                            findNavController(),
                                            FriendListFragmentDirections.actionFriendListFragmentToFriendProfileFragment(
                                                data
                                            )
                                        )
                                    }
                                    friendMain.submitList(it.success?.summaries)
                                    binding.friendRecyclerView.adapter = friendMain
                                }
                            }

                        }
                    }
                }
                launch {
                    // true shows the loading dialog and false dismisses it. Each value is applied
                    // in order.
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
