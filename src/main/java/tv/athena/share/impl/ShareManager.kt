/*
 * Routes each share request to a per-product handler and sits between that handler and the
 * caller's listener, reporting click, success, cancel and failure counts before passing each
 * outcome on. A share call first checks the activity. It then stores the listener, registers
 * resultCallback on the activity, picks or reuses a handler, and lets that handler share with
 * ShareManager itself as the listener. Activity results come back through resultCallback to the
 * current handler, and destroying the activity releases the handler and drops the listener. One
 * handler and one listener are held at a time, so a new share replaces both.
 */
package tv.athena.share.impl

import android.app.Activity
import android.content.Intent
import java.io.IOException
import app.share.DingdingShareHandler
import zentaro.QQShare
import zentaro.QZoneShare
import metrics.AuthStatsReporter
import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.Share
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.hide.IShare
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.impl.copy.CopyShare
import tv.athena.share.impl.facebook.FacebookShare
import tv.athena.share.impl.instagram.InstagramShare
import tv.athena.share.impl.line.LineShare
import tv.athena.share.impl.messenger.MessengerShare
import tv.athena.share.impl.reddit.RedditShare
import tv.athena.share.impl.snapchat.SnapchatShare
import tv.athena.share.impl.twitter.TwitterShare
import tv.athena.share.impl.vk.VKShare
import tv.athena.share.impl.wechat.WeChatSessionShare
import tv.athena.share.impl.wechat.WeChatShare
import tv.athena.share.impl.wechat.WeChatTimelineShare
import tv.athena.share.impl.weibo.WeiBoShare
import tv.athena.share.impl.whatsapp.WhatsAppShare

internal object ShareManager : IShare, IShareListener {

    /**
     * Module id sent with every stats report from this object.
     */
    private var moduleId = 50229

    /**
     * The listener of the latest share call; it is replaced on each call and set to null on
     * destroy, after which outcomes reach only the stats reports.
     */
    private var listener: IShareListener? = null

    /**
     * Registered on the sharing activity; it hands results to whichever handler is current when
     * they arrive.
     */
    private val resultCallback = object : ActivityResultCallback {
        override fun onDestroy() {
            currentHandler?.release()
            listener = null
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
            // Returns false when no handler exists yet, leaving the result unclaimed.
            return currentHandler?.handleActivityResult(requestCode, resultCode, data) ?: false
        }

    }

    private var currentHandler: ShareHandler? = null

    private fun toShareActivity(activity: Activity): IShareActivity {
        // Any other activity fails with IllegalArgumentException; an AeFragmentActivity is wrapped
        // in ShareActivityImpl even if it also implements IShareActivity.
        require(activity is AeFragmentActivity || activity is IShareActivity) { "activity must extends AeFragmentActivity or implements IShareActivity " }
        return if (activity is AeFragmentActivity) {
            ShareActivityImpl(activity)
        } else {
            activity as IShareActivity
        }
    }

    // Reuses the current handler while it serves the same product
    private fun getShareHandler(product: ShareProduct): ShareHandler? {
        // Copied to a local so the null check and the getProduct call see the same handler.
        val handler = currentHandler
        if (handler == null || handler.getProduct() !== product) {
            // A new handler is built only when the product changes; products without a branch here
            // fall back to SystemShareHandler.
            when (product) {
                ShareProduct.APP                -> currentHandler = AppShareHandler(product)
                ShareProduct.QQ                 -> currentHandler = QQShare(product)
                ShareProduct.QZONE              -> currentHandler = QZoneShare(product)
                ShareProduct.WEIBO              -> currentHandler = WeiBoShare(product)
                ShareProduct.FACEBOOK           -> currentHandler = FacebookShare(product)
                ShareProduct.SYSTEM             -> currentHandler = SystemShareHandler(product)
                ShareProduct.WECHAT_FRIENDS     -> currentHandler = WeChatShare(product)
                ShareProduct.WECHAT_MOMENTS     -> currentHandler = WeChatTimelineShare(product)
                ShareProduct.WECHAT_FAVORITE    -> currentHandler = WeChatSessionShare(product)
                ShareProduct.TWITTER            -> currentHandler = TwitterShare(product)
                ShareProduct.SNAPCHAT           -> currentHandler= SnapchatShare(product)
                ShareProduct.INSTAGRAM          -> currentHandler = InstagramShare(product)
                ShareProduct.VK                 -> currentHandler = VKShare(product)
                ShareProduct.MESSENGER          -> currentHandler = MessengerShare(product)
                ShareProduct.REDDIT             -> currentHandler = RedditShare(product)
                ShareProduct.LINE               -> currentHandler = LineShare(product)
                ShareProduct.DINGDING           -> currentHandler = DingdingShareHandler(product)
                ShareProduct.COPY               -> currentHandler = CopyShare(product)
                ShareProduct.WHATSAPP           -> currentHandler = WhatsAppShare(product)
                else                        -> currentHandler = SystemShareHandler(product)
            }
        }
        return currentHandler
    }

    internal fun register() {
        // Points both Share and ShareImplHolder at this object.
        Share.mShareImpl = this
        ShareImplHolder.shareImpl = this
    }

    @Throws(IOException::class)
    override fun share(activity: Activity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener) {
        // The activity is checked before any state changes, and the listener and interceptor are
        // set before the handler runs, so callbacks and activity results coming from share reach
        // them.
        val shareActivity = toShareActivity(activity)
        listener = shareListener
        // The event name is "share" followed by the product key.
        AuthStatsReporter.report(moduleId, "share${product.getKey()}", "click", 1L)
        shareActivity.registerActivityResultInterceptor(resultCallback)
        val proc = getShareHandler(product)
        // The handler receives ShareManager rather than the caller's listener, so stats are
        // reported before each outcome is passed on.
        proc?.share(activity, this, content)
    }

    @Throws(IOException::class)
    override fun share(activity: AeFragmentActivity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener) {
        share(activity as Activity, product, content, shareListener)
    }

    override fun onShareFail(product: ShareProduct, fail: ShareFailResult) {
        // Code 300005 is counted as cancel; SystemShareHandler also sends 300005 when no chooser
        // can be built, so that case is counted as cancel as well.
        if (fail.resultCode == 300005) {
            AuthStatsReporter.report(moduleId, "share${product.getKey()}", "cancel", 1L)
        } else {
            AuthStatsReporter.report(moduleId, "share${product.getKey()}", "fail", 1L)
        }
        listener?.onShareFail(product, fail)
    }

    override fun onShareSuccess(product: ShareProduct) {
        AuthStatsReporter.report(moduleId, "share${product.getKey()}", "suc", 1L)
        listener?.onShareSuccess(product)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // Takes the same path as results arriving through the activity interceptor.
        return resultCallback.onActivityResult(requestCode, resultCode, data)
    }

}
