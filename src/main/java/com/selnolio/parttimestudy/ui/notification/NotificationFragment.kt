/*
 * The notification inbox screen. setView wires the toolbar and the swipe-to-delete helper, sets up
 * the category tabs and requests the list. observe then collects four flows while the view is at
 * least STARTED: the category for tab colours, the list for the adapter and empty text, delete
 * results for a reload, and the loading flag. Tabs change the category in the ViewModel and then
 * reload, so the category must be set before notificationList is called. A delete, whether by
 * swipe or through the remove area, goes through onNotificationRemoveClick and shows only once the
 * reloaded list arrives.
 */
package com.selnolio.parttimestudy.ui.notification

import android.app.Dialog
import android.graphics.Canvas
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentNotificationBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The notification inbox: the list by category, swipe (or the remove area) to delete a row, and
 * every notification marked read once the list has been shown.
 */
@AndroidEntryPoint(BaseFragment::class)
class NotificationFragment :
    Hilt_NotificationFragment<FragmentNotificationBinding>(FragmentNotificationBinding::inflate) {

    private val viewModel: NotificationsViewModel by viewModels()

    /**
     * Created with the fragment, so it outlives each view; onDestroyView detaches it from the old
     * RecyclerView. Row clicks do nothing.
     */
    private val adapter = NotificationRecyclerView(
        clickListener = {},
        removeListener = { viewModel.onNotificationRemoveClick(it.idx) }
    )

    override fun setView() = with(binding) {
        toolbar.title.text = "알림함"
        toolbar.leftIV.apply {
            visible()
            throttleClick { findNavController().popBackStack() }
        }
        toolbar.rightIV.apply {
            setImageResource(R.drawable.ic_tool_setting)
            visible()
            throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    NotificationFragmentDirections.actionNotificationFragmentToNotificationSettingFragment()
                )
            }
        }
        notificationRecyclerView.adapter = adapter
        // Drag is disabled (0) and only a left swipe is handled.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The swiped row's position indexes the adapter's current list to find the
                // notification id. The row is not restored here; the reload after a successful
                // delete redraws the list.
                viewModel.onNotificationRemoveClick(adapter.currentList[viewHolder.bindingAdapterPosition].idx)
            }

            // Only the row's front moves, uncovering the remove area behind it.
            override fun onChildDraw(c: Canvas, rv: RecyclerView, vh: RecyclerView.ViewHolder, dX: Float, dY: Float, state: Int, active: Boolean) {
                // super is not called, so the whole item is not moved by the default drawing; only
                // the view with id swipeView follows the finger.
                vh.itemView.findViewById<android.view.View>(R.id.swipeView).translationX = dX
            }
        }).attachToRecyclerView(notificationRecyclerView)
        // Tab order and category strings must match showCategory's list, which decides the
        // highlight colour.
        listOf(allTV to "ALL", studyTV to "STUDY", returnedTV to "RETURNED").forEach { (tab, category) ->
            tab.throttleClick {
                viewModel.changeCategory(category)
                viewModel.notificationList()
            }
        }
        // Requests the list each time the view is created, in addition to tab changes and deletes.
        viewModel.notificationList()
        // Makes the with block return Unit to match setView's return type.
        Unit
    }

    /**
     * The tab whose name equals the category gets purple_50, and every other tab gets gray50.
     */
    private fun showCategory(category: String) = with(binding) {
        listOf(allTV to "ALL", studyTV to "STUDY", returnedTV to "RETURNED").forEach { (tab: TextView, name) ->
            tab.setTextColor(requireContext().color(if (name == category) R.color.purple_50 else R.color.gray50))
        }
    }

    override fun onDestroyView() {
        // Unhooks the adapter, which lives as long as the fragment, from this view's RecyclerView
        // before the view goes away.
        binding.notificationRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun observe(loading: Dialog) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.category.collect { showCategory(it) } }
                launch {
                    // Local to one run of the repeat block, so it starts false again each time the
                    // view returns to STARTED.
                    var checked = false
                    viewModel.notificationList.collect {
                        if (it is BaseResource.Success) {
                            val list = it.success?.data.orEmpty()
                            adapter.submitList(list)
                            binding.emptyTV.visibleOrGone(list.isEmpty())
                            // Shown once as they came in, then all are marked read on the server.
                            if (!checked && list.any { n -> !n.checked }) viewModel.checkAllNotifications()
                            // Set even when nothing was unread, so only the first list after each
                            // start can trigger marking. For example, a first list with two unread
                            // items marks all as read, and later reloads in the same run do not.
                            checked = true
                        }
                    }
                }
                launch {
                    viewModel.notificationDelete.collect {
                        // A successful delete reloads the list of the current category; other
                        // states are ignored.
                        if (it is BaseResource.Success) viewModel.notificationList()
                    }
                }
                // Drives the shared loading dialog handed in by the caller.
                launch { viewModel.loading.collect { if (it) loading.show() else loading.dismiss() } }
            }
        }
    }
}
