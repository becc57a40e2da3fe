/*
 * A Robolectric test that opens SystemMsgActivity through its start method and checks the title,
 * the two tabs bound to the pager, the created fragments, that refresh is off, and the status bar
 * setup.
 */
package com.melrono.fast.ui.activity

import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.melrono.fast.launch
import com.melrono.fast.titleBar
import com.melrono.fast.ui.fragment.OtherTaskFragment
import kotlinx.android.synthetic.main.activity_system_msg.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SystemMsgActivityTest {

    @Test
    fun showsTabsBoundToPagerWithRefreshOff() {
        val activity = launch<SystemMsgActivity> { SystemMsgActivity.startActivity(it) }
        // Runs the main-thread tasks queued during setup, so the checks see the settled screen.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("系统通知", activity.titleBar().titleText)
        val first = activity.indicator.getChildAt(0) as TextView
        val second = activity.indicator.getChildAt(1) as TextView
        assertEquals(listOf("岗位任务", "其他消息"), listOf(first.text, second.text))
        // At start only the first tab is bold, which marks it as current.
        assertEquals(Typeface.BOLD, first.typeface.style)
        assertEquals(Typeface.NORMAL, second.typeface.style)
        // A tap on the second tab must move the pager to page 1. Idling lets the pager settle
        // before the check.
        second.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.viewpager2.currentItem)
        // Both pages are expected to be OtherTaskFragment instances whose views exist by now.
        assertEquals(2, activity.supportFragmentManager.fragments.count { it is OtherTaskFragment && it.view != null })
        // autoRefresh() returns false when the layout will not begin a refresh, and the test reads
        // that as refresh being off.
        assertFalse(activity.mRefreshLayout.autoRefresh())
        // Expects a transparent status bar with the light-status flag set, which asks for dark
        // icons.
        assertEquals(0, activity.window.statusBarColor)
        assertNotEquals(0, activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}
