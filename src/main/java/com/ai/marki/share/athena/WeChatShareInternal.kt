/*
 * Turns a generic share request into a WeChat SDK SendMessageToWX request, hands it to the
 * ThirdParty layer, and reports the outcome to the caller's IShareListener. share() first checks
 * that WeChat is installed. It then builds the request with buildRequest(), registers
 * thirdPartyListener and sends the request on a background coroutine. The result arrives later
 * through thirdPartyListener, which forwards it to the stored listener and then unregisters
 * itself. buildRequest() picks one WeChat media object per content kind, using setThumbnail() and
 * fetchBitmapByUri() for preview images and createTransaction() for the request tag. getScene()
 * chooses chat or timeline from the product and is open for subclasses.
 */
package com.ai.marki.share.athena

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.net.toFile

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.share.R
import com.dralavo.commonutil.util.PackageUtil2
import com.dralavo.log.TaggedLog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import tv.athena.klog.api.KLog
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.MiniProgramContent
import tv.athena.share.api.model.ShareFileContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.impl.ShareHandler
import tv.athena.share.impl.ShareUtils
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdParty
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo

/**
 * The WeChat wrapper class for share
 *
 */
open class WeChatShareInternal(private val product: ShareProduct) : ShareHandler(product) {
    /**
     * Held until release() or replaced by the next share(); thirdPartyListener reports through
     * whichever listener is current when the callback arrives.
     */
    private var listener: IShareListener? = null

    /**
     * Returns the constructor's product, which every success or failure report and getScene() use.
     */
    override fun getProduct(): ShareProduct {
        return product
    }

    /**
     * Do Share Over the Given Platform
     */
    override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
        // Stored before any check so the early failure reports below also reach this caller; it
        // replaces any listener left from an earlier share.
        this.listener = listener

