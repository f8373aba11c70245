/*
 * Defines the sharing contract: looking up share targets and checking them, sharing one or many
 * contents to a target, showing a target picker, and sharing screenshots or videos. shareVideo has
 * a default body built on share, so implementations get video sharing through their share method.
 */
package com.ai.marki.share.api

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import java.io.File

interface ShareService {
    fun init()
    /**
     * The return type is nullable, so callers must handle a target that has no info.
     */
    fun getTargetInfo(targetId: ShareTargetId): ShareTargetInfo?
    fun isAvailable(targetId: ShareTargetId): Boolean
    fun share(context: Activity, targetId: ShareTargetId, content: ShareContent): Boolean
    fun shareMulti(context: Activity, targetId: ShareTargetId, contents: List<ShareContent>): Boolean
    /**
     * Target ids come back through the returned LiveData; the default shareTargetIds list holds
     * five targets in the order written.
     */
    fun showShareDialog(
        owner: FragmentActivity,
        content: ShareContent,
        internalProcess: Boolean = true,
        shareTargetIds: List<ShareTargetId> = listOf(
            ShareTargetId.WeChat,
            ShareTargetId.WeChatMoment,
            ShareTargetId.QQ,
            ShareTargetId.WeWork,
            ShareTargetId.DingDing
        )
    ): LiveData<ShareTargetId>

    fun shareScreenShotImage(context: Context, path: String)

    /** Shares the video file at [videoPath], the video standing as its own cover. */
    fun shareVideo(context: Activity, targetId: ShareTargetId, videoPath: String): Boolean =
        share(context, targetId, VideoShareContent(File(videoPath), File(videoPath)))
}
