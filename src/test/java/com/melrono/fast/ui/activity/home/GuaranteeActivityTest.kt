/*
 * A Robolectric test that GuaranteeActivity shows a white title on a dark title bar, over a
 * transparent status bar whose light-status flag is clear, so its icons stay light.
 */
package com.melrono.fast.ui.activity.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.melrono.fast.launch
import com.melrono.fast.titleBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuaranteeActivityTest {

    @Test
    fun showsWhiteTitleOnDarkBarUnderLightStatusIcons() {
        val activity = launch<GuaranteeActivity> { GuaranteeActivity.startActivity(it) }
        val bar = activity.titleBar()
        assertEquals("快学视频剪辑兼职赚钱保障", bar.titleText)
        assertEquals(Color.WHITE, bar.currentTextColor)
        // 0xFF282765 exceeds Int.MAX_VALUE, so Kotlin types it as Long. toInt() keeps the same
        // ARGB bits as a negative Int.
        assertEquals(0xFF282765.toInt(), (bar.background as ColorDrawable).color)
        assertEquals(0, activity.window.statusBarColor)
        assertEquals(0, activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}