        // Not-installed is reported only when both lookups fail; if either one finds the package,
        // the share goes ahead.
        if (!ShareUtils.isPackageInstalled("com.tencent.mm") && !PackageUtil2.hasPackage("com.tencent.mm", 16384)) {
            // The failure goes to the listener and is also shown as a toast naming WeChat as the
            // unavailable target.
            this.listener?.onShareFail(getProduct(), ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300001, "wechat has not installed."))
            val message = activity.getString(R.string.share_target_unavailable_tips, activity.getString(R.string.share_wechat))
            ToastUtil.showText(message)
            return
        }
        val req = buildRequest(content)
        // Null comes from a photo content with no photos, and checkArgs is the SDK's own
        // validation; both are reported as code 300004 and nothing is sent.
        if (req == null || !req.checkArgs()) {
            TaggedLog.error(TAG, "share Unsupported share content")
            this.listener?.onShareFail(getProduct(), ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "Unsupported share content."))
            return
        }
        // Registered again on every share because each thirdPartyListener callback removes it
        // after the first result.
        ThirdParty.setEventListener(thirdPartyListener)
        // share() returns at once; success, cancel or failure is delivered later through
        // thirdPartyListener.
        AppCoroutineScope.launch(Dispatchers.Default) {
            ThirdParty.thirdPartyBySdkApi(activity, ThirdPartyProduct.WECHAT, req)
        }
    }

    /**
     * Title and description are copied first, then one branch chosen by the runtime type of
     * content.media sets the media object and transaction tag; an unmatched type leaves msg
     * without a media object. Scene and message are attached at the end in every non-null case.
     * Returns null only for a photo content with an empty list; decoding exceptions are caught and
     * logged instead of propagating.
     */
    fun buildRequest(content: ShareMediaContent): BaseReq? {
        val req = SendMessageToWX.Req()
        val msg = WXMediaMessage()
        msg.title = content.title
        msg.description = content.descprition

        when (content.media) {
            is ShareLinkContent -> {
                val shareLinkContent: ShareLinkContent = content.media as ShareLinkContent
                val webpageObject: WXWebpageObject = WXWebpageObject()
                webpageObject.webpageUrl = shareLinkContent.contentUrl.toString()
                msg.mediaObject = webpageObject
                // The link's bitmap becomes a thumbnail at most 120 px on its longer side and is
                // recycled by setThumbnail.
                setThumbnail(msg, shareLinkContent.bitmap, 120)
                req.transaction = createTransaction("webpage")
                TaggedLog.error(TAG, "ShareLinkContent ${shareLinkContent.contentUrl},req.transaction ${req.transaction}")
            }
            is ShareTextContent -> {
                val shareTextContent: ShareTextContent = content.media as ShareTextContent
                val textObject: WXTextObject = WXTextObject()
                textObject.text = shareTextContent.content
                req.transaction = createTransaction("text")
                msg.mediaObject = textObject
                TaggedLog.error(TAG, "ShareTextContent ${shareTextContent.content},req.transaction ${req.transaction}")
            }
            is ShareFileContent -> {
                val shareFileContent: ShareFileContent = content.media as ShareFileContent
                val fileObject: WXFileObject
                // A file Uri is turned into a plain filesystem path; any other scheme, such as
                // content, is passed on as the unchanged Uri string.
                if (shareFileContent.fileUri.scheme == "file") {
                    fileObject = WXFileObject(shareFileContent.fileUri.toFile().absolutePath)
                } else {
                    fileObject = WXFileObject(shareFileContent.fileUri.toString())
                }
                req.transaction = createTransaction("file")
                msg.mediaObject = fileObject
                msg.title = content.title
                TaggedLog.error(TAG, "ShareFileContent ${msg.title},req.transaction ${req.transaction}")
            }
            is SharePhotoContent -> {
                val sharePhotoContent: SharePhotoContent = content.media as SharePhotoContent
                // Only the first photo is shared; an empty list returns null so share() reports
                // unsupported content.
                if (sharePhotoContent.photos.isEmpty()) {
                    return null
                }
                try {
                    // The bitmap, decoded at size 1000, is used only for the thumbnail; the image
                    // object points at the photo by its Uri string. If decoding yields null,
                    // nothing is set and msg keeps no media object.
                    val bitmap: Bitmap? = ShareUtils.decodeThumbnail(sharePhotoContent.photos[0], 1000)
                    if (bitmap != null) {
                        val imageObject: WXImageObject = WXImageObject()
                        imageObject.imagePath = sharePhotoContent.photos[0].toString()
                        req.transaction = createTransaction("img")
                        setThumbnail(msg, bitmap, 120)
                        msg.mediaObject = imageObject
                        TaggedLog.error(TAG, "SharePhotoContent ${imageObject.imagePath},req.transaction ${req.transaction}")
                    }
                } catch (e: Exception) {
                    KLog.e(TAG, "SharePhotoContent parse image fail", e)
                }
            }
            is ShareMixContent -> {
                val shareMixContent: ShareMixContent = content.media as ShareMixContent
                if (shareMixContent.image.toString().isNotBlank() || shareMixContent.contentUrl.toString().isNotBlank()) {
                    if (shareMixContent.contentUrl.toString().isNotBlank()) {
                        val webpageObject: WXWebpageObject = WXWebpageObject()
                        webpageObject.webpageUrl = shareMixContent.contentUrl.toString()
                        msg.mediaObject = webpageObject
                        if (shareMixContent.image.toString().isNotBlank()) {
                            try {
                                // A thumbnail failure is only logged, and the page is still shared
                                // without a thumbnail.
                                val bitmap: Bitmap? = fetchBitmapByUri(shareMixContent.image, 150)
                                if (bitmap != null) {
                                    setThumbnail(msg, bitmap, 120)
                                }
                            } catch (e: Exception) {
                                KLog.e(TAG, "parse image fail", e)
                            }
                        }
                        req.transaction = createTransaction("webpage")
                        TaggedLog.error(TAG, "ShareMixContent ${shareMixContent.contentUrl}")
                    } else {
                        try {
                            val bitmap: Bitmap? = fetchBitmapByUri(shareMixContent.image, 150)
                            if (bitmap != null) {
                                // The image object is built from the bitmap before setThumbnail
                                // runs, because setThumbnail recycles that bitmap.
                                val imageObject: WXImageObject = WXImageObject(bitmap)
                                imageObject.imagePath = shareMixContent.image.toString()
                                req.transaction = createTransaction("img")
                                setThumbnail(msg, bitmap, 120)
                                msg.mediaObject = imageObject
                                TaggedLog.error(TAG, "ShareMixContent ${shareMixContent.image},req.transaction ${req.transaction}")
                            }
                        } catch (e: Exception) {
                            KLog.e(TAG, "fetchBitmapByUri fail", e)
                        }
                    }
                } else {
                    val textObject: WXTextObject = WXTextObject()
                    textObject.text = shareMixContent.text
                    req.transaction = createTransaction("text")
                    msg.mediaObject = textObject
                    TaggedLog.error(TAG, "ShareMixContent ${shareMixContent.text},req.transaction ${req.transaction}")
                }
            }
            is MiniProgramContent -> {
                val mixContent: MiniProgramContent = content.media as MiniProgramContent
                val miniProgramObject: WXMiniProgramObject = WXMiniProgramObject()
                miniProgramObject.webpageUrl = mixContent.contentUrl.toString()
                miniProgramObject.userName = mixContent.userName
                miniProgramObject.path = mixContent.path
                miniProgramObject.miniprogramType = mixContent.type
                // The mini program thumbnail comes from content.cover and is capped at 200 px, not
                // the 120 px used by the other branches.
                miniProgramObject.withShareTicket = true

                setThumbnail(msg, content.cover, 200)

                req.transaction = createTransaction("miniprogram")
                msg.mediaObject = miniProgramObject
                TaggedLog.error(TAG, "MiniProgramContent ${mixContent.path},req.transaction ${req.transaction}")
            }
        }

        // The scene comes from the open getScene(), so a subclass can send the same message to a
        // different scene.
        req.scene = getScene()
        req.message = msg
        return req;
    }

    /**
     * runBlocking blocks the calling thread until the decode ends, and async runs inside
     * runBlocking's own scope. Any exception from decodeThumbnail is rethrown by await to the
     * caller, which is why each caller wraps this in try/catch.
     */
    @Throws(Exception::class)
    fun fetchBitmapByUri(uri: Uri, size: Int): Bitmap? {
        return runBlocking {
            async {
                ShareUtils.decodeThumbnail(uri, size)
            }.await()
        }
    }

    /**
     * 通过原图算出最大可合法的缩略图大小。
     */
    fun setThumbnail(msg: WXMediaMessage, bitmap: Bitmap?, maxSize: Int) {
        // The longer side is scaled to maxSize and the other side proportionally, with integer
        // division; a square takes the else branch. Example with maxSize 120: 400x300 gives
        // 120x90, 300x600 gives 60x120, 500x500 gives 120x120. A null bitmap leaves thumbData
        // unset.
        bitmap?.let {
            val width = it.width
            val height = it.height
            val newWidth: Int
            val newHeight: Int
            if (width > height) {
                newWidth = maxSize
                newHeight = height * maxSize / width
            } else {
                newWidth = width * maxSize / height
                newHeight = maxSize

            }
            val scaleBitmap = Bitmap.createScaledBitmap(it, newWidth, newHeight, true)
            // The caller's bitmap is recycled here, so it must not be used after this call;
            // thumbData holds PNG bytes of the scaled copy.
            it.recycle()
            msg.thumbData = ShareUtils.compressToPng(scaleBitmap, true)
            KLog.i(TAG, "this.thumbData.length > 32768 ${msg.thumbData.size} ")
        }
    }

    /**
     * Returns false because no result is taken from activity results here; outcomes come only
     * through thirdPartyListener.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return false
    }

    /**
     * Later callbacks still arrive but are dropped by the safe calls on listener; the ThirdParty
     * event listener is not removed here.
     */
    override fun release() {
        this.listener = null
    }

    /**
     * The tag is the type followed by the current time in milliseconds, so "text" becomes "text"
     * plus that count.
     */
    fun createTransaction(type: String): String {
        return "${type}${System.currentTimeMillis()}"
    }

    /**
     * WECHAT_FRIENDS goes to the chat session scene; every other product goes to the timeline.
     */
    open fun getScene(): Int {
        return if (getProduct() == ShareProduct.WECHAT_FRIENDS) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
    }

    /**
     * Each callback reports to whichever listener is current and then removes the ThirdParty event
     * listener. Cancel maps to SHARE_ARCH 300005, and failure maps to AUTH_ARCH 200001 whatever
     * result or throwable arrived. Success calls onShareSuccess, and the user info it receives is
     * not passed on.
     */
    private val thirdPartyListener = object : IThirdPartyListener {
        override fun onCancel(thirdPartyProduct: ThirdPartyProduct) {
            TaggedLog.error(TAG, "IThirdPartyListener onCancel")
            listener?.onShareFail(getProduct(), ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300005,
                "cancel share"))
            ThirdParty.removeEventListener()
        }

        override fun onTPLFailed(thirdPartyProduct: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable) {
            TaggedLog.error(TAG, "IThirdPartyListener onTPLFailed")
            listener?.onShareFail(getProduct(), ShareFailResult(ShareFailResult.FailType.AUTH_ARCH, 200001,
                "auth failed"))
            ThirdParty.removeEventListener()
        }

        override fun onTPLSuccess(thirdPartyProduct: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
            TaggedLog.error(TAG, "IThirdPartyListener onTPLSuccess")
            listener?.onShareSuccess(getProduct())
            ThirdParty.removeEventListener()
        }
    }

    /**
     * TAG labels every TaggedLog and KLog call in this class.
     */
    companion object {
        private const val TAG = "WeChatShareInternal"
    }
}
