// Stand-in for the barista tab widget library (not served by any registry): a scrolling row of tags.
package com.nbt.oss.barista.tabs

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

class ANTagListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {

    fun interface OnTagSelectedListener {
        fun onTagSelected(item: ANTagItem)
    }

    private val row = LinearLayout(context)
    private val items = ArrayList<ANTagItem>()
    private val listeners = ArrayList<OnTagSelectedListener>()
    private var selectedItem: ANTagItem? = null

    /** This stand-in draws the tags in one scrolling row, with no expand toggle. */
    val toggleButton: CompoundButton? = null

    init {
        isHorizontalScrollBarEnabled = false
        addView(row)
    }

    fun addOnTagSelectedListener(listener: OnTagSelectedListener) {
        listeners.add(listener)
    }

    /** This stand-in does not expand into its wrapper, so the wrapper keeps its own state. */
    @Suppress("UNUSED_PARAMETER")
    fun setWrapper(view: View) = Unit

    fun setSelectedItem(item: ANTagItem) {
        selectedItem = item
        items.forEachIndexed { index, tag -> style(row.getChildAt(index) as TextView, tag.id == item.id) }
    }

    fun setSelectedIdPos(scrollX: Int) {
        post { scrollTo(scrollX, 0) }
    }

    fun addTabBarItem(item: ANTagItem) {
        items.add(item)
        val label = TextView(context).apply {
            text = item.title
            setPadding(24, 12, 24, 12)
            setOnClickListener {
                setSelectedItem(item)
                listeners.forEach { it.onTagSelected(item) }
            }
        }
        style(label, item.id == selectedItem?.id)
        row.addView(label)
    }

    fun removeAllTabBarItems() {
        items.clear()
        row.removeAllViews()
    }

    private fun style(label: TextView, selected: Boolean) {
        label.setTextColor(if (selected) Color.WHITE else Color.DKGRAY)
        label.setBackgroundColor(if (selected) Color.DKGRAY else Color.TRANSPARENT)
    }
}
