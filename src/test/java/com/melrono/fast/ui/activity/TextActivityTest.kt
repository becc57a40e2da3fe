/*
 * Robolectric tests of TextActivity's start methods. Each test launches the activity with a type
 * constant, or with a title and content. It then checks the title bar text and what the WebView
 * was given, read from its shadow's last loaded url or last loaded data.
 */
package com.melrono.fast.ui.activity

import com.melrono.fast.launch
import kotlinx.android.synthetic.main.activity_text.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextActivityTest {

    @Test
    fun agreementLoadsItsHttpsPage() {
        val activity = launch<TextActivity> { TextActivity.startActivity(it, TextActivity.TYPE_2) }
        assertEquals("用户协议", activity.mDefaultTitleBar.titleText)
        assertEquals("https://www.app-site.example/yonghu.html", shadowOf(activity.webView).lastLoadedUrl)
    }

    @Test
    fun articleLoadsItsShippedAsset() {
        val activity = launch<TextActivity> { TextActivity.startActivity(it, TextActivity.TYPE_5) }
        assertEquals("文章详情", activity.mDefaultTitleBar.titleText)
        // The loop that follows opens content_10 to content_15 and fails with an IOException if
        // any of these assets is not shipped.
        assertEquals("file:///android_asset/content_10.html", shadowOf(activity.webView).lastLoadedUrl)
        (10..15).forEach { activity.assets.open("content_$it.html").close() }
    }

    @Test
    fun qualificationsLoadNothingAndNullContextStartsNothing() {
        // A null context must start nothing and must not throw, so the application's next started
        // activity stays null.
        TextActivity.startActivity(null, TextActivity.TYPE_2)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val activity = launch<TextActivity> { TextActivity.startActivity(it, TextActivity.TYPE_1) }
        assertEquals("企业资质", activity.mDefaultTitleBar.titleText)
        // TYPE_1 gives the WebView neither a url nor data.
        assertNull(shadowOf(activity.webView).lastLoadedUrl)
        assertNull(shadowOf(activity.webView).lastLoadData)
    }

    @Test
    fun givenContentLoadsAsHtmlOrHttpsUrl() {
        // Plain content reaches the WebView as data, while https content is loaded as a url, so
        // TextActivity must tell the two apart.
        val page = launch<TextActivity> { TextActivity.startActivity(it, "标题", "<p>内容</p>") }
        assertEquals("标题", page.mDefaultTitleBar.titleText)
        assertEquals("<p>内容</p>", shadowOf(page.webView).lastLoadData.data)
        val link = launch<TextActivity> { TextActivity.startActivity(it, "链接", "https://example.org/a.html") }
        assertEquals("https://example.org/a.html", shadowOf(link.webView).lastLoadedUrl)
    }
}
