/*
 * Shows the screen that follows an attendance export and lets the user share the exported file.
 * start puts the path into the Intent, and shouldInitLayout copies it into savedFilePath or
 * finishes the activity. initView then shows the path and picks one of two share panels. Each
 * share icon goes through onClick to shareTo, and onClick then reports a click statistic for the
 * tapped icon.
 */
package com.ai.marki.team.workbench.export

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.share.api.FileShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.team.workbench.R

import com.ai.marki.common.statistic.StatisticReporter
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.ToastUtil as ToastUtils

import java.io.File

import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class AttendanceExportSuccessActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned only in shouldInitLayout. It is lateinit, so any read before a non-empty path is
     * stored throws.
     */
    private lateinit var savedFilePath: String

    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(toolbar, savedInstanceState)
        findViewById<TextView>(R.id.contentTv).text = String.format(
            resources.getString(R.string.team_workbench_attendance_export_success_content), savedFilePath
        )
        // Exactly one panel is visible: the oversea panel when isGooglePlay() is true, the inland
        // panel otherwise.
        if (AboutApp.isGooglePlay()) {
            findViewById<LinearLayout>(R.id.inlandShareLl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.overseaShareLl).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.inlandShareLl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.overseaShareLl).visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.team_workbench_attendance_export_success_activity
    }

    override fun shouldInitLayout(): Boolean {
        // A null or empty extra finishes the activity and returns false. In that case the super
        // method is not called and the show event is not reported.
        val path = intent.getStringExtra(KEY_SAVED_FILE_PATH)
        if (path != null && path.isNotEmpty()) {
            savedFilePath = path
        } else {
            finish()
            return false
        }
        StatisticReporter.reportShow("10003")
        return super.shouldInitLayout()
    }

    override fun initListener(toolbar: Toolbar?) {
        super.initListener(toolbar)
        findViewById<ImageView>(R.id.wexinIv).setOnClickListener(this)
        findViewById<ImageView>(R.id.enterpriseWexinIv).setOnClickListener(this)
        findViewById<ImageView>(R.id.dingdingIv).setOnClickListener(this)
        findViewById<ImageView>(R.id.inlandOthersIv).setOnClickListener(this)
        findViewById<ImageView>(R.id.whatsappIv).setOnClickListener(this)
        findViewById<ImageView>(R.id.overseaOthersIv).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Stays empty for an unrecognised id, so no click is reported. Both "Other" icons use
        // ShareTargetId.Other but report different codes, "99" inland and "102" oversea. The
        // report is sent even when shareTo returns early.
        var key1 = ""
        when (view?.id) {
            R.id.wexinIv -> {
                shareTo(ShareTargetId.WeChat)
                key1 = "1"
            }
            R.id.enterpriseWexinIv -> {
                shareTo(ShareTargetId.WeWork)
                key1 = "2"
            }
            R.id.dingdingIv -> {
                shareTo(ShareTargetId.DingDing)
                key1 = "3"
            }
            R.id.inlandOthersIv -> {
                shareTo(ShareTargetId.Other)
                key1 = "99"
            }
            R.id.whatsappIv -> {
                shareTo(ShareTargetId.WhatsApp)
                key1 = "101"
            }
            R.id.overseaOthersIv -> {
                shareTo(ShareTargetId.Other)
                key1 = "102"
            }
            else -> {
            }
        }
        if (key1.isNotEmpty()) {
            StatisticReporter.reportClick("10005", "key1", key1)
        }
    }

    private fun shareTo(targetId: ShareTargetId) {
        // Existence is checked on every tap, not once at start. A missing file shows a toast and
        // nothing is shared.
        val file = File(savedFilePath)
        if (!file.exists()) {
            ToastUtils.showToast(R.string.team_workbench_attendance_export_file_no_exist)
            return
        }
        // If getService yields null, the share is skipped with no feedback.
        val shareService = Axis.getService(ShareService::class.java)
        shareService?.share(this, targetId, FileShareContent(file))
    }

    companion object {
        const val KEY_SAVED_FILE_PATH = "extra_saved_file_path"

        /**
         * An empty path is accepted here, but the started activity then finishes at once in
         * shouldInitLayout.
         */
        fun start(context: Context, savedFilePath: String) {
            val intent = Intent(context, AttendanceExportSuccessActivity::class.java)
            intent.putExtra(KEY_SAVED_FILE_PATH, savedFilePath)
            context.startActivity(intent)
        }
    }
}
