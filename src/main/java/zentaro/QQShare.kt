/*
 * Shares content to the QQ client through the Tencent SDK. share stores the caller's listener,
 * builds a Bundle with buildQQBundle and putImage, and calls shareToQQ with the inner
 * ShareUiListener. When the QQ client returns, handleActivityResult passes the Intent to that same
 * listener through Tencent.handleResultData. Validation failures are reported to the stored
 * listener while the bundle is built, and in that case no SDK call is made. So the listener has to
 * be set before the bundle is built.
 */
package zentaro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import tv.athena.klog.api.KLog
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.impl.ShareHandler
import tv.athena.share.impl.ShareUtils
import tv.athena.util.RuntimeInfo

open class QQShare(override val product: ShareProduct) : ShareHandler(product) {

    /**
     * share sets this field and release clears it; the null-safe calls silently drop callbacks
     * that arrive after release.
     */
    private var listener: IShareListener? = null
    var tencent: Tencent? = null
        private set

    // QQ分享回调
    private val uiListener = ShareUiListener()

    init {
        // The Tencent instance is created eagerly at construction, so QQConfig must already hold
        // its values when the string resource lookup yields no consumer key.
        tencent = createTencent()
    }

    fun createTencent(): Tencent {
        KLog.e("QQShare", "init qq api")
        val consumerKey = ShareUtils.getStringResource(
            RuntimeInfo.sAppContext,
            "com.tencent.mobileqq.CONSUMER_KEY",
            ""
        )
        val authoritiesKey = ShareUtils.getStringResource(
            RuntimeInfo.sAppContext,
            "com.tencent.mobileqq.AUTHORITIES_KEY",
            ""
        )
        // An empty consumer key selects the QQConfig fallback. Otherwise the authorities resource
        // is paired with the key, even if that resource came back empty.
        return if (consumerKey == "") {
            Tencent.createInstance(QQConfig.appId, RuntimeInfo.sAppContext, QQConfig.authorities)
        } else {
            Tencent.createInstance(consumerKey, RuntimeInfo.sAppContext, authoritiesKey)
        }
    }

