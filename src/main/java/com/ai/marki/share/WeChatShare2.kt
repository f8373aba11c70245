/*
 * Shares app content into the com.tencent.mm package, either through the athena Share and
 * ThirdParty SDK calls or by launching that package's ShareImgUI activity with an explicit intent.
 * shareContent maps each ShareContent subtype to a ShareMediaContent. For file-backed content it
 * first turns the file path into a content URI with ShareUriProvider and grants the target package
 * read access to it. Videos skip the mapping and are sent at once by intent. Mini-program cards
 * built by buildInviteDownloadContent and buildJoinGroupContent go through the ThirdParty SDK with
 * their cover bytes, and all other media go through Share.share. shareContents sends several
 * images or videos in one ACTION_SEND_MULTIPLE intent.
 */
package com.ai.marki.share

import android.content.ComponentName
import android.content.Intent
import android.net.Uri

import com.ai.marki.share.api.FileShareContent
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.share.api.VideoShareContent
import com.ai.marki.share.athena.WeChatShareInternal

import com.dralavo.commonutil.util.PackageUtil2
import com.dralavo.log.TaggedLog

import java.io.IOException

import app.share2.RealInviteDownloadAppData
import app.share2.RealInviteJoinGroupData

import share.miniprogram.WxMiniProgramShare

import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.Share
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.MiniProgramContent
import tv.athena.share.api.model.ShareFileContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.impl.ShareHandler
import tv.athena.thirdparty.api.ThirdParty
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * 微信分享
 */
object WeChatShare2 : ShareTarget() {

    /**
     * The same string resource fills both label slots, and availability is checked live through
     * isAvailable on every call.
     */
    override fun getTargetInfo(): ShareTargetInfo {
        return ShareTargetInfo(
            getTargetId(),
            R.string.share_wechat,
            R.string.share_wechat,
            R.drawable.share_wechat_icon,
            isAvailable()
        )
    }

