/*
 * Prompts the user to upgrade using an UpdateEntity. Cancel dismisses the dialog and reports a
 * later download. OK either opens an app store or starts an in-app download through updateHelper.
 * The description, the versioned title for watermark upgrades and the feature-link visibility are
 * filled in show(), before super.show(). Both the show and click statistics carry key1 "2", and
 * add key2 = watermarkType only for UpgradeType.WATERMARK.
 */
package upgrade.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.GoToMarketUtils
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.upgrade.R
import com.ai.marki.upgrade.api.UpgradeType
import com.ai.marki.upgrade.notification.AppUpdateNotification
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IUpdateHelper
import com.duowan.appupdatelib.utils.ResultReporter

/**
 * Description: 更新提示弹窗
 */
class UpgradeDialog(
    val activity: Activity,
    val updateInfo: UpdateEntity,
    val updateHelper: IUpdateHelper,
    val upgradeType: UpgradeType,
    val watermarkId: String,
    val watermarkType: String
) :
    BaseDialog(activity, 0.83f) {
    override fun getLayoutId(): Int = R.layout.upgrade_normal_dialog

    init {
        // Outside taps and the back key are both disabled, so only cancelBtn and okBtn close the
        // dialog.
        dialogInstance.setCanceledOnTouchOutside(false)
        dialogInstance.setCancelable(false)
        dialogInstance.findViewById<TextView>(R.id.cancelBtn).apply {
            setOnClickListener {
                dismiss()
                ResultReporter.instance.reportDownloadLastTime()
            }
        }
        dialogInstance.findViewById<TextView>(R.id.okBtn).run {
            setOnClickListener {
                // With isAppstoreFirst 0 the store is never tried and the download starts. With 1
                // the store launch is tried, and the download starts only if that launch returns
                // false.
                if (updateInfo.isAppstoreFirst != 1 || !GoToMarketUtils.launchAvailableStore(
                        activity
                    )
                ) {
                    updateHelper.startDownload(updateInfo, false)
                    // The notification is set up only on the in-app download path, right after the
                    // download starts.
                    AppUpdateNotification.setupNotification()
                    StatisticManager.reportResult(
                        "1701079",
                        mapOf("key1" to "0")
                    )
                }
                // Dismissal, the download-now report and the click statistic run on both the store
                // and the in-app download paths.
                dismiss()
                ResultReporter.instance.reportDownloadNow()
                // key1 "2" matches the show statistic. For a watermark upgrade, key2 adds the
                // watermark type.
                val map = mutableMapOf<String, String>("key1" to "2")
                if (upgradeType == UpgradeType.WATERMARK) {
                    map["key2"] = watermarkType
                }
                StatisticManager.reportClick(
                    "20241",
                    map
                )
            }
        }
        // Top image keeps a 30:17 aspect ratio relative to the dialog width
        dialogInstance.window?.run {
            if (windowManager?.defaultDisplay != null) {
                dialogInstance.findViewById<View>(R.id.topIv).let {
                    val params = it.layoutParams
                    params.height = (attributes.width * 17f / 30f).toInt()
                    it.layoutParams = params
                }
            }
        }
        dialogInstance.findViewById<TextView>(R.id.newVersionLinkTv).apply {
            setOnClickListener {
                // The link is only visible when showFeatureUrl is set, which show() checks each
                // time.
                Router.toFlutter(activity, updateInfo.featureUrl)
            }
        }
    }

    override fun show() {
        dialog.findViewById<TextView>(R.id.contentTv).apply {
            text = updateInfo.getDes()
        }
        if (upgradeType == UpgradeType.WATERMARK) {
            dialog.findViewById<TextView>(R.id.titleTv).apply {
                val version = updateInfo.getVer()
                // Only watermark upgrades replace the title with a string formatted with the
                // version from getVer().
                text = activity.resources.getString(R.string.upgrade_title_with_version, version)
            }
        }
        // Visibility is recalculated on every show, so it follows the current showFeatureUrl
        // value.
        dialogInstance.findViewById<TextView>(R.id.newVersionLinkTv).setVisibility(if (updateInfo.showFeatureUrl) View.VISIBLE else View.GONE)
        super.show()

        // Show reports are sent after super.show(), so they only follow a dialog that was
        // displayed.
        ResultReporter.instance.reportPopDialog()
        var map = mutableMapOf<String, String>("key1" to "2")
        if(upgradeType == UpgradeType.WATERMARK) {
            map["key2"] = watermarkType
        }
        StatisticManager.reportShow(
            "20240",
            map
        )
    }
}
