/*
 * Gives image screens a shared status-bar setup plus progress and loading dialogs. initView puts a
 * hidden placeholder view at the top of root_layout. setStatusBar later shows that view and passes
 * it to ImmersionBar as the status bar view, so initView must run first for the padding to apply.
 * The rectangular progress dialog is built on demand by showProgress and updated by setProgress.
 * hideProgress dismisses it and clears the field, so the next showProgress builds a new dialog.
 */
package com.ai.marki.album.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.ai.marki.album.R
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.CommonRectProgressDialog
import com.ai.marki.common.widget.Toolbar
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar

abstract class BaseImageActivity : BaseActivity() {

    companion object {
        private const val TAG = "BaseImageActivity"
    }

    /**
     * Stays null until initView finds root_layout, and stays null if the layout has no such view;
     * setStatusBar then skips the padding view.
     */
    var statusBarView: View? = null
        private set
    private var immersionBar: ImmersionBar? = null

    /**
     * Built on first access rather than when the activity is created, like mLoadingDialog below.
     */
    val mDeleteAllProgressDialog: CircleProgressDialog by lazy { CircleProgressDialog(this) }

    private var progressDialog: CommonRectProgressDialog? = null
    val mLoadingDialog: CommonLoadingDialog by lazy { CommonLoadingDialog() }


    /**
     * With themeLight the status bar font is dark, and when changeColor is true both system bars
     * become white; otherwise both become black. The configured bar is kept in the field before
     * init is called.
     */
    open fun setStatusBar(themeLight: Boolean, changeColor: Boolean = true) {
        statusBarView?.visibility = View.VISIBLE
        val immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(themeLight)
        if (changeColor) {
            //设置系统栏颜色
            immersionBar
                    .statusBarColor(if (themeLight) R.color.album_white else R.color.album_black)
                    .navigationBarColor(if (themeLight) R.color.album_white else R.color.album_black)
        }
        //设置指定view的padding效果
        val children = statusBarView
        if (children != null) {
            immersionBar.statusBarView(children)
        }
        //是否解决键盘与底部工具栏的冲突
        this.immersionBar = immersionBar.keyboardEnable(true)
        this.immersionBar?.init()
    }


    /**
     * The progress argument is only logged; the value shown comes from setProgress. The close
     * listener is replaced on every call, even when the dialog is already showing. Because of the
     * early return, a second call neither shows the dialog twice nor reports the show again.
     */
    fun showProgress(progress: Float, listener: Function0<Unit>) {
        TaggedLog.info(TAG, "syncVideo.... showProgress $progress")
        if (progressDialog == null) {
            progressDialog = CommonRectProgressDialog()
        }
        progressDialog?.apply {
            setDefaultCloseListener(listener)
        }
        if (progressDialog?.dialog?.isShowing == true) {
            return
        }
        progressDialog?.show(this.supportFragmentManager, "CommonRectProgressDialog")
        StatisticManager.reportShow("90006")
    }

    fun hideProgress() {
        TaggedLog.info(TAG, "syncVideo.... hideProgress ")
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * progress is a fraction: 0.425 becomes 42 (toInt truncates), and that number is passed both
     * as the format argument of msgStr and as the dialog progress. Does nothing unless
     * showProgress has created the dialog.
     */
    fun setProgress(progress: Float, @StringRes msgStr: Int = R.string.album_photo_share_progress2) {
        val value = (progress * 100).toInt()
        progressDialog?.setMessage(getString(msgStr, value))
        progressDialog?.setProgress(value)
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        // Index 0 places the placeholder above every other child, and it stays GONE until
        // setStatusBar makes it visible.
        findViewById<LinearLayout>(R.id.root_layout)?.apply {
            statusBarView = View(this@BaseImageActivity).apply {
                visibility = View.GONE
            }
            this.addView(statusBarView, 0, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
