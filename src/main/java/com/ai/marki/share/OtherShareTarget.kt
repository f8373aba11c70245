/*
 * Shares content through Android's system share flow rather than one named app, and always reports
 * itself available. A single video, or a batch of images or videos, goes straight to a system
 * chooser built from an ACTION_SEND or ACTION_SEND_MULTIPLE intent. Text, links, single images and
 * files are wrapped in a ShareMediaContent and handed to Share.share with ShareProduct.SYSTEM and
 * the inherited listener. File paths become shareable URIs through
 * ShareUriProvider.getShareUriQueryFirst, and getMimeType supplies the type for plain files. A
 * false return means nothing was launched or handed off.
 */
package com.ai.marki.share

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
import com.dralavo.log.TaggedLog
import java.io.File
import java.io.IOException
import java.util.ArrayList
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.Share
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareFileContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareTextContent

object OtherShareTarget : ShareTarget() {
    override fun getTargetId(): ShareTargetId {
        return ShareTargetId.Other
    }

    override fun getTargetInfo(): ShareTargetInfo? {
        // The same share_other string fills both text slots, and the availability passed along is
        // always true.
        return ShareTargetInfo(getTargetId(), R.string.share_other, R.string.share_other, R.drawable.share_other_icon, isAvailable())
    }

    override fun isAvailable(): Boolean {
        return true
    }

    @Throws(IOException::class)
    override fun shareContent(context: AeFragmentActivity, content: ShareContent): Boolean {
        var media: ShareMediaContent? = null
        if (content is VideoShareContent) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            val targetUri = if (!content.uri?.toString().isNullOrEmpty() && content.uri?.toString()?.startsWith("file:") == false) {
                content.uri
            } else {
                ShareUriProvider.getShareUriQueryFirst(context, content.videoFile.absolutePath, content.ignoreStrictMode)
            }
            intent.putExtra(Intent.EXTRA_STREAM, targetUri)
            intent.type = "video/*"
            // The read grant lets whichever app the user picks open the stream URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The chooser has an empty title, and true is returned once startActivity returns,
            // whatever the user then picks.
            context.startActivity(Intent.createChooser(intent, ""))
            return true
        } else if (content is TextShareContent) {
            // The text is used both as the media description and as the ShareTextContent body,
            // with an empty title.
            media = ShareMediaContent("", content.text, ShareTextContent(content.text))
        } else if (content is LinkShareContent) {
            // The non-null assertions require the link content to carry both a title and a text.
            media = ShareMediaContent(content.title!!, content.text!!, ShareLinkContent(content.contentUrl).also { it.bitmap = content.bitmap })
        } else if (content is ImageShareContent) {
            val uriList = ArrayList<Uri>()
            // A null URI leaves the list empty, which makes media null and the method return
            // false.
            ShareUriProvider.getShareUriQueryFirst(context, content.imageFile.absolutePath, true)?.run {
                uriList.add(this)
            }
            media = if (uriList.isEmpty()) {
                null
            } else {
                ShareMediaContent("","", SharePhotoContent(uriList))
            }
        } else if (content is FileShareContent) {
            val uri = ShareUriProvider.getShareUriQueryFirst(context, content.file.absolutePath, true)
            // The path and resolved URI are logged at error level on every file share, even when
            // the share succeeds.
            TaggedLog.error("OtherShare", "FileShareContent file ${content.file.absolutePath},uri=$uri")
            // Sharing goes ahead only when a URI was produced and the file still exists on disk.
            media = if (uri == null || !content.file.exists()) {
                null
            } else {
                ShareMediaContent("","", ShareFileContent(uri).also {
                    it.fileType = getMimeType(content.file)
                })
            }
        }

        // Content of any type not matched above also leaves media null and yields false. True only
        // means the media was handed to Share.share, whose outcome reaches the listener.
        return if (media == null) {
            false
        } else {
            Share.share(context, ShareProduct.SYSTEM, media, listener)
            true
        }
    }

    override fun shareContents(context: AeFragmentActivity, contents: List<ShareContent>): Boolean {
        if (contents.isEmpty()){
            TaggedLog.error("OtherShare", "share more media files failed, no file")
            return false
        }
        // The first element alone picks the branch, and every element is then cast to that same
        // content type.
        val shareTargetFile = contents[0]
        if (shareTargetFile is ImageShareContent){
            // Paths that yield no URI are skipped, so the list and the logged size can be smaller
            // than contents.
            val uriList = ArrayList<Uri?>()
            for (file in contents) {
                ShareUriProvider.getShareUriQueryFirst(context, (file as ImageShareContent).imageFile.absolutePath)?.run {
                    uriList.add(this)
                }
            }
            TaggedLog.info("OtherShare", "other share image file size = ${uriList.size}")
            val intent = Intent()
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uriList)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


            context.startActivity(Intent.createChooser(intent, ""))
            return true

        } else if (shareTargetFile is VideoShareContent){
            val uriList = ArrayList<Uri?>()
            for (file in contents) {
                ShareUriProvider.getShareUriQueryFirst(context, (file as VideoShareContent).videoFile.absolutePath)?.run {
                    uriList.add(this)
                }
            }
            TaggedLog.info("OtherShare", "other share video file size = ${uriList.size}")
            val intent = Intent()
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_STREAM, uriList)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


            context.startActivity(Intent.createChooser(intent, ""))
            return true

        }

        // Batches led by any other content type are not shared.
        return false
    }

    // 获取文件类型
    fun getMimeType(file: File): String {
        var type = "*/*"
        val fName = file.absolutePath
        val extension = fName.substringAfterLast('.').lowercase()
        type = when (extension) {
            "doc" -> "application/msword"
            "xls" -> "application/vnd.ms-excel"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            else -> "*/*"
        }
        return type
    }
}
