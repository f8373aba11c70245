/*
 * Sends text, web page or image shares to the DingDing client through its share SDK and reports
 * failures to the caller's listener. share checks the app id, that the client is installed and
 * that it supports the API, then picks a shareX helper by media type. Each helper wraps its
 * payload in a DDMediaMessage inside a SendMessageToDD.Req and passes sendReq's result to
 * onSendResult. The listener and the SDK handle are kept in fields so the helpers can reach them,
 * so share must run before any helper. This class reports only failures; a successful send
 * triggers no callback here.
 */
package app.share

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.IDDShareApi
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD
import java.io.File
import tv.athena.klog.api.KLog
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareFailResult.FailType
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.impl.ShareHandler

/**
 * 钉钉分享：支持文字、网页、图片
 */
class DingDingShare protected constructor() : ShareHandler(null) {
    /**
     * getProduct returns this value; as a lateinit property it must be assigned before that call,
     * or reading it throws.
     */
    lateinit var product3: ShareProduct
    @JvmField
    var ddShareApi: IDDShareApi? = null
    @JvmField
    var shareListener: IShareListener? = null

    override fun share(activity: Activity, listener: IShareListener, shareMedia: ShareMediaContent) {
        shareListener = listener
        val appId = getAppId(activity)
        KLog.e("appId", appId)
        // An empty app id means getAppId could not read the meta-data. Code 300006 is also used
        // below for null media, empty photos and a missing local file.
        if (appId.isEmpty()) {
            listener.onShareFail(ShareProduct.DINGDING, ShareFailResult(FailType.SHARE_ARCH, 300006, "error: not fount dingding appId"))
            return
        }
        if (ddShareApi == null) {
            ddShareApi = DDShareApiFactory.createDDShareApi(activity, appId, true)
        }
        //判断是否安装钉钉客户端
        if (!ddShareApi!!.isDDAppInstalled()) {
            listener.onShareFail(ShareProduct.DINGDING, ShareFailResult(FailType.SHARE_ARCH, 300001, "error: not install dingding"))
            return
        }
        //判断钉钉是否支持分享
        if (!ddShareApi!!.isDDSupportAPI()) {
            listener.onShareFail(ShareProduct.DINGDING, ShareFailResult(FailType.SHARE_ARCH, 100001, "error: the version of dingding not support share function"))
            return
        }
        val shareMedia1 = shareMedia.getMedia()
        if (shareMedia1 == null) {
            listener.onShareFail(ShareProduct.DINGDING, ShareFailResult(FailType.SHARE_ARCH, 300006, "error: ShareMedia is null"))
            return
        }
        // A media type other than text, link or photo matches no branch, so nothing is sent and
        // the listener is not called. The link branch passes the outer wrapper, not shareMedia1,
        // because shareWebpage reads title and descprition from it.
        when (shareMedia1) {
            is ShareTextContent -> {
                //分享文字
                shareText(shareMedia1)
            }
            is ShareLinkContent -> {
                //分享网页
                shareWebpage(shareMedia)
            }
            is SharePhotoContent -> {
                //分享图片
                if (shareMedia1.getPhotos() == null || shareMedia1.getPhotos()!!.isEmpty()) {
                    listener.onShareFail(ShareProduct.DINGDING, ShareFailResult(FailType.SHARE_ARCH, 300006, "error: photo is empty"))
                    return
                }
                //只获取第一个分享的图片
                val urlStr = shareMedia1.getPhotos()!![0]!!.toString()
                KLog.d(DingDingConfig.getModuleName(), "photoshare url: $urlStr")
                if (urlStr.startsWith("http://") || urlStr.startsWith("https://")) {
                    //加载的是url图片
                    shareImageUrl(urlStr)
                } else {
                    //加载的是指定路径的图片
                    shareLocalImage(urlStr)
                }
            }
        }
    }

