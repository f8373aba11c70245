/*
 * Sets out the contract for a prioritised dialog: show, dismiss and visibility control, a
 * dismissal callback, and descriptive data such as a name, team ID, watermark key and content.
 */
package com.ai.marki.common.prioritydlg

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.ai.marki.watermark.api.bean.WatermarkKey

interface IPriorityDialog {

    /**
     * 显示弹窗
     */
    fun showDialog(activity: Activity?, fragmentManager: FragmentManager?)

    /**
     * 取消弹窗
     */
    fun dismissDialog()

    /**
     * 弹窗是否显示
     */
    fun isDialogShowing(): Boolean

    /*
    * 设置弹窗消失监听
    * */
    fun setPriorityDialogDismissListener(dismissListener: OnPriorityDialogDismissListener)


    /**
     * 弹窗名称
     */
    fun dialogName(): String

    /**
     * 弹窗水印团队ID
     */
    fun dialogTeamId(): Long

    /**
     * 弹窗水印key
     */
    fun dialogWatermarkKey(): WatermarkKey

    /**
     * 弹窗内容
     */
    fun dialogContent(): String

}
