/*
 * Shares content by launching another installed app directly. The target package name comes from
 * the content's extInfo, is checked for installation, and is passed to ShareIntentFactory to build
 * the intent. Each failure is reported once to the listener with a SHARE_ARCH code, and the method
 * then returns.
 */
package tv.athena.share.impl

import android.app.Activity
import android.content.Intent
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

internal class AppShareHandler(private val product: ShareProduct) : ShareHandler(product) {

    /**
     * Returns false, so no activity result is treated as belonging to this handler.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // Handler activity result for share.
        return false
    }

    override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
        val extInfo = content.extInfo
        if (extInfo.isNullOrEmpty()) {
            listener.onShareFail(
                product,
                ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300006, "not find extInfo in ShareMediaContent")
            )
            return
        }
        val packageName = content.extInfo!!
        if (!ShareUtils.isPackageInstalled(packageName)) {
            listener.onShareFail(
                product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300001, "$packageName has not installed")
            )
            return
        }
        val shareIntent = ShareIntentFactory.createShareIntent(content, packageName)
        if (shareIntent == null) {
            listener.onShareFail(
                product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "unsupported share type")
            )
            return
        }
        // Success is reported as soon as the intent is started, not when the other app finishes.
        activity.startActivity(shareIntent)
        listener.onShareSuccess(product)
    }

    override fun release() {
        // Do nothing
    }
}
