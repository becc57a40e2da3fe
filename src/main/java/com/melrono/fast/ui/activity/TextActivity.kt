/*
 * TextActivity shows a page in a WebView, chosen by the integer "type" extra. The companion
 * starters put the type into the Intent, and the TYPE_4 starter also adds a title and content.
 * onCreate reads the type, sets up the WebView in initView, and lets initData set the title and
 * fill content. It then loads content either as a URL or as inline HTML, and leaves the WebView
 * blank when content stays empty.
 */
package com.melrono.fast.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.melrono.fast.R
import com.txf.other_toolslibrary.utils.AppUtils
import com.txf.ui_mvplibrary.ui.activity.BaseActivity
import kotlinx.android.synthetic.main.activity_text.*

class TextActivity : BaseActivity() {
    // Types 1 to 3 are fixed pages, 4 carries content from the caller, and 5 to 10 map to bundled
    // asset pages.
    companion object {

        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3

        const val TYPE_4 = 4

        const val TYPE_5 = 5
        const val TYPE_6 = 6
        const val TYPE_7 = 7
        const val TYPE_8 = 8
        const val TYPE_9 = 9
        const val TYPE_10 = 10
        const val TYPE_11 = 10
        const val TYPE_12 = 10

        /**
         * A null context makes both starters return without doing anything.
         */
        fun startActivity(context: Context?, type: Int) {

            if (context == null) {
                return
            }
            val intent = Intent(context, TextActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        /**
         * This starter always sends TYPE_4, so initData reads the title and content from these
         * extras.
         */
        fun startActivity(context: Context?, title: String, content: String) {

            if (context == null) {
                return
            }
            val intent = Intent(context, TextActivity::class.java)
            intent.putExtra("type", TYPE_4)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }

    var appInfo: ApplicationInfo? = null

    // The default 0 matches no branch in initData, so a missing extra gives no title and no page.
    var type: Int = 0

    // Holds either a URL or an HTML string; the load in onCreate is skipped while it is empty.
    var content: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setStatusContentColorBar(this, true)
        type = intent.getIntExtra("type", 0)

        // The WebView settings are applied first, and initData must fill content before the load
        // check below.
        initView()
        initData()
        if (content.isNotEmpty()) {
            // https links and asset pages are loaded as URLs, other content as inline HTML
            if (content.startsWith("https") || type > TYPE_4) {
                webView.loadUrl(content)
            } else {
                webView.loadData(content, "text/html; charset=UTF-8", null)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_text
    }

    private fun initData() {
        // A type that matches no branch leaves the title unchanged and content empty.
        when (type) {
            TYPE_1 -> {
                mDefaultTitleBar.setTitleText("企业资质")
            }
            TYPE_2 -> {
                mDefaultTitleBar.setTitleText("用户协议")
                // If getApplicationInfo throws, the assignment below is skipped, content stays
                // empty and no page loads.
                try {
                    appInfo = packageManager.getApplicationInfo(
                        packageName,
                        PackageManager.GET_META_DATA)
                    content = "https://www.app-site.example/yonghu.html"

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_3 -> {
                mDefaultTitleBar.setTitleText("隐私政策")
                try {
                    // Same as TYPE_2: content is set only when the lookup succeeds.
                    appInfo = packageManager.getApplicationInfo(
                        packageName,
                        PackageManager.GET_META_DATA)
                    content = "https://www.app-site.example/yinsi.html"

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_4 -> { // 其他内容
                val title = intent.getStringExtra("title")
                // Throws NullPointerException when the "content" extra is absent, for example when
                // TYPE_4 is started through the type-only starter.
                content = intent.getStringExtra("content")!!
                mDefaultTitleBar.setTitleText(title)
            }
            TYPE_5 -> {
                content = "file:///android_asset/content_10.html"
                mDefaultTitleBar.setTitleText("文章详情")
            }
            TYPE_6 -> {
                content = "file:///android_asset/content_11.html"
                mDefaultTitleBar.setTitleText("文章详情")
            }
            TYPE_7 -> {
                content = "file:///android_asset/content_12.html"
                mDefaultTitleBar.setTitleText("文章详情")
            }
            TYPE_8 -> {
                content = "file:///android_asset/content_13.html"
                mDefaultTitleBar.setTitleText("文章详情")
            }
            TYPE_9 -> {
                content = "file:///android_asset/content_14.html"
                mDefaultTitleBar.setTitleText("文章详情")
            }
            TYPE_10 -> {
                content = "file:///android_asset/content_15.html"
                mDefaultTitleBar.setTitleText("文章详情")
            }
        }
    }

    private fun initView() {
        with(webView) {
            // UTF-8 is used for pages that do not declare their own encoding.
            settings.defaultTextEncodingName = "UTF-8"
            isHorizontalScrollBarEnabled = false; //水平不显示小方块
            isVerticalScrollBarEnabled = false; //垂直不显示小方块
        }
    }
}
