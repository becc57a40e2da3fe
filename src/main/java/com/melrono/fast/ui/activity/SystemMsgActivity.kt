/*
 * SystemMsgActivity shows a screen with two tabs, each backed by its own OtherTaskFragment.
 * onCreate makes the status bar transparent with dark content and turns off pull-to-refresh.
 * buildTitleBar supplies the header, and buildContentLayout2 supplies the pager layout. request()
 * builds the pages and labels, attaches them to viewpager2 through a FragmentStateAdapter, links
 * the tab indicator through TabUtils, selects the first page and ends the refresh state.
 */
package com.melrono.fast.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrono.fast.R
import com.melrono.fast.ui.fragment.OtherTaskFragment
import com.melrono.fast.utils.TabUtils
import com.txf.other_toolslibrary.utils.AppUtils
import com.txf.ui_mvplibrary.interfaces.ITitleBar
import com.txf.ui_mvplibrary.ui.activity.BaseRefreshActivity
import com.txf.ui_mvplibrary.ui.view.deft.DefaultTitleBar
import kotlinx.android.synthetic.main.activity_system_msg.*

class SystemMsgActivity:BaseRefreshActivity() {

    companion object {
        /**
         * The intent carries no extras, so every launch shows the same two tabs.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SystemMsgActivity::class.java))
        }
    }

    override fun buildContentLayout(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarTransparent(this,0)
        AppUtils.setStatusContentColorBar(this, true)
        // With refresh disabled, the refresh layout only goes through the finish call at the end
        // of request().
        mRefreshLayout.setEnableRefresh(false)
    }

    override fun buildTitleBar(): ITitleBar {
        return DefaultTitleBar(this).apply {
            // The bar pads itself for system windows, so it stays clear of the transparent status
            // bar set in onCreate.
            setFitsSystemWindows(true)
            setTitleText("系统通知")
        }
    }

    override fun request() {
        // Pages and labels are matched by index: list[0] goes with names[0] and list[1] with
        // names[1]. Adding a tab means adding to both lists.
        val list = ArrayList<Fragment>()
        list.add(OtherTaskFragment())
        list.add(OtherTaskFragment())

        val names = ArrayList<String>()
        names.add("岗位任务")
        names.add("其他消息")

        viewpager2.apply {
            // The adapter returns the instances already held in list rather than building a new
            // one for each position.
            adapter = object :FragmentStateAdapter(this@SystemMsgActivity){
                override fun getItemCount(): Int {
                    return list.size
                }
                override fun createFragment(position: Int): Fragment {
                    return list[position]
                }
            }
        }
        // This links indicator to viewpager2 and uses names as the tab labels, in the same order
        // as list.
        TabUtils.getSystemMsgTab(context!!, indicator, names, viewpager2,
            Color.BLACK, Color.BLACK, 14, true)
        viewpager2.apply {
            // ViewPager2 accepts only a limit of at least 1 (or its default constant), so an empty
            // list here would throw; with one fragment per tab the limit is 2.
            offscreenPageLimit = list.size
        }
        // Passing false jumps to the first tab without a scroll animation.
        viewpager2.setCurrentItem(0, false)
        finishRefresh()
    }

    override fun buildContentLayout2(): Int {
        return R.layout.activity_system_msg
    }
}
