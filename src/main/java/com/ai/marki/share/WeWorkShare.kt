/*
 * Shares content into the com.tencent.wework package through the athena Share API or, for several
 * files, through a direct ACTION_SEND_MULTIPLE intent. shareContent turns each supported
 * ShareContent into a ShareMediaContent, and both videos and plain files become ShareFileContent.
 * Before sharing, it builds the matching intent with ShareIntentFactory and asks the
 * PackageManager whether any activity resolves it. It shows a toast when none does or when
 * Share.share throws. shareContents picks image or wildcard handling from the first element of the
 * list.
 */
package com.ai.marki.share

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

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

import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.Share
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareFileContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.impl.ShareIntentFactory

/**
 * 企业微信分享
 */
object WeWorkShare : ShareTarget() {

    /**
     * The label and the content description use the same string resource.
     */
    override fun getTargetInfo(): ShareTargetInfo {
        return ShareTargetInfo(
            getTargetId(),
            R.string.share_wework,
            R.string.share_wework,
            R.drawable.share_wework_icon,
            isAvailable()
        )
    }

    /**
     * Returns true only when Share.share was called without throwing; a null media, a null or
     * unresolvable intent, or an exception gives false.
     */
    override fun shareContent(context: AeFragmentActivity, content: ShareContent): Boolean {
        val shareMediaContent = when (content) {
            is TextShareContent -> {
                // The text serves as both the description and the payload, with an empty title.
                ShareMediaContent(
                    "",
                    content.text,
                    ShareTextContent(content.text)
                )
            }
            is LinkShareContent -> {
                val shareLinkContent = ShareLinkContent(content.contentUrl)
                shareLinkContent.bitmap = content.bitmap
                // title and text must be non-null, or !! throws NullPointerException.
                ShareMediaContent(
                    content.title!!,
                    content.text!!,
                    shareLinkContent
                )
            }
            is ImageShareContent -> {
                val list = arrayListOf<Uri>()
                // A null URI leaves list empty, so the branch yields null and the method returns
                // false.
                ShareUriProvider.getShareUri(context, content.imageFile.absolutePath, true)?.let {
                    list.add(it)
                }
                var shareMedia: ShareMediaContent? = null
                if (list.isNotEmpty()) {
                    val photoContent = SharePhotoContent(list)
                    shareMedia = ShareMediaContent(
                        "",
                        "",
                        photoContent
                    )
                }
                shareMedia
            }
            is VideoShareContent -> {
                var videoUri: Uri? = null
                ShareUriProvider.getShareUri(context, content.videoFile.absolutePath, true)?.let {
                    videoUri = it
                }
                // The video is sent as a generic file and needs both a URI and an existing file on
                // disk.
                if (videoUri != null && content.videoFile.exists()) {
                    ShareMediaContent(
                        "",
                        "",
                        ShareFileContent(videoUri!!)
                    )
                } else null
            }
            is FileShareContent -> {
                var fileUri: Uri? = null
                ShareUriProvider.getShareUri(context, content.file.absolutePath, true)?.let {
                    fileUri = it
                }
                TaggedLog.error("WeWorkShare", "FileShareContent file ${content.file.absolutePath},uri=$fileUri")
                if (fileUri != null && content.file.exists()) {
                    // The title is left empty here, while the other target uses the file name.
                    ShareMediaContent(
                        "",
                        "",
                        ShareFileContent(fileUri!!)
                    )
                } else null
            }
            else -> {
                null
            }
        }
        if (shareMediaContent != null) {
            shareMediaContent.extInfo = "com.tencent.wework"
            // This intent is only used to test whether anything can handle it; the share itself
            // goes through Share.share.
            val intent = ShareIntentFactory.createShareIntent(shareMediaContent, "com.tencent.wework")
            intent ?: return false
            // With flags 0 the query is unfiltered, and an empty result falls to the same toast as
            // a thrown error.
            val listAllApps: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, 0)
            if (listAllApps.size > 0) {
                try {
                    TaggedLog.error("WeWorkShare", "shareLink: mediaContent")

                    // ShareProduct.APP is used, and the package name set in extInfo is what points
                    // it at the target package.
                    Share.share(
                        context,
                        ShareProduct.APP,
                        shareMediaContent,
                        listener
                    )

                    return true
                } catch (e: Throwable) {
                    ToastUtil.showText("分享到企业微信失败，请确保企业微信已经登录")
                }
            } else {
                ToastUtil.showText("分享到企业微信失败，请确保企业微信已经登录")
            }
        }

        return false
    }

    /**
     * Empty contents return false; otherwise the first element chooses the branch and every
     * element is cast to that branch's type.
     */
    override fun shareContents(context: AeFragmentActivity, contents: List<ShareContent>): Boolean {
        if (contents.isEmpty()) {
            TaggedLog.error("WeWorkShare", "share more media files failed, no file")
            return false
        }
        when (val content = contents[0]) {
            is ImageShareContent -> {
                val list = arrayListOf<Uri>()
                contents.forEach {
                    ShareUriProvider.getShareUriQueryFirst(context, (it as ImageShareContent).imageFile.absolutePath)?.let { uri ->
                        list.add(uri)
                    }
                }
                TaggedLog.info("WeWorkShare", "wework share image file size = ${list.size}")
                val intent = Intent()
                // setPackage limits the intent to the target package but, unlike an explicit
                // component, lets the system choose which of its activities handles it.
                intent.setPackage("com.tencent.wework")
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.type = "image/*"
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
                context.startActivity(intent)
                return true
            }
            else -> {
                // Any first element that is not an image lands here, and every element is read as
                // a VideoShareContent.
                val list = arrayListOf<Uri>()
                contents.forEach {
                    ShareUriProvider.getShareUriQueryFirst(context, (it as VideoShareContent).videoFile.absolutePath)?.let { uri ->
                        list.add(uri)
                    }
                }
                TaggedLog.info("WeWorkShare", "wework share video file size = ${list.size}")
                val intent = Intent()
                intent.setPackage("com.tencent.wework")
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.type = "*/*"
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
                context.startActivity(intent)
                return true
            }
        }
    }

    override fun getTargetId(): ShareTargetId {
        return ShareTargetId.WeWork
    }

    /**
     * Availability depends only on the result of PackageUtil2.hasPackage for com.tencent.wework.
     */
    override fun isAvailable(): Boolean {
        return PackageUtil2.hasPackage("com.tencent.wework", 16384)
    }
}
