/*
 * Shares content into the QQ app, which counts as available only when PackageUtil2 finds the QQ
 * package. Single text, link, image, video or file content is wrapped in a ShareMediaContent
 * tagged with QQ's package name. An intent from ShareIntentFactory must then resolve to some
 * activity before Share.share runs with ShareProduct.APP; otherwise a toast says sharing failed
 * and asks that QQ be logged in. Batches skip that library and start an ACTION_SEND_MULTIPLE
 * intent pinned to the QQ package. Single items get their URIs from FileUtil2.getFileUri, batches
 * from FileUris.getUri.
 */
package com.ai.marki.share

import android.content.Intent
import android.net.Uri
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ToastUtil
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
import java.util.ArrayList
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.Share
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareFileContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.impl.ShareIntentFactory

object QqShareTarget : ShareTarget() {
    override fun getTargetId(): ShareTargetId {
        return ShareTargetId.QQ
    }

    override fun getTargetInfo(): ShareTargetInfo? {
        return ShareTargetInfo(getTargetId(), R.string.share_qq, R.string.share_qq, R.drawable.share_qq_icon, isAvailable())
    }

    override fun isAvailable(): Boolean {
        // This installed-package check alone decides availability, and getTargetInfo passes it on.
        return PackageUtil2.hasPackage("com.tencent.mobileqq", 16384)
    }

    override fun shareContent(context: AeFragmentActivity, content: ShareContent): Boolean {
        var media: ShareMediaContent? = null
        if (content is TextShareContent) {
            media = ShareMediaContent("", content.text, ShareTextContent(content.text))
        } else if (content is LinkShareContent) {
            media = ShareMediaContent(content.title!!, content.text!!, ShareLinkContent(content.contentUrl).also { it.bitmap = content.bitmap })
        } else if (content is ImageShareContent) {
            val uriList = ArrayList<Uri>()
            // A null URI leaves the list empty, so media stays null and false is returned.
            FileUtil2.getFileUri(context, content.imageFile)?.run {
                uriList.add(this)
            }
            media = if (uriList.isEmpty()) {
                null
            } else {
                ShareMediaContent("", "", SharePhotoContent(uriList))
            }
        } else if (content is VideoShareContent) {
            // Videos are sent as file content, and only when a URI exists and the file is still on
            // disk.
            val uri = FileUtil2.getFileUri(context, content.videoFile)
            media = if (uri == null || !content.videoFile.exists()) {
                null
            } else {
                ShareMediaContent("", "", ShareFileContent(uri))
            }
        } else if (content is FileShareContent) {
            val uri = FileUtil2.getFileUri(context, content.file)
            media = if (uri == null || !content.file.exists()) {
                null
            } else {
                ShareMediaContent("", "", ShareFileContent(uri))
            }
        }

        if (media != null) {
            // go to qq share
            media.extInfo = "com.tencent.mobileqq"
            // If no intent is built, the block is skipped with no toast and the method returns
            // false.
            ShareIntentFactory.createShareIntent(media, "com.tencent.mobileqq")?.also {
                val activities = context.packageManager.queryIntentActivities(it, 0)
                // An empty activity list shows the failure toast instead of calling Share.share.
                if (activities.size > 0) {
                    try {
                        Share.share(context, ShareProduct.APP, media, listener)
                        return true
                    } catch (e: Throwable) {
                        ToastUtil.showText("分享到QQ失败，请确保QQ已经登录")
                    }
                } else {
                    ToastUtil.showText("分享到QQ失败，请确保QQ已经登录")
                }
            }
        }
        // Reached for unmatched content, missing files or URIs, an unresolved intent, or a failed
        // share.
        return false
    }

    override fun shareContents(context: AeFragmentActivity, contents: List<ShareContent>): Boolean {
        if (contents.isEmpty()){
            TaggedLog.error("QQShare", "share more media files failed, no file")
            return false
        }
        // The first element picks the branch; any other first type is handled as video, and every
        // element is cast to the chosen type.
        val shareTargetFile = contents[0]
        if (shareTargetFile is ImageShareContent){
            val uriList = ArrayList<Uri>()
            for (file in contents) {
                // Each URI from FileUris.getUri is added without the null filtering used in the
                // single-item path.
                uriList.add(FileUris.getUri(context, (file as ImageShareContent).imageFile))
            }
            TaggedLog.info("QQShare", "qq share image file size = ${uriList.size}")
            val intent = Intent()
            intent.setPackage("com.tencent.mobileqq")
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uriList)
            // QQ is started directly through setPackage, with no chooser, and true is returned
            // once startActivity returns.
            context.startActivity(intent)
            return true
        } else {
            val uriList = ArrayList<Uri>()
            for (file in contents) {
                uriList.add(FileUris.getUri(context, (file as VideoShareContent).videoFile))
            }
            TaggedLog.info("QQShare", "qq share video file size = ${uriList.size}")
            val intent = Intent()
            intent.setPackage("com.tencent.mobileqq")
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_STREAM, uriList)
            context.startActivity(intent)
            return true
        }
    }
}
