package co.vellezo.offerwall.ui.renew

import android.view.ViewTreeObserver
import com.nbt.oss.barista.tabs.ANTagListView

/**
 * Keeps how far the tag row is scrolled, so a rebound header scrolls back to it.
 */
internal class TagListScrollListener(
    private val fragment: RenewOfwListFragment,
    private val tagListView: ANTagListView
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        fragment.presenter.tagListViewScrollX = tagListView.scrollX
    }
}
