/*
 * A non-cancelable upgrade dialog built from an UpdateEntity. Its button either opens an app store
 * or starts the download through IUpdateHelper. While the dialog is subscribed,
 * PackageDownloadProgressChangeEvent updates that button's text. It subscribes to Sly in init and
 * unsubscribes in its dismiss listener, so progress reaches it only between those two points. show
 * fills in the description and the link before the dialog appears, then reports the impression.
 */
package com.ai.marki.upgrade.widget

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.GoToMarketUtils
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.upgrade.R
import com.ai.marki.upgrade.event.PackageDownloadProgressChangeEvent
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IUpdateHelper
import com.duowan.appupdatelib.utils.ResultReporter
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class ForceUpgradeDialog(
    activity: Activity,
    private val updateInfo: UpdateEntity,
    private val updateHelper: IUpdateHelper
) : BaseDialog(activity, 0.83f) {

    init {
        dialogInstance.apply {
            // Outside taps and back presses cannot close the dialog.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            findViewById<TextView>(R.id.forceBtn).apply {
                setOnClickListener { onForceButtonClick(activity, it) }
            }
        }
        Sly.subscribe(this)
        dialogInstance.setOnDismissListener { onDismiss(it) }
        dialogInstance.run {
            window?.run {
                windowManager?.run {
                    defaultDisplay?.run {
                        val topIv = dialogInstance.findViewById<View>(R.id.topIv)
                        // The height follows the window attribute width. For example, a width of
                        // 600 gives 340.
                        topIv.layoutParams = topIv.layoutParams.apply {
                            //按宽高比 30:17 设置高度
                            height = (attributes.width * 17f / 30f).toInt()
                        }
                    }
                }
            }
        }
        dialogInstance.findViewById<TextView>(R.id.newVersionLinkTv).run {
            setOnClickListener { onFeatureLinkClick(it) }
        }
    }

    private fun onForceButtonClick(context: Activity, view: View) {
        // The store is tried only when isAppstoreFirst is 1. If no store launches, the download
        // starts instead.
        if (updateInfo.isAppstoreFirst ==1 && GoToMarketUtils.launchAvailableStore(context)) {

        } else {
            updateHelper.startDownload(updateInfo, false)
        }
        // Both reports run whichever path was taken.
        ResultReporter.instance.reportDownloadNow()
        StatisticManager.reportClick("20241","key1", "1")
    }

    @MessageBinding
    fun onDownloadProgressChange(event: PackageDownloadProgressChangeEvent) {
        // At 100 the button shows the installing text. Any other value shows the download text
        // with its percent, so 42 ends in 42%.
        var progress: String? =
            if( event.progress == 100){
                "正在安装";
            } else {
                "正在下载..." + event.progress + "%"
            }
        dialogInstance.findViewById<TextView>(R.id.forceBtn)?.setText(progress)
    }

    override fun show() {
        // The content is set before super.show, so the dialog appears already filled in.
        dialog.findViewById<TextView>(R.id.contentTv).text = updateInfo.getDes()
        dialogInstance.findViewById<TextView>(R.id.newVersionLinkTv).run {
            visibility = if (updateInfo.showFeatureUrl) View.VISIBLE else View.GONE
        }
        super.show()
        // Reports go out only after the dialog has been shown.
        ResultReporter.instance.reportPopDialog()
        StatisticManager.reportShow("20240","key1", "1")
    }

    private fun onDismiss(dialog: DialogInterface) {
        // Matches the subscribe in init, so a dismissed dialog stops receiving progress.
        Sly.unSubscribe(this)
    }

    private fun onFeatureLinkClick(view: View) {
        Router.toFlutter(getActivity2(), updateInfo.featureUrl)
    }

    override fun getLayoutId(): Int {
        return R.layout.upgrade_force_dialog
    }
}
