/*
 * Implements the share channel for ShareTargetId.WeChatMoment. It converts the app's ShareContent
 * into an athena ShareMediaContent and sends it through Share.share with
 * ShareProduct.WECHAT_MOMENTS. Availability comes from a package check, and getTargetInfo reuses
 * it. Link, text and image contents are handled; any other type returns false without sending.
 * Images are turned into a content Uri by ShareUriProvider, and the receiving package is given
 * read permission on it first.
 */
package com.ai.marki.share

import android.content.Intent
import android.net.Uri
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.share.athena.WeChatShareInternal
import app.share2.RealInviteDownloadAppData
import app.share2.RealInviteJoinGroupData
import com.dralavo.commonutil.util.PackageUtil2
import com.dralavo.log.TaggedLog
import share.miniprogram.WxMiniProgramShare
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.Share
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.MiniProgramContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.impl.ShareHandler
import tv.athena.thirdparty.api.ThirdParty
import tv.athena.thirdparty.api.ThirdPartyProduct

object WeChatMomentShare: ShareTarget() {
    private const val TAG = "WeChatMomentShare"

    override fun getTargetId(): ShareTargetId {
        return ShareTargetId.WeChatMoment
    }

    override fun getTargetInfo(): ShareTargetInfo {
        // The same string resource is used for both text fields, and availability is captured at
        // the moment of the call.
        return ShareTargetInfo(getTargetId(), 
            R.string.share_wechat_moment, R.string.share_wechat_moment, R.drawable.share_wechat_moment_icon, isAvailable())
    }

    override fun getAdapter(): ShareHandler {
        // Creates a new handler on each call.
        return WeChatShareInternal(ShareProduct.WECHAT_MOMENTS)
    }

    override fun isAvailable(): Boolean {
        return PackageUtil2.hasPackage("com.tencent.mm", 16384)
    }

    /**
     * Returns true once a request has been sent and false when no media could be built; the
     * outcome of the share itself goes to listener.
     */
    override fun shareContent(context: AeFragmentActivity, content: ShareContent): Boolean {
        var mediaContent: ShareMediaContent? = null
        if (content is LinkShareContent){
            val linkContent = ShareLinkContent(content.contentUrl)
            linkContent.bitmap = content.bitmap
            // title and text are asserted non-null, so a link content missing either one throws.
            val title = content.title!!
            val desc = content.text!!
            mediaContent = ShareMediaContent(title, desc, linkContent)
        } else if (content is TextShareContent) {
            TaggedLog.error(TAG, "TextShareContent ${content.text}")
            // The text serves as both title and body; for example "hi" becomes
            // ShareMediaContent("", "hi", ShareTextContent("hi")).
            val title = content.text;
            val desc = content.text;
            val text = ShareTextContent(desc)
            mediaContent = ShareMediaContent("", title, text)
        } else if(content is ImageShareContent) {
            val images = ArrayList<Uri>()
            // A null Uri leaves images empty, so mediaContent stays null and the method returns
            // false.
            val uri = ShareUriProvider.getShareUri(context, content.imageFile.absolutePath, true)
            if(uri != null) {
                // Read permission is granted before the Uri is handed to the receiving app, so it
                // can open the file.
                context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                images.add(uri)
                TaggedLog.error(TAG, "ImageShareContent contentUri = $uri")
            }
            if(images.isNotEmpty()) {
                val photo = SharePhotoContent(images)
                mediaContent = ShareMediaContent("", "", photo)
            }
        }

        if(mediaContent != null) {
            // extInfo is set to the package name for every kind of media.
            mediaContent.extInfo = "com.tencent.mm"
            // Link, text and photo media go through Share.share with the shared listener.
            if(mediaContent.media !is MiniProgramContent) {
                Share.share(context, ShareProduct.WECHAT_MOMENTS, mediaContent, listener);
            } else {
                // The thumbnail comes from coverBuff for the two invite data types; any other
                // content returns false without sending.
                val thumb = when (content) {
                    is RealInviteDownloadAppData -> content.coverBuff
                    is RealInviteJoinGroupData -> content.coverBuff
                    else -> return false
                }
                val wxMiniProgram = WxMiniProgramShare(ShareProduct.WECHAT_MOMENTS, listener)
                // The listener is registered before the request is sent, so the mini-program's
                // callbacks reach it.
                ThirdParty.setEventListener(wxMiniProgram.listener)
                ThirdParty.thirdPartyBySdkApi(context, ThirdPartyProduct.WECHAT, wxMiniProgram.buildRequest(mediaContent, thumb))
            }
            return true
        }
        return false
    }
}