    /**
     * Does the same lookup as DingDingConfig.readAppId. Any exception, including a null metaData
     * or a missing key that hits !!, is printed and becomes an empty string.
     */
    fun getAppId(activity: Activity): String {
        try {
            val info = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
            return info.metaData.getString("dingding_appId")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Relies on share having created ddShareApi; if this runs first, the !! at sendReq throws. The
     * file check runs before the SDK is used, so a missing file fails with 300006 and never
     * reaches sendReq.
     */
    fun shareLocalImage(localImagePath: String) {
        val file = File(localImagePath)
        if (!file.exists()) {
            shareListener?.onShareFail(ShareProduct.DINGDING, ShareFailResult(FailType.SHARE_ARCH, 300006, "error: local image not exit"))
            return
        }
        val imageObject = DDImageMessage()
        imageObject.mImagePath = localImagePath

        // 2 init DDMediaMessage with imageObject
        val mediaMessage = DDMediaMessage()
        mediaMessage.mMediaObject = imageObject

        // 3 init SendMessageToDD.Req with DDMediaMessage
        val req = SendMessageToDD.Req()
        req.mMediaMessage = mediaMessage
        val success = ddShareApi!!.sendReq(req)

        onSendResult(success)
    }

    /**
     * Passes the remote URL to the SDK unchanged; this method does no download or reachability
     * check.
     */
    fun shareImageUrl(shareUrl: String) {
        // 1 init DDImageMessage with image url
        val imageObject = DDImageMessage()
        imageObject.mImageUrl = shareUrl

        // 2 init DDMediaMessage with imageObject
        val mediaMessage = DDMediaMessage()
        mediaMessage.mMediaObject = imageObject

        // 3 init SendMessageToDD.Req with DDMediaMessage
        val req = SendMessageToDD.Req()
        req.mMediaMessage = mediaMessage
        val success = ddShareApi!!.sendReq(req)

        onSendResult(success)
    }

    /**
     * Turns a false return from sendReq into a 100001 failure, the same code used for an
     * unsupported DingDing version; true produces no callback.
     */
    fun onSendResult(success: Boolean) {
        if (!success) {
            shareListener?.onShareFail(ShareProduct.DINGDING, ShareFailResult(FailType.SHARE_ARCH, 100001, "error: send request fail"))
        }
    }

    fun shareText(shareTextContent: ShareTextContent) {
        // 1 init DDTextMessage
        val textObject = DDTextMessage()
        textObject.mText = shareTextContent.getContent()

        // 2 init DDMediaMessage with textObject
        val mediaMessage = DDMediaMessage()
        mediaMessage.mMediaObject = textObject

        // 3 init SendMessageToDD.Req with DDMediaMessage
        val req = SendMessageToDD.Req()
        req.mMediaMessage = mediaMessage
        val success = ddShareApi!!.sendReq(req)

        onSendResult(success)
    }

    /**
     * Takes the wrapper rather than the inner link because title and descprition live on
     * ShareMediaContent. The cast below assumes share routed only link media here; other media
     * would throw ClassCastException.
     */
    fun shareWebpage(shareMedia: ShareMediaContent) {
        // 1 init DDWebpageMessage with web page url and other parameters
        val webpageObject = DDWebpageMessage()
        val content = shareMedia.media as ShareLinkContent
        val shareUrl = content.getContentUrl().toString()
        KLog.d(DingDingConfig.getModuleName(), "webshare url: $shareUrl,title: ${shareMedia.title},content: ${shareMedia.descprition}")
        webpageObject.mUrl = shareUrl

        // 2 init DDMediaMessage with DDWebpageMessage
        val mediaMessage = DDMediaMessage()
        mediaMessage.mMediaObject = webpageObject
        mediaMessage.mTitle = shareMedia.title
        mediaMessage.mContent = shareMedia.descprition
        // The thumbnail is set only for a non-empty URL, so a null or "" thumb leaves mThumbUrl
        // unset.
        if (content.getMThumbUrl() != null && content.getMThumbUrl()?.isNotEmpty() == true) {
            KLog.d(DingDingConfig.getModuleName(), "webshare mThumbUrl: ${content.getMThumbUrl()}")
            mediaMessage.mThumbUrl = content.getMThumbUrl()
        }

        // 3 init SendMessageToDD.Req with DDMediaMessage
        val req = SendMessageToDD.Req()
        req.mMediaMessage = mediaMessage
        val success = ddShareApi!!.sendReq(req)

        onSendResult(success)
    }

    /**
     * Reports every activity result as not handled by this share handler.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return false
    }

    /**
     * Nothing is released; ddShareApi stays cached on the instance.
     */
    override fun release() {

    }

    override fun getProduct(): ShareProduct {
        return product3
    }
}
