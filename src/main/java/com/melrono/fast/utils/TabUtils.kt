/*
 * Builds a text tab strip for a ViewPager2 and keeps the two in step. Taps only move the pager.
 * Tab styling is done only by the shared mark lambda, once at setup and then from the pager's
 * page-change callback, so it follows swipes as well as taps.
 */
package com.melrono.fast.utils

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

object TabUtils {

    /**
     * One tab per name in [indicator]; a tab's tap shows its page, and the page shown marks its tab
     * in [selectedColor] and bold. With [adjustMode] the tabs share the strip's width evenly.
     */
    fun getSystemMsgTab(context: Context, indicator: LinearLayout, names: List<String>, viewPager2: ViewPager2,
                        normalColor: Int, selectedColor: Int, textSize: Int, adjustMode: Boolean) {
        // Tabs are appended in names order and indicator's existing children are kept, so calling
        // this again adds a second set.
        val tabs = names.mapIndexed { index, name ->
            TextView(context).apply {
                text = name
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
                // The tab is not restyled here: moving the pager fires onPageSelected, which
                // restyles it.
                setOnClickListener { viewPager2.currentItem = index }
                // Width 0 with weight 1 splits a horizontal strip evenly, for example three tabs
                // get a third each; otherwise each tab is as wide as its text.
                val width = if (adjustMode) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                indicator.addView(this, LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, if (adjustMode) 1f else 0f))
            }
        }
        // A position outside 0 until names.size leaves every tab normal.
        val mark = { position: Int ->
            tabs.forEachIndexed { index, tab ->
                tab.setTextColor(if (index == position) selectedColor else normalColor)
                tab.typeface = if (index == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        // Styles the tab of the page already shown, since no page change fires for it.
        mark(viewPager2.currentItem)
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = mark(position)
        })
    }
}
