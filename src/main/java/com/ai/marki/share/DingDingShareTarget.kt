/*
 * Shares text, links, images, videos and files from an activity to the DingDing app. shareContent
 * turns each supported ShareContent subtype into a ShareMediaContent that wraps one athena share
 * model, then picks how to send it. Text and links go through the athena Share entry for the
 * DINGDING product, while photos and files go through a system AppShareHandler. The other
 * overrides report whether the app is installed, the display resources and the handler used for
 * this target.
 */
package com.ai.marki.share

import android.content.pm.PackageManager
import android.net.Uri
import com.ai.marki.share.athena.DingDingShare
import com.ai.marki.share.api.FileShareContent
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.share.api.VideoShareContent
import com.dralavo.commonutil.util.PackageUtil2
import com.dralavo.log.TaggedLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.Share
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareFileContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.impl.AppShareHandler
import tv.athena.share.impl.ShareHandler

object DingDingShareTarget : ShareTarget() {
    /**
     * 钉钉是否已安装
     */
    override fun isAvailable() = PackageUtil2.hasPackage("com.alibaba.android.rimet", PackageManager.GET_CONFIGURATIONS)

    /**
     * 获取 目标信息
     * @return ShareTargetInfo
     */
    override fun getTargetInfo(): ShareTargetInfo? = ShareTargetInfo(getTargetId(), R.string.share_dingding, R.string.share_dingding, R.drawable.share_dingding_icon, isAvailable())

    /**
     * 返回分享目标 字段
     * @return ShareTargetId
     */
    override fun getTargetId(): ShareTargetId {
        return ShareTargetId.DingDing
    }

    /**
     * 获取 适配器
     * @return ShareHandler?
     */
    override fun getAdapter(): ShareHandler? {
        return DingDingShare(ShareProduct.DINGDING)
    }

    /**
     * 分享内容
     */
    override fun shareContent(activity: AeFragmentActivity, content: ShareContent): Boolean {
        // Each branch yields null when it cannot build content, and a null here makes the method
        // return false without sending anything.
        val mediaContent: ShareMediaContent? = when(content) {
            /// 文本消息
            is TextShareContent -> {
                val shareContent = ShareTextContent(content.text)
                // Text messages use an empty title and reuse the text both as the description and
                // as the payload.
                ShareMediaContent("", content.text, shareContent)
            }
            ///网页消息
            is LinkShareContent -> {
                val shareContent = ShareLinkContent(content.contentUrl)
                shareContent.bitmap = content.bitmap
                ShareMediaContent(content.title!!, content.text!!, shareContent)
            }
            ///图片消息
            is ImageShareContent -> {
                val uris = ArrayList<Uri>()
                // The list holds at most one URI; when the provider returns null the list stays
                // empty and this branch yields null.
                ShareUriProvider.getShareUri(activity, content.imageFile.absolutePath)?.run {
                    uris.add(this)
                }
                if (uris.isEmpty().not()) {
                    val shareContent = SharePhotoContent(uris)
                    ShareMediaContent("", "", shareContent)
                } else {
                    null
                }
            }
            ///视频消息
            is VideoShareContent -> {
                ShareUriProvider.getShareUri(activity, content.videoFile.absolutePath)?.run {
                    // Returning null from run makes the branch null when the video file is
                    // missing, even though a URI was produced for its path.
                    if (content.videoFile.exists().not()) return@run null
                    val shareContent = ShareFileContent(this)
                    ShareMediaContent("", "", shareContent)
                }
            }
            ///文件消息
            is FileShareContent -> {
                val uri = ShareUriProvider.getShareUri(activity, content.file.absolutePath, true)
                TaggedLog.error("DingDingShare", "FileShareContent file ${content.file.absolutePath},uri=$uri")
                uri?.run {
                    // As with video, a resolved URI is discarded when the file itself does not
                    // exist.
                    if (content.file.exists().not()) return@run null
                    val shareContent = ShareFileContent(this)
                    ShareMediaContent("", "", shareContent)
                }
            }
            else -> null
        }
        if (mediaContent != null) {
            // extInfo carries the same package name that isAvailable checks for.
            mediaContent.extInfo = "com.alibaba.android.rimet"
            // Only link and text media take the DingDing product path; photo and file media,
            // including videos wrapped as ShareFileContent, go to the system share handler.
            if (mediaContent.media is ShareLinkContent || mediaContent.media is ShareTextContent){
                Share.share(activity, ShareProduct.DINGDING, mediaContent, listener)
            } else {
                AppShareHandler(ShareProduct.SYSTEM).share(activity, listener, mediaContent)
            }
            // True means a share request was started, not that the user finished sharing; the
            // outcome is left to listener.
            return true
        }
        return false
    }
}
