/*
 * Shows a static guarantee page under a titled bar with a fixed background colour and a
 * transparent status bar. Nothing is loaded, so refresh ends at once.
 */
package com.melrono.fast.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melrono.fast.R
import com.txf.other_toolslibrary.utils.AppUtils
import com.txf.ui_mvplibrary.interfaces.ITitleBar
import com.txf.ui_mvplibrary.ui.activity.BaseRefreshActivity
import com.txf.ui_mvplibrary.ui.view.deft.DefaultBaiTitleBar

class GuaranteeActivity : BaseRefreshActivity() {


    override fun buildContentLayout(): Int {
        return R.layout.activity_guarantee
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These calls run after super.onCreate, so the content and title bar already exist when
        // the status bar is changed.
        AppUtils.setStatusBarTransparent(this,0)
        AppUtils.setStatusContentColorBar(this,false)
    }
    override fun buildTitleBar(): ITitleBar {
        val defaultTitleBar = DefaultBaiTitleBar(getContext())
        // The literal is a Long in Kotlin because it is above Int.MAX_VALUE. toInt() keeps the low
        // 32 bits, giving the ARGB int with alpha 0xFF.
        defaultTitleBar.setBackgroundColor(0xFF282765.toInt())
        defaultTitleBar.fitsSystemWindows=true
        defaultTitleBar.titleText="快学视频剪辑兼职赚钱保障"
        return defaultTitleBar
    }

    override fun request() {
        finishRefresh()
    }
    companion object {
        fun startActivity(context: Context){
            context.startActivity(Intent(context, GuaranteeActivity::class.java))

        }
    }
}
