/*
 * Embeds the offer list pager fragment inside a host activity as a full-size FrameLayout.
 * Construction stores the activity in the shared internal state and gives the layout a fresh view
 * id. It then places a fragment into that id, reusing one already registered there or creating the
 * configured class. A presenter is built around the fragment with popups off, and the lifecycle
 * listener is told the offerwall opened; detaching from the window reports it closed.
 */
package co.vellezo.offerwall.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.ui.base.listpager.DefaultOfwListPagerPresenter
import co.vellezo.offerwall.ui.base.listpager.OfwListPagerFragment
import co.vellezo.offerwall.utils.replaceFragmentInActivity
import java.util.concurrent.atomic.AtomicInteger

class OfwListLayout(activity: AppCompatActivity) : FrameLayout(activity) {

    /**
     * The getter always returns VellezoInternal.ofwListPagerFragment, so an assigned value is never
     * read back.
     */
    var fragmentClass: Class<out OfwListPagerFragment>? = null
        get() = VellezoInternal.ofwListPagerFragment

    init {
        init(activity)
    }

    @SuppressLint("CommitTransaction")
    private fun init(activity: AppCompatActivity) {
        VellezoInternal.shared?.tempActivity = activity
        // The id must be set before the fragment lookup and replacement, because both target this
        // container by id.
        this.id = generateViewId()
        this.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val fragment =
            activity.supportFragmentManager.findFragmentById(id) as OfwListPagerFragment? ?:
            fragmentClass!!.newInstance().also {
                // Only reached when no fragment is registered under this id. The configured class
                // must be non-null here.
                activity.replaceFragmentInActivity(it, id)
            }

        DefaultOfwListPagerPresenter(
            VellezoInternal.repository,
            fragment,
            context.applicationContext
        ).isPopupShow = false

        VellezoInternal.lifeCycleListener?.offerwallOpen()
    }

    /**
     * The embedded list closes with its host screen (or when the host removes it), as
     * OfwListActivity's does when it finishes.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        VellezoInternal.lifeCycleListener?.offerwallClosed()
    }

    companion object {
        fun generateViewId(): Int {
            return View.generateViewId()
        }

        fun generateViewIdSdk17Under(): Int {
            while (true) {
                // Tries the compare-and-set up to 11 times. A failed set means another thread
                // moved the counter, so the loop re-reads it.
                for (i in 0..10) {
                    val result = sNextGeneratedId.get()
                    var newValue = result + 1
                    // For example, a counter at 0x00FFFFFF returns that value and stores 1 for the
                    // next caller.
                    if (newValue > 0x00FFFFFF) newValue = 1 // Roll over to 1, not 0.
                    if (sNextGeneratedId.compareAndSet(result, newValue)) {
                        return result
                    }
                }

                // Reached only after all 11 attempts lose the race.
                return 432432532
            }
        }

        /**
         * Shared by every caller of generateViewIdSdk17Under. It starts at 1, so the first id
         * returned is 1.
         */
        val sNextGeneratedId = AtomicInteger(1)
    }
}
