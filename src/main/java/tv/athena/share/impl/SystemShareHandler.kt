/*
 * Shares through Android's app chooser. It builds an unbound intent with ShareIntentFactory, wraps
 * it in a chooser titled with the content's extInfo, and launches the chooser for a result.
 */
package tv.athena.share.impl

import android.app.Activity
import android.content.Intent
import tv.athena.klog.api.KLog
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

internal class SystemShareHandler(private val shareProduct: ShareProduct) : ShareHandler(shareProduct) {

    private val tag = "SystemShare"

    /**
     * Marks the chooser's result; handleActivityResult claims only results carrying this code.
     */
    private val requestCode = 0xC000

    override fun getProduct(): ShareProduct = shareProduct

    override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
        // No package and the default supportMulti, so photo content sends only its first photo.
        var shareIntent: Intent? = ShareIntentFactory.createShareIntent(content, "")
        if (shareIntent == null) {
            listener.onShareFail(shareProduct, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "unsupported share type"))
            return
        }
        var chooser = Intent.createChooser(shareIntent, content.extInfo?:"")
        if (chooser == null) {
            listener.onShareFail(shareProduct, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300005, "not app to deal with share"))
            return
        }
        activity.startActivityForResult(chooser, requestCode)
        // Success is reported right after the chooser is launched, before the user picks a target
        // or returns.
        listener.onShareSuccess(shareProduct)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // Other request codes return false, so other handlers can take them.
        return if (this.requestCode != requestCode) {
            false
        } else {
            KLog.i(tag, "handleActivityResult resultCode $resultCode, data: $data")
            true
        }
    }

    override fun release() {
    }

}
