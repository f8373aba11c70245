/*
 * Shows a full-screen activity with a screenshot, taken from the "path" extra, above a row of
 * share targets the user can tap. onCreate sets the layout, loads the image, then builds the
 * target row. onNewIntent swaps in the new intent and reloads only the image. Tapping a target
 * reports statistics and passes the image file to ShareService.shareMulti, found through Axis.
 * Tapping the background finishes the activity.
 */
package com.ai.marki.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.bumptech.glide.Glide
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.platform.components.AeFragmentActivity
import java.io.File

class ShareScreenshotDialog : AeFragmentActivity() {

    companion object {
        private const val TAG = "ShareScreenshotDialog"

        /**
         * FLAG_ACTIVITY_NEW_TASK allows this to be started from a context that is not an Activity.
         */
        fun start(context: Context, path: String) {
            val intent = Intent(context, ShareScreenshotDialog::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("path", path)
            context.startActivity(intent)
        }
    }

    /**
     * Written by loadImage and read by shareToTarget when it builds the file to share.
     */
    private var imagePath: String? = null

    fun loadImage() {
        StatisticManager.instance.reportShow("180019")
        // The path is read again on each call, so a path delivered through onNewIntent replaces
        // the old one.
        imagePath = intent.getStringExtra("path")
        TaggedLog.info(TAG, "initImage: path=${imagePath}")
        // If the path is null, only a warning is logged and the image view keeps whatever it
        // showed before.
        imagePath?.let {
            Glide.with(this).load(it).into(findViewById<ImageView>(R.id.shareImageIv))
        } ?: TaggedLog.warn(TAG, "initView: path is null")
    }

    /**
     * Holds only the available targets, in the order of the candidate list below.
     */
    private val shareTargets = mutableListOf<ShareTargetId>()

    fun initShareTargets() {
        listOf(
            ShareTargetId.WeChat,
            ShareTargetId.WeWork,
            ShareTargetId.QQ,
            ShareTargetId.Other,
        ).forEach {
            // If the service lookup gives null, the comparison with true is false and the target
            // is skipped.
            if (Axis.getService(ShareService::class.java)?.isAvailable(it) == true) {
                shareTargets.add(it)
            }
        }
        val inflater = LayoutInflater.from(this)
        val count = shareTargets.size
        for (i in 0 until count) {
            val shareTargetId = shareTargets[i]
            // A target with no info gets no view, so the row can hold fewer views than
            // shareTargets has entries.
            Axis.getService(ShareService::class.java)?.getTargetInfo(shareTargetId)?.let { info ->
                val view = inflater.inflate(R.layout.share_screenshot_dialog_item, findViewById(R.id.shareTargetLayout), false)
                view.setOnClickListener { shareToTarget(info.id) }
                view.findViewById<ImageView>(R.id.icon).apply {
                    setImageResource(info.iconResId)
                }
                view.findViewById<TextView>(R.id.content).apply {
                    text = getString(info.nameResId)
                }
                findViewById<LinearLayout>(R.id.shareTargetLayout).addView(view)
            }
        }
    }

    fun shareToTarget(id: ShareTargetId) {
        // Turns the target into a statistics key; for example QQ reports "5", and Other or any
        // unlisted id reports "6".
        val statKey = when (id) {
            ShareTargetId.WeChat -> "1"
            ShareTargetId.WeChatMoment -> "2"
            ShareTargetId.WeWork -> "3"
            ShareTargetId.DingDing -> "4"
            ShareTargetId.QQ -> "5"
            else -> "6"
        }
        StatisticManager.instance.reportClick("180020", hashMapOf("key1" to statKey))
        // Wraps the single screenshot file in a list for the shareMulti call.
        val contents = arrayListOf(ImageShareContent(File(imagePath!!)))
        StatisticManager.instance.reportClick("shareLinkTracking", mapOf(
            "key1" to "screenshot",
            "key2" to "1"
        ))
        // This activity is passed as the context from which shareMulti launches its own activity.
        Axis.getService(ShareService::class.java)?.shareMulti(this@ShareScreenshotDialog, id, contents)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.share_screenshot_dialog)

        // A tap on the background view closes the activity.
        findViewById<View>(R.id.shareBgView)?.setOnClickListener(::onBackgroundClick)
        // The image is loaded before the share targets are built.
        loadImage()
        initShareTargets()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first, because loadImage reads the extra from intent; without it the
        // old path would load again.
        setIntent(intent)
        loadImage()
    }

    private fun onBackgroundClick(v: View) {
        finish()
    }

}