    /**
     * Returns true once a request has been handed to the SDK, the launch result for videos, and
     * false when no media could be built from the content.
     */
    @Throws(IOException::class)
    override fun shareContent(context: AeFragmentActivity, content: ShareContent): Boolean {
        // Only the video branch writes this; every other branch returns based on shareMediaContent
        // instead.
        var result = false
        val shareMediaContent = when (content) {
            is TextShareContent -> {
                TaggedLog.error("WeChatShare", "TextShareContent ${content.text}")
                // The text is used both as the description and as the payload, with an empty
                // title.
                ShareMediaContent(
                    "",
                    content.text,
                    ShareTextContent(content.text)
                )
            }
            is LinkShareContent -> {
                TaggedLog.error("WeChatShare", "LinkShareContent ${content.contentUrl}")

                val shareLinkContent = ShareLinkContent(content.contentUrl)
                shareLinkContent.bitmap = content.bitmap
                // title and text must be non-null here, since !! throws NullPointerException on a
                // null.
                ShareMediaContent(
                    content.title!!,
                    content.text!!,
                    shareLinkContent
                )
            }
            is ImageShareContent -> {
                val list = arrayListOf<Uri>()
                ShareUriProvider.getShareUri(context, content.imageFile.absolutePath, true)?.let {
                    // The read grant lets the target package open the content URI; without it the
                    // receiving app cannot read the image.
                    context.grantUriPermission("com.tencent.mm", it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    list.add(it)
                    TaggedLog.info("WeChatShare", "ImageShareContent contentUri = $it")
                }
                var shareMedia: ShareMediaContent? = null
                // If no URI could be produced, the branch yields null and shareContent returns
                // false.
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
                TaggedLog.error("WeChatShare", "VideoShareContent contentUri = ${content.uri}")
                // 非 file: 的 uri 直接分享，否则先转换为可共享的 uri
                if (content.uri != null && !content.uri.toString().startsWith("file:")) {
                    result = startTargetActivity(
                        context,
                        content.uri!!,
                        "video/*",
                        "com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareImgUI"
                    )
                } else {
                    // Reached for a null uri or a file: URI; the path of videoFile is converted
                    // into a shareable URI, honouring content.ignoreStrictMode.
                    var videoUri: Uri? = null
                    ShareUriProvider.getShareUri(
                        context,
                        content.videoFile.absolutePath,
                        content.ignoreStrictMode
                    )?.let {
                        videoUri = it
                        context.grantUriPermission("com.tencent.mm", it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    TaggedLog.error("WeChatShare", "VideoShareContent shareFileExplicit uri = $videoUri")
                    // If the conversion returned null, result stays false and nothing is launched.
                    result = videoUri?.let {
                        startTargetActivity(
                            context,
                            it,
                            "video/*",
                            "com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareImgUI"
                        )
                    } ?: false
                }
                // Videos produce no media content, so the early return below reports result
                // instead.
                null
            }
            is FileShareContent -> {
                var fileUri: Uri? = null
                ShareUriProvider.getShareUri(context, content.file.absolutePath, true)?.let {
                    fileUri = it
                }
                TaggedLog.info("WeChatShare", "FileShareContent file ${content.file.absolutePath},uri=$fileUri")
                // Both a URI and an existing file are required; otherwise the branch yields null,
                // leading to a false return.
                if (fileUri != null && content.file.exists()) {
                    context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // The file name becomes the title shown with the shared file.
                    ShareMediaContent(
                        content.file.name,
                        "",
                        ShareFileContent(fileUri!!)
                    )
                } else null
            }
            is RealInviteDownloadAppData -> {
                buildInviteDownloadContent(content)
            }
            is RealInviteJoinGroupData -> {
                buildJoinGroupContent(content)
            }
            else -> {
                null
            }
        }
        // This must come before the null check, because the video branch always yields null.
        if (content is VideoShareContent) {
            return result
        }

        if (shareMediaContent != null) {
            // Tags the content with the target package name before either dispatch path.
            shareMediaContent.extInfo = "com.tencent.mm"

            // Cover bytes are taken from the invite data and are needed only for mini-program
            // cards.
            val buff = if (shareMediaContent.media is MiniProgramContent) {
                when (content) {
                    is RealInviteJoinGroupData -> { content.coverBuff }
                    is RealInviteDownloadAppData -> { content.coverBuff }
                    else -> return false
                }
            } else {
                null
            }

            if (shareMediaContent.media is MiniProgramContent) {
                // 小程序卡片通过微信 SDK 分享
                val miniProgramShare = WxMiniProgramShare(ShareProduct.WECHAT_FRIENDS, listener)
                // The listener is set before the request is issued, so events for this request go
                // to this share's listener.
                ThirdParty.setEventListener(
                    miniProgramShare.listener
                )
                // buildRequest combines the media content with the cover bytes into an SDK
                // request.
                val request = miniProgramShare
                    .buildRequest(shareMediaContent, buff!!)
                ThirdParty.thirdPartyBySdkApi(
                    context,
                    ThirdPartyProduct.WECHAT,
                    request
                )
            } else {
                Share.share(
                    context,
                    ShareProduct.WECHAT_FRIENDS,
                    shareMediaContent,
                    listener
                )
            }
            // true means the request was dispatched; its outcome is reported later through
            // listener.
            return true
        }
        return false
    }

    /**
     * The first element's type decides the branch, and every element is then cast to that type, so
     * the list is expected to hold one kind of content.
     */
    override fun shareContents(context: AeFragmentActivity, contents: List<ShareContent>): Boolean {
        if (contents.isEmpty()) {
            TaggedLog.error("WeChatShare", "share more media files failed, no file")
            return false
        }

        when (val content = contents[0]) {
            is ImageShareContent -> {
                val list = arrayListOf<Uri>()
                contents.forEach {
                    // Files for which no URI is found are dropped, so the intent may carry fewer
                    // items than contents.
                    ShareUriProvider.getShareUriQueryFirst(context, (it as ImageShareContent).imageFile.absolutePath)?.let { uri ->
                        list.add(uri)
                    }
                }
                TaggedLog.info("WeChatShare", "wechat share image file size = ${list.size}")
                // An explicit component sends the intent straight to the ShareImgUI activity
                // instead of showing a chooser.
                val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                val intent = Intent()
                intent.component = comp
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.type = "image/*"
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
                context.startActivity(intent)
                // Returns true once startActivity returns, whatever the size of list.
                return true
            }
            is VideoShareContent -> {
                val list = arrayListOf<Uri>()
                contents.forEach {
                    ShareUriProvider.getShareUriQueryFirst(context, (it as VideoShareContent).videoFile.absolutePath)?.let { uri ->
                        list.add(uri)
                    }
                }
                TaggedLog.info("WeChatShare", "wechat share video file size = ${list.size}")
                val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                val intent = Intent()
                intent.component = comp
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.type = "video/*"
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
                context.startActivity(intent)
                return true
            }
            else -> {}
        }
        // Any other first-element type is not handled for multi-file sharing.
        return false
    }

    /**
     * Builds a mini-program card from the invite data: webPageUrl is parsed into a Uri, while path
     * and miniProgramType pass through unchanged.
     */
    fun buildInviteDownloadContent(content: RealInviteDownloadAppData): ShareMediaContent {
        TaggedLog.error("WeChatShare", "RealInviteDownloadAppData path = ${content.path}")
        return ShareMediaContent(
            content.title,
            content.desc,
            MiniProgramContent(
                Uri.parse(content.webPageUrl),
                "YOUR_MINI_PROGRAM_ID",
                content.path,
                content.miniProgramType
            )
        )
    }

    /**
     * Uses the same mapping as buildInviteDownloadContent, applied to group-join invitations.
     */
    fun buildJoinGroupContent(content: RealInviteJoinGroupData): ShareMediaContent {
        TaggedLog.error("WeChatShare", "RealInviteJoinGroupData path = ${content.path}")
        return ShareMediaContent(
            content.title,
            content.desc,
            MiniProgramContent(
                Uri.parse(content.webPageUrl),
                "YOUR_MINI_PROGRAM_ID",
                content.path,
                content.miniProgramType
            )
        )
    }

    override fun getTargetId(): ShareTargetId {
        return ShareTargetId.WeChat
    }

    /**
     * A new WeChatShareInternal bound to WECHAT_FRIENDS is created on every call.
     */
    override fun getAdapter(): ShareHandler? {
        return WeChatShareInternal(ShareProduct.WECHAT_FRIENDS)
    }

    /**
     * Availability depends only on the result of PackageUtil2.hasPackage for com.tencent.mm.
     */
    override fun isAvailable(): Boolean {
        return PackageUtil2.hasPackage("com.tencent.mm", 16384)
    }
}
