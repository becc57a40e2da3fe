/*
 * Shows the screen that confirms a task sign-up, built from a JobDetailBean passed in the
 * launching Intent. onCreate reads the bean first, then sets the message and the copy button from
 * its is_show_wx and wx fields. Tapping the button copies the WeChat ID, shows a toast, waits one
 * second in a coroutine and then tries to open WeChat. Callers should start the screen through the
 * companion startActivity, which stores the bean under the key onCreate reads.
 */
package com.melrono.fast.ui.activity.home

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melrono.fast.R
import com.melrono.fast.app.gone
import com.melrono.fast.app.visible
import com.melrono.fast.bean.JobDetailBean
import com.melrono.fast.ui.fragment.TaskAdapter
import com.txf.other_toolslibrary.utils.AppUtils
import com.txf.other_toolslibrary.utils.ToastUtils
import com.txf.ui_mvplibrary.interfaces.ITitleBar
import com.txf.ui_mvplibrary.ui.activity.BaseRefreshActivity
import com.txf.ui_mvplibrary.ui.view.deft.DefaultTitleBar
import com.txf.ui_mvplibrary.utils.ImageShowUtils
import kotlinx.android.synthetic.main.activity_gettask_success.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetTaskSuccessActivity : BaseRefreshActivity() {
    private var lastClick: Long = 0
    lateinit var mJobDetailBean: JobDetailBean
    lateinit var mTaskAdapter: TaskAdapter
    var mAnimator: ObjectAnimator? = null

    override fun buildTitleBar(): ITitleBar {
        val defaultTitleBar = DefaultTitleBar(this)
        defaultTitleBar.fitsSystemWindows=true
        defaultTitleBar.titleText="报名成功"
        return defaultTitleBar
    }
    override fun buildContentLayout(): Int {
        return R.layout.activity_gettask_success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast is non-nullable, so a missing extra or a wrong type throws here and the screen
        // never opens. The bean is read before super.onCreate, so it is set before any other code
        // in this class runs.
        mJobDetailBean = intent?.getSerializableExtra("bean")  as  JobDetailBean
        super.onCreate(savedInstanceState)
        initListener()

        // Only the value 0 hides the copy button and shows the wait-for-contact message. Any other
        // value, such as 1, shows the button and puts wx into the message.
        if(mJobDetailBean.is_show_wx==0){
            tv_getTask_fzwx.gone()
            tv_info.text="已报名成功请保持手机畅通 等待老师与你联系"

        }else{
            tv_getTask_fzwx.visible()
            ImageShowUtils.setGifImgUrl(tv_getTask_fzwx,"res:///${R.drawable.btn_copy_wx}")
            tv_info.text="报名成功请添加老师微信号${mJobDetailBean.wx} 免费领取直播课程"

        }
    }

    private fun initListener() {
        tv_getTask_fzwx.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The ID is copied before WeChat is opened, so it is still on the clipboard if the
                // launch fails.
                AppUtils.copyText(context,mJobDetailBean.wx)
                ToastUtils.show("商家微信号复制成功，即将打开微信")
                // The coroutine waits 1000 ms after the toast and then opens WeChat. Each tap
                // starts its own delayed launch.
                launch {
                    delay(1000)
                    getWechatApi()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mAnimator != null) {
            if (mAnimator!!.isRunning) {
                mAnimator!!.end()
                mAnimator = null
            }
        }
    }
    /**
     * There is no data to load, so a refresh is ended as soon as it starts.
     */
    override fun request() {
        finishRefresh()
    }
    /**
     * 打开微信
     */
    private fun getWechatApi() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            val cmp =
                ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI"
                )
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK lets WeChat open in its own task instead of this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能")
        }
    }

    companion object {
        /**
         * The bean is passed as a Serializable extra under "bean", the key onCreate reads.
         */
        fun startActivity(context: Context,bean: JobDetailBean){
            val intent = Intent(context, GetTaskSuccessActivity::class.java)
            intent.putExtra("bean",bean)
            context.startActivity(intent)
        }
    }

}
