/*
 * Shows a dialog that cannot be cancelled, telling the user the installed build is already
 * current. The dialog shows versionName and versionCode joined by a dash, so "2.1.0" and 210
 * display as "2.1.0-210". Showing it reports a pop to ResultReporter and a show statistic.
 */
package upgrade.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.upgrade.R
import com.duowan.appupdatelib.utils.ResultReporter

/**
 * Description: 已是最新版本
 */
class NoUpgradeDialog(activity: Activity) :
    BaseDialog(activity, 0.83f) {
    override fun getLayoutId(): Int = R.layout.upgrade_no_dialog

    init {
        // The back key does not close it, so okBtn is the only way out.
        dialogInstance.setCancelable(false)
        dialogInstance.findViewById<TextView>(R.id.contentTv)?.run {
            text = "${AboutApp.versionName()}-${AboutApp.getVersionCode()}"
        }
        dialogInstance.findViewById<TextView>(R.id.okBtn)?.setOnClickListener {
            dismiss()
        }
        // Top image keeps a 30:17 aspect ratio relative to the dialog width
        dialogInstance.window?.run {
            if (windowManager?.defaultDisplay != null) {
                dialogInstance.findViewById<View>(R.id.topIv).let {
                    val params = it.layoutParams
                    // A window width of 600 px gives the image a height of 340 px (600 × 17 / 30).
                    params.height = (attributes.width * 17f / 30f).toInt()
                    it.layoutParams = params
                }
            }
        }
    }

    override fun show() {
        super.show()
        // The reports follow super.show(), so each reported pop is a dialog that was actually
        // shown.
        ResultReporter.instance.reportPopDialog()
        StatisticManager.reportShow(
            "20240",
            "key1",
            "99"
        )
    }
}
