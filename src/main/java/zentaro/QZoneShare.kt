/*
 * Shares to QZone as a QQShare subclass and reuses only the Tencent instance the parent creates.
 * It has its own listener and uiListener2. It builds a QZone-specific Bundle in which images
 * travel as a string list under imageUrl. For pure photo content it first tries to start the share
 * through reflection, and falls back to tencent.shareToQzone when that attempt fails. Results are
 * claimed by handleActivityResult on request code 10104.
 */
package zentaro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tencent.connect.share.QzoneShare
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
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
import tv.athena.share.impl.ShareUtils

class QZoneShare(override val product: ShareProduct) : QQShare(product) {

    /**
     * This field is separate from QQShare's private listener. The share override here sets only
     * this one, and both the bundle builder and uiListener2 report through it.
     */
    private var listener: IShareListener? = null
    /**
     * Same mapping as the parent's inner listener, but with a QZone fallback message; it reads
     * listener when the callback fires.
     */
    private val uiListener2: IUiListener = object : DefaultUiListener() {
        override fun onComplete(response: Any?) {
            listener?.onShareSuccess(product)
        }

        override fun onCancel() {
            listener?.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300005, "cancel share"))
        }

        override fun onError(error: UiError?) {
            listener?.onShareFail(
                product,
                ShareFailResult(ShareFailResult.FailType.NATIVE_SDK, 100001, error?.errorMessage ?: "QZone share fail")
            )
        }
    }

    private fun isSupportedQzoneImageUri(image: Uri): Boolean {
        return (image.scheme == "http" || image.scheme == "https" || image.scheme == "file")
    }

    private fun buildQzoneBundle(content: ShareMediaContent): Bundle? {
        val bundle = Bundle()
        bundle.putString("appName", "")
        bundle.putInt("req_type", QZoneShare.SHARE_TO_QZONE_TYPE_DEFAULT)
        // Starting with an empty list means every bundle, link shares included, carries the
        // imageUrl key. putQzoneImage replaces it with a one-element list.
        bundle.putStringArrayList("imageUrl", ArrayList())
        val mediaContent = content.media
        when (mediaContent) {
            is ShareLinkContent -> {
                bundle.putString("title", content.title)
                bundle.putString("summary", content.descprition)
                // Only link shares also send the description as share_qq_ext_str.
                bundle.putString("share_qq_ext_str", content.descprition)
                bundle.putString("targetUrl", mediaContent.contentUrl.toString())
            }
            is SharePhotoContent -> {
                // As in the parent, only the first photo is used. An unsupported scheme and a
                // missing local file fail with separate messages.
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
                } else if (!isSupportedQzoneImageUri(mediaContent.photos[0])) {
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

                if (!putQzoneImage(mediaContent.photos[0], bundle)) {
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
                bundle.putInt("req_type", QZoneShare.SHARE_TO_QZONE_TYPE_IMAGE)
            }
            is ShareMixContent -> {
                bundle.putString("title", mediaContent.text)
                bundle.putString("summary", content.descprition)
                bundle.putString("targetUrl", mediaContent.contentUrl.toString())
                if (!isSupportedQzoneImageUri(mediaContent.image)) {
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
                // Only an image that attaches successfully switches req_type to image-text (1). A
                // missing local file leaves type 0 and the empty list, and the share still goes
                // ahead.
                if (putQzoneImage(mediaContent.image, bundle)) {
                    bundle.putInt("req_type", QZoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT)
                }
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

    private fun putQzoneImage(imageUri: Uri, bundle: Bundle): Boolean {
        when {
            imageUri.scheme == "http" || imageUri.scheme == "https" -> {
                bundle.putStringArrayList("imageUrl", arrayListOf(imageUri.toString()))
                return true
            }
            imageUri.scheme == "file" -> {
                val imageFile = ShareUtils.getFileFromUri(imageUri)
                if (imageFile != null && imageFile.exists()) {
                    bundle.putStringArrayList("imageUrl", arrayListOf(imageFile.absolutePath))
                    return true
                }
            }
        }
        return false
    }


    override fun share(
        activity: Activity,
        listener: IShareListener,
        content: ShareMediaContent
    ) {

        this.listener = listener
        val bundle: Bundle? = buildQzoneBundle(content)
        if (bundle != null) {
            KLog.e("QQShare", "shareToQzone")
            // 如果是图片分享，走反射直接拉起qq客户端分享
            if (content.media is SharePhotoContent && shareImageToQzone(
                    activity,
                    bundle,
                    uiListener2
                )
            ) {
                return
            }
            // 否则用QQ的api分享
            tencent?.shareToQzone(activity, bundle, uiListener2)
        } else {
            KLog.e("QQShare", "bundle is null, shareToQzone fail")
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // Any result carrying 10104 is claimed regardless of resultCode. SDK exceptions are
        // reported to this class's listener as NATIVE_SDK 100001.
        if (requestCode == REQUEST_QZONE_SHARE) {
            try {
                Tencent.handleResultData(data, uiListener2)
            } catch (e: Exception) {
                KLog.e("QZoneShare", "QZone share fail", e)
                listener?.onShareFail(
                    product,
                    ShareFailResult(
                        ShareFailResult.FailType.NATIVE_SDK,
                        100001,
                        "QZone share fail"
                    )
                )
            }
            return true
        }
        return false
    }

    /**
     * 通过反射调用QzoneShare的分享方法
     *
     * @param activity activity
     * @param params params
     * @param listener listener
     * @return 是否已发起分享
     */
    fun shareImageToQzone(
        activity: Activity,
        params: Bundle,
        listener: IUiListener
    ): Boolean {

        // Any exception here is logged as a warning and turns into false, which makes share fall
        // back to shareToQzone. That includes a missing field or method, a failed cast, a null
        // tencent, or an error thrown by the invoked call.
        try {
            // Reads Tencent's private field a through reflection and casts the value to c. Its b()
            // result is passed to the QzoneShare constructor.
            val tokenField = Tencent::class.java.getDeclaredField("a")
            tokenField.isAccessible = true
            // 获取Tencent内部持有的授权对象
            val qqAuth = tokenField.get(tencent) as com.tencent.connect.auth.c
            val share = QzoneShare(activity, qqAuth.b())
            // 反射找到QzoneShare的分享方法
            val shareClass = Class.forName("com.tencent.connect.share.QzoneShare")
            val listenerClass = Class.forName("com.tencent.tauth.IUiListener")
            // Looks up the private three-argument method b(Activity, Bundle, IUiListener) on
            // QzoneShare and makes it callable. A successful invoke counts as a started share,
            // without waiting for any callback.
            val shareMethod = shareClass.getDeclaredMethod(
                "b",
                *arrayOf<Class<*>>(Activity::class.java, Bundle::class.java, listenerClass)
            )
            shareMethod.isAccessible = true
            //执行分享
            shareMethod.invoke(share, activity, params, listener)
            return true
        } catch (e: Exception) {
            KLog.w("QQShare", "shareImageToQzone err: ${e.message}")
        }
        return false
    }

    companion object {
        /**
         * DEFAULT and IMAGE both have the value 0, so of the QZone types only image-text content
         * changes req_type from its starting value.
         */
        const val SHARE_TO_QZONE_TYPE_DEFAULT = 0
        const val SHARE_TO_QZONE_TYPE_IMAGE = 0
        const val SHARE_TO_QZONE_TYPE_IMAGE_TEXT = 1
        const val REQUEST_QZONE_SHARE = 10104
    }

}