    override fun share(
        activity: Activity,
        listener: IShareListener,
        content: ShareMediaContent
    ) {    // 启动activity，拉起qq客户端分享内容，之后onActivityResult返回到当前activity，处理分享结果

        // The listener is stored before the bundle is built because buildQQBundle reports
        // validation failures through it.
        this.listener = listener

        val bundle: Bundle? = buildQQBundle(content)
        if (bundle != null) {
            KLog.e("QQShare", "shareToQQ")
            tencent?.shareToQQ(activity, bundle, uiListener)
        } else {
            KLog.e("QQShare", "bundle is null, shareToQQ fail")
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {

        // Any result with request code 10103 is claimed, whatever resultCode is. An exception from
        // the SDK becomes a NATIVE_SDK failure with code 100001 instead of propagating.
        if (requestCode == REQUEST_QQ_SHARE) {
            try {
                Tencent.handleResultData(data, uiListener)
            } catch (e: Exception) {
                KLog.e("QQShare", "QQ share fail", e)
                listener?.onShareFail(
                    product,
                    ShareFailResult(
                        ShareFailResult.FailType.NATIVE_SDK,
                        100001,
                        "QQ share fail"
                    )
                )
            }
            return true
        }
        return false
    }

    /**
     * The scheme match is exact and case-sensitive; a Uri without a scheme gives null and is
     * rejected.
     */
    fun isSupportedImageUri(image: Uri): Boolean {
        return (image.scheme == "http" || image.scheme == "https" || image.scheme == "file")
    }

    fun buildQQBundle(content: ShareMediaContent): Bundle? {

        val bundle = Bundle()
        bundle.putString("appName", "")
        // req_type starts at 1 (the default). putImage raises it to 5 only for an existing local
        // file, so an https photo stays at 1.
        bundle.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        val mediaContent = content.media
        when (mediaContent) {
            is ShareLinkContent -> {
                bundle.putString("title", content.title)
                bundle.putString("summary", content.descprition)
                bundle.putString("targetUrl", mediaContent.contentUrl.toString())
            }
            is SharePhotoContent -> {
                // Only the first photo is sent. The scheme check runs before putImage so an
                // unsupported scheme gets its own message. A file URI whose file is missing falls
                // through to the Image empty failure below.
                if (mediaContent.photos.isEmpty()) {
                    listener?.onShareFail(
                        product,
                        ShareFailResult(
                            ShareFailResult.FailType.SHARE_ARCH,
                            300003,
                            "Image empty"
                        )
                    )
                    return null
                } else if (!isSupportedImageUri(mediaContent.photos[0])) {
                    listener?.onShareFail(
                        product,
                        ShareFailResult(
                            ShareFailResult.FailType.SHARE_ARCH,
                            300003,
                            "Image uri scheme only support http/https/file"
                        )
                    )
                    return null
                }
                if (!putImage(mediaContent.photos[0], bundle)) {
                    listener?.onShareFail(
                        product,
                        ShareFailResult(
                            ShareFailResult.FailType.SHARE_ARCH,
                            300003,
                            "Image empty"
                        )
                    )
                    return null
                }
                bundle.putString("title", content.title)
                bundle.putString("summary", content.descprition)
            }
            is ShareMixContent -> {
                // Mixed content takes its title from its own text, not from content.title.
                bundle.putString("title", mediaContent.text)
                bundle.putString("summary", content.descprition)
                bundle.putString("targetUrl", mediaContent.contentUrl.toString())
                if (!isSupportedImageUri(mediaContent.image)) {
                    listener?.onShareFail(
                        product,
                        ShareFailResult(
                            ShareFailResult.FailType.SHARE_ARCH,
                            300003,
                            "Image uri scheme only support http/https/file"
                        )
                    )
                    return null
                }
                // The return value is not checked, so a missing local file still produces a link
                // share without an image.
                putImage(mediaContent.image, bundle)
            }
            else -> {
                listener?.onShareFail(
                    product,
                    ShareFailResult(
                        ShareFailResult.FailType.SHARE_ARCH,
                        300004,
                        "Unsupported type"
                    )
                )
                return null
            }
        }
        return bundle
    }

    fun putImage(imageUri: Uri, bundle: Bundle): Boolean {
        when {
            //null or "" is not pass
            imageUri.scheme == "http" || imageUri.scheme == "https" -> {
                KLog.i("QQShare", "hasImage $imageUri")
                val imageUrl = imageUri.toString()
                bundle.putString(getImageKey(imageUrl), imageUri.toString())
                return true
            }
            imageUri.scheme == "file" -> {
                KLog.i("QQShare", "hasImage $imageUri")
                val imageFile = ShareUtils.getFileFromUri(imageUri)
                if (imageFile != null && imageFile.exists()) {
                    KLog.i("QQShare", "hasImage ${imageFile.absolutePath}")
                    val imageUrl = imageUri.toString()
                    bundle.putString(getImageKey(imageUrl), imageFile.absolutePath)
                    bundle.putInt("req_type", SHARE_TO_QQ_TYPE_IMAGE)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only the listener is dropped; the Tencent instance stays for later shares.
     */
    override fun release() {
        listener = null
    }

    /**
     * @param imageUrl url
     * @return 对应Key
     */
    fun getImageKey(imageUrl: String): String {
        return if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
            "imageUrl"
        } else {
            "imageLocalUrl"
        }
    }

    /**
     * Maps SDK outcomes to the share listener: completion to success, cancel to SHARE_ARCH 300005,
     * and an error to NATIVE_SDK 100001 with the SDK message when present. As an inner class it
     * reads listener at callback time, so the result goes to the listener from the latest share
     * call.
     */
    private inner class ShareUiListener : DefaultUiListener() {
        override fun onComplete(response: Any?) {
            listener?.onShareSuccess(product)
        }

        override fun onCancel() {
            listener?.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300005, "cancel share"))
        }

        override fun onError(error: UiError?) {
            listener?.onShareFail(
                product,
                ShareFailResult(ShareFailResult.FailType.NATIVE_SDK, 100001, error?.errorMessage ?: "QQ share fail")
            )
        }
    }

    companion object {
        const val SHARE_TO_QQ_TYPE_DEFAULT = 1
        const val SHARE_TO_QQ_TYPE_IMAGE = 5
        const val REQUEST_QQ_SHARE = 10103
    }

}
