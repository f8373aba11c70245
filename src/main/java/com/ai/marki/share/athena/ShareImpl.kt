/*
 * Routes share requests to a handler chosen per product and records share statistics. A caller
 * invokes share. It stores the caller's listener, records a click, hooks resultCallback into the
 * activity so activity results and destruction reach the current handler, and then resolves and
 * runs the handler. The handler reports back to this object as its IShareListener, which records
 * success, cancel or fail before passing the event to the stored listener. The resolved handler
 * and the listener are single shared slots, so each new share replaces the previous caller's
 * listener.
 */
package com.ai.marki.share.athena

import android.app.Activity
import android.content.Intent
import com.ai.marki.share.ShareServiceImpl
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.dralavo.log.TaggedLog
import metrics.AuthStatsReporter
import tv.athena.core.axis.Axis
import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.Share
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.hide.IShare
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.impl.AppShareHandler
import tv.athena.share.impl.ShareHandler
import tv.athena.share.impl.ShareImplHolder
import tv.athena.share.impl.SystemShareHandler

/**
 * [IShare] implementation that [register] installs into [Share];
 * before [share] it does the following steps:
 *
 * 1. [setListener] to set the [listener] for callbacks
 * 2. register [resultCallback] to handle the activity's results
 * 3. [resolveShareImpl] to get [currentShareImpl]
 * 4. [ShareHandler.share] to do the share
 */
internal object ShareImpl : IShare, IShareListener {

    /**
     * Module id sent with every stats report made by this object.
     */
    val statsModuleId = 50229

    /**
     * One callback instance is added to each activity that starts a share; it always acts on
     * whichever handler is current at that moment.
     */
    private val resultCallback = ResultCallback()
    private var listener: IShareListener? = null
    /**
     * Handler cached from the last resolve; it is reused while the requested product stays the
     * same.
     */
    private var currentShareImpl: ShareHandler? = null

    fun getCurrentShareImpl(): ShareHandler? {
        return currentShareImpl
    }

    internal fun setListener(listener: IShareListener?) {
        this.listener = listener
    }

    /**
     * Rebuilds the handler only when none is cached or the product changed. For example, QQ then
     * QQ reuses the QQ adapter, while QQ then LINE builds the LINE one. Products mapped to null
     * leave currentShareImpl null, so share does nothing for them and the next call resolves
     * again.
     */
    private fun resolveShareImpl(product: ShareProduct): ShareHandler? {
        val shareService = Axis.getService(ShareService::class.java) as ShareServiceImpl
        // 不是同一种产品，需要重新生成
        val shareImpl = getCurrentShareImpl()
        if (shareImpl == null || shareImpl.getProduct() != product) {
            currentShareImpl = when (product) {
                ShareProduct.SYSTEM -> SystemShareHandler(product)
                // Channel-backed products take the adapter of the matching ShareService channel; a
                // channel that is not found gives null.
                ShareProduct.WECHAT_FRIENDS -> shareService.findChannel(ShareTargetId.WeChat)?.getAdapter()
                ShareProduct.WECHAT_FAVORITE -> null
                ShareProduct.WECHAT_MOMENTS -> shareService.findChannel(ShareTargetId.WeChatMoment)?.getAdapter()
                ShareProduct.QQ -> shareService.findChannel(ShareTargetId.QQ)?.getAdapter()
                ShareProduct.DINGDING -> shareService.findChannel(ShareTargetId.DingDing)?.getAdapter()
                ShareProduct.FACEBOOK -> shareService.findChannel(ShareTargetId.Facebook)?.getAdapter()
                ShareProduct.MESSENGER -> shareService.findChannel(ShareTargetId.Messenger)?.getAdapter()
                ShareProduct.WHATSAPP -> shareService.findChannel(ShareTargetId.WhatsApp)?.getAdapter()
                ShareProduct.LINE -> shareService.findChannel(ShareTargetId.Line)?.getAdapter()
                ShareProduct.COPY -> null

                ShareProduct.WEIBO -> null
                ShareProduct.QZONE -> null
                ShareProduct.INSTAGRAM -> null
                ShareProduct.TWITTER -> null
                ShareProduct.VK -> null
                ShareProduct.SNAPCHAT -> null
                ShareProduct.REDDIT -> null
                ShareProduct.APP -> AppShareHandler(product)
                else -> SystemShareHandler(product)
            }
        }
        TaggedLog.i("ShareImpl", "mCurrentSHare $currentShareImpl")
        return currentShareImpl
    }


    internal class ResultCallback : ActivityResultCallback {
        /**
         * Runs when the hosting activity is destroyed: it frees the handler's resources and drops
         * the listener so no callback reaches a gone caller. The handler itself stays cached.
         */
        override fun onDestroy() {
            getCurrentShareImpl()?.release()
            setListener(null)
        }

        /**
         * Returns true only when a current handler consumes the result; with no handler the result
         * is reported as unhandled.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
            return getCurrentShareImpl()?.handleActivityResult(requestCode, resultCode, data)
                ?: false
        }
    }

    /**
     * Must run before any share so that both Share and ShareImplHolder route their calls to this
     * object.
     */
    fun register() {
        Share.mShareImpl = this
        ShareImplHolder.shareImpl = this
    }

    override fun onShareFail(product: ShareProduct, fail: ShareFailResult) {
        // Result code 300005 is counted as a cancel and every other failure as a fail; the
        // caller's listener gets the event either way.
        if (fail.getResultCode() == 300005) {
            AuthStatsReporter.report(statsModuleId, "share" + product.getKey(), "cancel", 1)
        } else {
            AuthStatsReporter.report(statsModuleId, "share" + product.getKey(), "fail", 1)
        }

        listener?.onShareFail(product, fail)
    }

    override fun onShareSuccess(product: ShareProduct) {
        AuthStatsReporter.report(statsModuleId, "share" + product.getKey(), "suc", 1)
        listener?.onShareSuccess(product)
    }

    override fun share(
        activity: Activity,
        product: ShareProduct,
        content: ShareMediaContent,
        shareListener: IShareListener
    ) {
        // Any exception is logged and the share stops without a callback. This includes the cast
        // below when the activity is neither AeFragmentActivity nor IShareActivity.
        try {
            // The listener is set before the handler runs so that its callbacks reach this caller.
            setListener(shareListener)
            AuthStatsReporter.report(statsModuleId, "share" + product.getKey(), "click", 1)
            if (activity is AeFragmentActivity) {
                activity.addActivityResultCallback(resultCallback)
            } else {
                (activity as IShareActivity).registerActivityResultInterceptor(resultCallback)
            }
            // Passes this object as the listener so stats are recorded before the caller is told.
            resolveShareImpl(product)?.share(activity, this, content)
        } catch (e: Exception) {
            TaggedLog.e("ShareImpl", e.message.toString())
        }

    }


    /**
     * Delegates to the Activity overload, so AeFragmentActivity callers get the same stats and
     * callback registration.
     */
    override fun share(activity: AeFragmentActivity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener) {
        share(activity as Activity, product, content, shareListener)
    }

    /**
     * Results delivered straight to the share module go through the same logic as the registered
     * callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return resultCallback.onActivityResult(requestCode, resultCode, data)
    }


}
