/*
 * Default Android UI for update prompts. Each show method first checks that the helper's context
 * is a live Activity; if it is not, the method skips the UI but still writes its log line. Showing
 * a dialog reports event 10, and button taps report 8 or 9, all through reportDialogEvent to
 * ResultReporter. Downloads start through updateHelper.startDownload, either from the "立即下载"
 * button or, for a forced update, at once under a progress dialog.
 */
package com.duowan.appupdatelib.defaultimp

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import app.update.logging.LoggerProxy
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IUpdateDialog
import com.duowan.appupdatelib.listener.IUpdateHelper
import com.duowan.appupdatelib.utils.ApkInstaller
import com.duowan.appupdatelib.utils.ResultReporter
import java.io.File

class DefaultUpdateDialog : IUpdateDialog {

    /**
     * A stateless listener that only dismisses the dialog, used for the single button of the
     * no-update dialog.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    /**
     * 上下文是否有效
     *
     * @param mContext 上下文
     */
    @TargetApi(17)
    fun isContextValid(mContext: Context?): Boolean {
        // Only an Activity counts: null and non-Activity contexts return false, as does an
        // Activity that is finishing or destroyed. @TargetApi(17) is there because
        // Activity.isDestroyed exists only from API 17.
        if (mContext != null && mContext is Activity) {
            val activity = mContext as Activity
            if (activity.isFinishing) {
                LoggerProxy.w("DefaultUpdateRemind", "activity is finishing")
                return false
            } else if (activity.isDestroyed) {
                LoggerProxy.w("DefaultUpdateRemind", "activity is isDestroyed")
                return false
            } else {
                return true
            }
        }
        return false
    }

    // 8: 点击立即下载, 9: 点击以后再说, 10: 弹窗展示
    fun reportDialogEvent(type: Int) {
        // Codes other than 8, 9 and 10 match no branch and report nothing.
        when (type) {
            8 -> ResultReporter.reportDownloadNow()
            9 -> ResultReporter.reportDownloadLastTime()
            10 -> ResultReporter.reportPopDialog()
        }
    }

    override fun fileExsitsPrompt(updateInfo: UpdateEntity, file: File, isValid: Boolean) {
        // A valid existing file leads to the install prompt; any other file leads to a prompt to
        // delete it.
        if (isValid) {
            ApkInstaller.showInstallPrompt(updateInfo, file)
        } else {
            ApkInstaller.promptDelete(file)
        }
    }

    override fun showAutoUpdateDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper) {
        val context = updateHelper.context
        if (isContextValid(context)) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(updateInfo.getDes())
            // The dialog is not cancelable, so back or outside taps do not close it, and the user
            // must pick one of the two buttons.
            builder.setCancelable(false)
            // This auto prompt passes true as the second argument to startDownload, where the
            // manual prompt uses the default; each button reports its event and then dismisses.
            builder.setPositiveButton("立即下载",
                DialogInterface.OnClickListener { di, i ->
                    updateHelper.startDownload(updateInfo, true)
                    reportDialogEvent(8)
                    LoggerProxy.i("DefaultUpdateRemind", "showAutoUpdateDialog: download ")
                    di.dismiss()
                })
            builder.setNegativeButton("以后再说",
                DialogInterface.OnClickListener { di, i ->
                    reportDialogEvent(9)
                    di.dismiss()
                })
            val dialog = builder.create()
            dialog.show()
            // Event 10 is reported only after show, and so only when the context check passed.
            reportDialogEvent(10)
        }
        // Logged whether or not a dialog was actually shown.
        LoggerProxy.i("DefaultUpdateRemind", "showAutoUpdateDialog: show ")
    }

    override fun showForceDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper) {
        val context = updateHelper.context
        // With an invalid context, a forced update neither shows progress nor starts any download
        // here.
        if (isContextValid(context)) {
            // The user cannot cancel this progress dialog, and the download begins right away with
            // no choice offered.
            ProgressDialog.show(context, "更新中", "正在更新", false, false)
            reportDialogEvent(10)
            updateHelper.startDownload(updateInfo)
        }
        LoggerProxy.i("DefaultUpdateRemind", "showForceDialog: show ")
    }

    override fun showIsDownloading(updateHelper: IUpdateHelper) {
        val mContext = updateHelper.context
        if (!isContextValid(mContext)) {
            return
        }
        // The toast follows the same rule as the dialogs and appears only for a live Activity.
        Toast.makeText(updateHelper.context, "新版本正在下载", Toast.LENGTH_SHORT).show()
    }

    override fun showManualUpdateDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper) {
        val context = updateHelper.context
        if (isContextValid(context)) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(updateInfo.getDes())
            builder.setCancelable(false)
            // Calls startDownload with its default second argument, unlike the auto prompt, and
            // otherwise behaves the same.
            builder.setPositiveButton("立即下载",
                DialogInterface.OnClickListener { di, i ->
                    updateHelper.startDownload(updateInfo)
                    reportDialogEvent(8)
                    LoggerProxy.i("DefaultUpdateRemind", "showManualUpdateDialog: download ")
                    di.dismiss()
                })
            builder.setNegativeButton("以后再说", DialogInterface.OnClickListener { di, i ->
                reportDialogEvent(9)
                di.dismiss()
            })
            val dialog = builder.create()
            dialog.show()
            reportDialogEvent(10)
        }
        LoggerProxy.i("DefaultUpdateRemind", "showManualUpdateDialog: show ")
    }

    override fun showNoUpdateDialog(updateHelper: IUpdateHelper) {
        val context = updateHelper.context
        if (isContextValid(context)) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage("未检测到新版本")
            // Unlike the update prompts, this dialog is cancelable and has one button, which only
            // closes it.
            builder.setCancelable(true)
            builder.setPositiveButton("确定", DismissListener)
            val dialog = builder.create()
            dialog.show()
            reportDialogEvent(10)
        }
        LoggerProxy.i("DefaultUpdateRemind", "showNoUpdateDialog: show ")
    }

    companion object
}
