/*
 * Robolectric tests of GetTaskSuccessActivity for both values of is_show_wx. With 0, the copy
 * button is gone and a wait text shows. With 1, the button shows and the info text names the id.
 * Tapping it copies the id and shows a toast, then within a second starts an external launcher
 * activity. When nothing resolves that intent, a not-installed toast shows instead.
 */
package com.melrono.fast.ui.activity.home

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import com.melrono.fast.bean.JobDetailBean
import com.melrono.fast.launch
import com.melrono.fast.titleBar
import kotlinx.android.synthetic.main.activity_gettask_success.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GetTaskSuccessActivityTest {

    /**
     * Starts the activity with a bean whose is_show_wx is showWx and whose id is teacher01.
     */
    private fun open(showWx: Int) =
        launch<GetTaskSuccessActivity> { GetTaskSuccessActivity.startActivity(it, JobDetailBean(showWx, "teacher01")) }

    @Test
    fun hiddenWeChatShowsWaitText() {
        val activity = open(0)
        assertEquals("报名成功", activity.titleBar().titleText)
        assertEquals(View.GONE, activity.tv_getTask_fzwx.visibility)
        assertEquals("已报名成功请保持手机畅通 等待老师与你联系", activity.tv_info.text.toString())
    }

    @Test
    fun copyPutsIdOnClipboardThenOpensWeChat() {
        val activity = open(1)
        assertEquals(View.VISIBLE, activity.tv_getTask_fzwx.visibility)
        // Checks which drawable resource the button's background was created from, compared by its
        // raw id.
        assertEquals(2131165461, shadowOf(activity.tv_getTask_fzwx.background).createdFromResId)
        assertTrue(activity.tv_info.text.contains("teacher01"))

        activity.tv_getTask_fzwx.performClick()
        // Reads back the primary clip: its first item must hold exactly the id.
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("teacher01", clip.getItemAt(0).text)
        assertEquals("商家微信号复制成功，即将打开微信", ShadowToast.getTextOfLatestToast())
        // Advances the main looper's clock by one second, so the delayed launch runs before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"), intent.component)
        assertNotEquals(0, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun missingWeChatShowsNotInstalledToast() {
        val activity = open(1)
        // checkActivities(true) makes a start with no matching activity throw
        // ActivityNotFoundException, which acts as a device without the app. The activity must
        // catch this and show the toast checked below.
        shadowOf(activity.application).checkActivities(true)
        activity.tv_getTask_fzwx.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", ShadowToast.getTextOfLatestToast())
    }
}
