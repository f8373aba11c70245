/*
 * Turns a ShareMediaContent into a WeChat SendMessageToWX request and hands it to the ThirdParty
 * SDK, reporting the outcome through an IShareListener. share first checks that WeChat is
 * installed, then calls sendMessage, which picks a media object by content type and sometimes
 * decodes a thumbnail asynchronously before dispatchRequest stamps the scene and returns the
 * request through a callback. That callback validates the request and registers
 * thirdPartyListener, which maps cancel, success and failure onto the stored listener and then
 * unregisters itself. The listener field is state shared between a share call and the later SDK
 * callbacks, and release clears it; subclasses change only the scene.
 */
package tv.athena.share.impl.wechat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import tv.athena.klog.api.KLog
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareFailResult.FailType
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
 * 微信分享实现类
 */
open class WeChatShare(
    private val product: ShareProduct
) : ShareHandler(product) {

    companion object {
        private const val TAG = "WeChatShare"
    }

    /**
     * Set on each share call and read later by thirdPartyListener, so a second share started
     * before the first finishes redirects the first share's result to the newer listener; after
     * release, results are dropped.
     */
    private var listener: IShareListener? = null

    override fun getProduct(): ShareProduct {
        return product
    }

    override fun share(activity: Activity, iShareListener: IShareListener, shareMediaContent: ShareMediaContent) {
        this.listener = iShareListener
        // Checked before any message is built, so a missing app costs no bitmap decoding or file
        // reading and is reported as code 300001.
        if (!ShareUtils.isPackageInstalled("com.tencent.mm")) {
            listener?.onShareFail(product, ShareFailResult(FailType.SHARE_ARCH, 300001, "wechat has not installed."))
            return
        }

        // The callback runs right away for most content types, but for photo and mix content it
        // may run later from inside decodeThumbnailAsync.
        sendMessage(activity, shareMediaContent) { req, errorTip ->
            // step 1. Check Params
            when {
                // A non-empty error tip wins over the request; sendMessage passes a null request
                // with every tip. If the tip is null, for example from an exception without a
                // message, the null request falls through to the else branch and is reported as
                // 300004.
                errorTip.isNullOrEmpty().not() -> listener?.onShareFail(
                    product,
                    ShareFailResult(FailType.SHARE_ARCH, 100001, errorTip!!)
                )
                // The event listener is registered before the SDK call so that the result of this
                // share reaches thirdPartyListener.
                req != null && req.checkArgs() -> {
                    ThirdParty.setEventListener(thirdPartyListener)
                    // step 2. on Share
                    ThirdParty.thirdPartyBySdkApi(activity, ThirdPartyProduct.WECHAT, req)
                }
                else -> listener?.onShareFail(
                    product,
                    ShareFailResult(FailType.SHARE_ARCH, 300004, "Unsupported share content.")
                )
            }
        }
    }

    /**
     * 分享
     * @param activity Activity
     * @param shareMediaContent ShareMediaContent
     */
    private fun sendMessage(activity: Activity, shareMediaContent: ShareMediaContent, sharCallback: (BaseReq?, String?) -> Unit) {
        // Shared by every branch below; each branch ends either in dispatchRequest or in an error
        // callback with a null request, and title and description are set whatever the content
        // type.
        val req = SendMessageToWX.Req()
        val msg = WXMediaMessage()
        msg.title = shareMediaContent.title
        msg.description = shareMediaContent.descprition
        when (val media = shareMediaContent.media) {
            is ShareLinkContent -> {
                val webMedia = WXWebpageObject()
                webMedia.webpageUrl = media.contentUrl.toString()
                msg.mediaObject = webMedia
                // A null cover leaves the message without a thumbnail, because setThumbnail does
                // nothing on null.
                setThumbnail(msg, shareMediaContent.cover, 120)
                req.transaction = generateTransaction("webpage")
                dispatchRequest(req, msg, sharCallback)
            }
            is ShareTextContent -> {
                val textObj = WXTextObject()
                textObj.text = media.content
                req.transaction = generateTransaction("text")
                msg.mediaObject = textObj
                dispatchRequest(req, msg, sharCallback)
            }
            is SharePhotoContent -> {
                KLog.i(TAG, "sharePhotoContent")
                // An empty photo list is reported as an error and no request is built.
                if (media.photos.isEmpty()) {
                    KLog.i(TAG, "photos is empty")
                    sharCallback(null, "photos is empty")
                    return
                }
                try {
                    // Only the first photo is used; a non-Uri element throws ClassCastException,
                    // which the catch below turns into a dispatch with no media object.
                    val uri = media.photos[0] as Uri
                    grantPhotoPermission(activity, uri)
                    // If decoding yields null, the request is still dispatched, but with neither a
                    // media object nor a transaction.
                    ShareUtils.decodeThumbnailAsync(uri, 1000) {
                        KLog.i(TAG,"uri: $uri, ${if (it != null) "thumbnail not null" else "thumbnail is null"}")
                        if (it != null) {
                            val wxImageObject = WXImageObject(it)
                            // Remote http(s) images travel only as bitmap data; any other scheme
                            // also passes the uri string as imagePath.
                            if (uri.scheme != "https" && uri.scheme != "http") {
                                wxImageObject.imagePath = uri.toString()
                            }
                            req.transaction = generateTransaction("img")
                            setThumbnail(msg, it, 120)
                            msg.mediaObject = wxImageObject
                        }
                        dispatchRequest(req, msg, sharCallback)
                    }
                } catch (e: Exception) {
                    KLog.e(TAG, "parse image fail", e)
                    dispatchRequest(req, msg, sharCallback)
                }
            }
            is ShareMixContent -> {
                // The case order below is: text when both image and url are blank, a webpage
                // whenever the url is set, and otherwise an image-only share.
                if (media.image.toString().isNotBlank()) {
                    grantPhotoPermission(activity, media.image)
                }
                when {
                    media.image.toString().isBlank() && media.contentUrl.toString().isBlank() -> {
                        val textObj = WXTextObject()
                        textObj.text = media.text
                        req.transaction = generateTransaction("text")
                        msg.mediaObject = textObj
                        dispatchRequest(req, msg, sharCallback)
                    }
                    media.contentUrl.toString().isNotBlank() -> {
                        val webMedia = WXWebpageObject()
                        webMedia.webpageUrl = media.contentUrl.toString()
                        msg.mediaObject = webMedia
                        when {
                            // An explicit cover takes precedence over the mix image; this branch
                            // leaves the transaction unset.
                            shareMediaContent.cover != null -> {
                                KLog.i(TAG, "ShareMixContent user cover")
                                setThumbnail(msg, shareMediaContent.cover, 120)
                                dispatchRequest(req, msg, sharCallback)
                            }
                            media.image.toString().isBlank() -> {
                                req.transaction = generateTransaction("webpage")
                                dispatchRequest(req, msg, sharCallback)
                            }
                            media.image.toString().isNotBlank() -> {
                                KLog.i(TAG, "ShareMixContent user image")
                                try {
                                    // The image is decoded at 150 and then scaled down to 120; if
                                    // decoding returns null or throws, the webpage is still sent
                                    // without a thumbnail.
                                    ShareUtils.decodeThumbnailAsync(media.image, 150) {
                                        if (it != null) {
                                            setThumbnail(msg, it, 120)
                                        }
                                        req.transaction = generateTransaction("webpage")
                                        dispatchRequest(req, msg, sharCallback)
                                    }
                                } catch (e: Exception) {
                                    KLog.e(TAG, "parse image fail", e)
                                    req.transaction = generateTransaction("webpage")
                                    dispatchRequest(req, msg, sharCallback)
                                }
                            }
                        }
                    }
                    else -> {
                        // Reached only with a non-blank image and a blank url; unlike the photo
                        // branch, imagePath is set whatever the uri scheme.
                        try {
                            ShareUtils.decodeThumbnailAsync(media.image, 150) {
                                if (it != null) {
                                    val wxImgObject = WXImageObject(it)
                                    wxImgObject.imagePath = media.image.toString()
                                    req.transaction = generateTransaction("img")
                                    setThumbnail(msg, it, 120)
                                    msg.mediaObject = wxImgObject
                                }
                                dispatchRequest(req, msg, sharCallback)
                            }
                        } catch (e: Exception) {
                            KLog.e(TAG, "fetchBitmapByUri fail", e)
                            dispatchRequest(req, msg, sharCallback)
                        }
                    }
                }
            }
            is MiniProgramContent -> {
                // Mini program cards get a larger thumbnail bound of 200 instead of 120, and
                // always request a share ticket.
                val miniProgramObj = WXMiniProgramObject()
                miniProgramObj.webpageUrl = media.contentUrl.toString()
                miniProgramObj.userName = media.userName     // 小程序原始id
                miniProgramObj.path = media.path            //小程序页面路径
                miniProgramObj.miniprogramType = media.type
                miniProgramObj.withShareTicket = true
                setThumbnail(msg, shareMediaContent.cover, 200)
                req.transaction = generateTransaction("miniprogram")
                msg.mediaObject = miniProgramObj
                dispatchRequest(req, msg, sharCallback)
            }
            is ShareFileContent -> {
                // The whole file is read into memory in 1 KB chunks; a null stream is turned into
                // a NullPointerException so that the generic catch reports it.
                val fileObject = WXFileObject()
                try {
                    val inputStream = activity.contentResolver.openInputStream(media.fileUri)
                    val bos = ByteArrayOutputStream()
                    val buffer = ByteArray(1024)

                    if (inputStream != null) {
                        inputStream.use {
                            var length = inputStream.read(buffer)
                            while (length != -1) {
                                bos.write(buffer, 0, length)
                                length = inputStream.read(buffer)
                            }
                        }
                        fileObject.fileData = bos.toByteArray()
                    } else {
                        throw NullPointerException()
                    }
                } catch (e: FileNotFoundException) {
                    KLog.w(TAG, "File not found")
                    sharCallback(null, e.message)
                    return
                } catch (e: OutOfMemoryError) {
                    KLog.w(TAG, "Not enough memory")
                    sharCallback(null, e.message)
                    return
                } catch (e: Exception) {
                    KLog.w(TAG, "Read file fail")
                    // Falls back to toString, so an exception without a message, such as the
                    // NullPointerException thrown above, still yields a non-empty tip.
                    sharCallback(null, e.message ?: e.toString())
                    return
                }

                req.transaction = generateTransaction("file")
                msg.mediaObject = fileObject

                dispatchRequest(req, msg, sharCallback)
            }
            else -> {
                // Unknown media types are dispatched with no media object; share then relies on
                // checkArgs to decide the outcome.
                dispatchRequest(req, msg, sharCallback)
            }
        }
    }

    private fun grantPhotoPermission(activity: Activity, photo: Uri) {
        // WeChat versions from 0x27000D00 on read shared files through a granted uri
        if (ShareUtils.getWeChatOpenSdkVersion(activity) >= 0x27000D00) {
            // Read access to the uri is granted to the WeChat package only when both the version
            // check and ShareUtils.isSupported pass; otherwise the uri is passed on ungranted.
            if (ShareUtils.isSupported()) {
                activity.grantUriPermission("com.tencent.mm", photo, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
    }

    /**
     * The transaction is the type tag followed by the current epoch milliseconds, for example
     * "webpage" and 12345 give "webpage12345".
     */
    private fun generateTransaction(type: String) = type + System.currentTimeMillis()

    /**
     * Open so subclasses choose the target scene; the base class sends to a chat session.
     */
    open fun getScene() = SendMessageToWX.Req.WXSceneSession

    private fun dispatchRequest(req: SendMessageToWX.Req, msg: WXMediaMessage, sharCallback: (BaseReq?, String?) -> Unit) {
        // The scene is read at dispatch time, so a subclass override applies on every branch; the
        // error tip passed is always null.
        req.scene = getScene()
        req.message = msg
        sharCallback(req, null)
    }

    /**
     * Scales the longer side to size and keeps the aspect ratio with integer arithmetic: 400x300
     * at 120 gives 120x90, and 300x400 gives 90x120; square images take the else branch. A null
     * bitmap leaves thumbData unchanged.
     */
    private fun setThumbnail(msg: WXMediaMessage, thumbnail: Bitmap?, size: Int) {
        thumbnail?.let {
            var thumbWidth = it.width
            var thumbHeight = it.height
            if (thumbWidth > thumbHeight) {
                thumbHeight = size * thumbHeight / thumbWidth
                thumbWidth = size
            } else {
                thumbWidth = size * thumbWidth / thumbHeight
                thumbHeight = size
            }
            val bmp = Bitmap.createScaledBitmap(it, thumbWidth, thumbHeight, true)
            msg.thumbData = ShareUtils.compressToPng(bmp, true)
            KLog.i(TAG, "this.thumbData.length > 32768 ${msg.thumbData.size} ")
        }

    }

    /**
     * Always returns false, because share results arrive through thirdPartyListener, not through
     * activity results.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return false
    }

    override fun release() {
        listener = null
    }

    /**
     * Maps SDK outcomes to share results: cancel becomes SHARE_ARCH 300005, failure becomes
     * AUTH_ARCH 200001, and each handler calls ThirdParty.removeEventListener after reporting.
     */
    private val thirdPartyListener = object : IThirdPartyListener {
        override fun onCancel(thirdPartyProduct: ThirdPartyProduct) {
            listener?.onShareFail(product, ShareFailResult(FailType.SHARE_ARCH, 300005, "cancel share"))
            ThirdParty.removeEventListener()
        }

        // The user info argument is not used; success reports only the product.
        override fun onTPLSuccess(thirdPartyProduct: ThirdPartyProduct, thirdPartyUserInfo: ThirdPartyUserInfo) {
            listener?.onShareSuccess(product)
            ThirdParty.removeEventListener()
        }

        override fun onTPLFailed(thirdPartyProduct: ThirdPartyProduct, thirdPartyFailResult: ThirdPartyFailResult, throwable: Throwable) {
            // The SDK's failure result and throwable are not forwarded; every failure is reported
            // with the same code and message.
            listener?.onShareFail(product, ShareFailResult(FailType.AUTH_ARCH, 200001, "auth failed"))
            ThirdParty.removeEventListener()
        }
    }
}
