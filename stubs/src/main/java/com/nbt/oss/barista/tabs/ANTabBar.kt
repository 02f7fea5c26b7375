// Stand-in for the barista tab widget library (not served by any registry): a scrolling row of tabs.
package com.nbt.oss.barista.tabs

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

class ANTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {

    interface OnANTabSelectedListener {
        fun onTabSelected(tab: ANTabBarItem)
        fun onTabReselected(tab: ANTabBarItem)
        fun onTabUnselected(tab: ANTabBarItem)
    }

    private val row = LinearLayout(context)
    private val items = ArrayList<ANTabBarItem>()
    private val listeners = ArrayList<OnANTabSelectedListener>()

    /** Setting it only marks the tab; listeners hear about taps. */
    var selectedItem: ANTabBarItem? = null
        set(value) {
            field = value
            items.forEachIndexed { index, item -> style(row.getChildAt(index) as TextView, item === value) }
        }

    init {
        isHorizontalScrollBarEnabled = false
        addView(row)
    }

    fun addOnTabSelectedListener(listener: OnANTabSelectedListener) {
        listeners.add(listener)
    }

    fun getTabAt(index: Int): ANTabBarItem? = items.getOrNull(index)

    fun getIndexAt(item: ANTabBarItem): Int = items.indexOf(item)

    fun addTabBarItem(item: ANTabBarItem) {
        items.add(item)
        val label = TextView(context).apply {
            text = item.name
            gravity = Gravity.CENTER
            setPadding(32, 24, 32, 24)
            setOnClickListener { select(item) }
        }
        style(label, item === selectedItem)
        row.addView(label)
    }

    fun removeAllTabBarItems() {
        items.clear()
        row.removeAllViews()
    }

    fun scrollToCenter(position: Int) {
        val child = row.getChildAt(position) ?: return
        smoothScrollTo(child.left + child.width / 2 - width / 2, 0)
    }

    /** Follows the pager: the tab at the shown page becomes the selected one. */
    fun setupWithViewPager(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedItem = getTabAt(position)
            }
        })
    }

    private fun select(item: ANTabBarItem) {
        val previous = selectedItem
        if (previous === item) {
            listeners.forEach { it.onTabReselected(item) }
            return
        }
        selectedItem = item
        previous?.let { old -> listeners.forEach { it.onTabUnselected(old) } }
        listeners.forEach { it.onTabSelected(item) }
    }

    private fun style(label: TextView, selected: Boolean) {
        label.setTextColor(if (selected) Color.BLACK else Color.GRAY)
        label.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
