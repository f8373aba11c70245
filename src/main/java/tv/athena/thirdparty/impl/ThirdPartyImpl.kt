/*
 * Runs third-party sign-in as a single shared object. It picks one handler per ThirdPartyProduct,
 * starts sign-in and sends activity results to the current handler. Outcomes go to one registered
 * listener on the main thread, and each step is reported to AuthStatsReporter. The shared state is
 * currentLogin, which is reused while the product stays the same, plus listener and statsCode.
 * initProducts registers this object with ThirdParty and ThirdPartyDispatcher, and handlers report
 * back through this object's own IThirdPartyListener methods.
 */
package tv.athena.thirdparty.impl

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import metrics.AuthStatsReporter
import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.klog.api.KLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdParty
import tv.athena.thirdparty.api.IThirdPartyActivity
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.IThridPartyTakeANumberListener
import tv.athena.thirdparty.api.ThirdParty
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo
import tv.athena.thirdparty.impl.facebook.FacebookLogin
import tv.athena.thirdparty.impl.google.GoogleLogin
import tv.athena.thirdparty.impl.instagram.InstagramLogin
import tv.athena.thirdparty.impl.kakao.KaKaoLogin
import tv.athena.thirdparty.impl.line.LineLogin
import tv.athena.thirdparty.impl.naver.NaverLogin
import tv.athena.thirdparty.impl.qq.QQLogin
import tv.athena.thirdparty.impl.snapchat.SnapChatLogin
import tv.athena.thirdparty.impl.twitch.TwitchLogin
import tv.athena.thirdparty.impl.twitter.TwitterLogin
import tv.athena.thirdparty.impl.unbind.UnbindLogin
import tv.athena.thirdparty.impl.vk.VKLogin
import tv.athena.thirdparty.impl.weibo.WeiBoLogin
import app.log3.WeChatAuthProvider as WeChatLogin

/**
 * Acts as its own IThirdPartyListener, so handlers are started with `this` and every event passes
 * through here before reaching the external listener.
 */
internal object ThirdPartyImpl : IThirdParty,
        IThirdPartyListener {

    // lazy create mainHandler.
    private val mainHandlerLazy = lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * First argument of every AuthStatsReporter call in this object; setStatsCode can change it.
     */
    private var statsCode = 50228

    private val mainHandler: Handler
        get() = mainHandlerLazy.value

    override fun thirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct) {
        thirdParty(activity as Activity, product)
    }

    /**
     * The interceptor is registered before the handler starts, so the activity result from sign-in
     * reaches activityResultCallback. The stats event name is "thirdParty" followed by
     * product.key.
     */
    override fun thirdParty(activity: Activity, product: ThirdPartyProduct) {
        KLog.i(TAG, "start thirdParty $product")
        toThirdPartyActivity(activity = activity)?.registerActivityResultInterceptor(activityResultCallback)
        getLogin(product)?.startThirdParty(activity, this)
        AuthStatsReporter.report(statsCode, "thirdParty${product.key}", "click", 1)
    }

    /**
     * Same sequence as thirdParty, except that the caller's sdkApi goes to startWithSdkApi and the
     * event name starts with "thirdPartyBySdkApi".
     */
    override fun <T> thirdPartyBySdkApi(activity: Activity, product: ThirdPartyProduct, sdkApi: T) {
        toThirdPartyActivity(activity)
        toThirdPartyActivity(activity = activity)?.registerActivityResultInterceptor(activityResultCallback)
        getLogin(product)?.startWithSdkApi(activity, this, sdkApi)
        AuthStatsReporter.report(statsCode, "thirdPartyBySdkApi${product.key}", "click", 1)
    }

    override  fun <T> thirdPartyBySdkApi(activity: AeFragmentActivity, product: ThirdPartyProduct, sdkApi: T) {
        thirdPartyBySdkApi(activity as Activity, product, sdkApi)
    }

    override fun unBindThirdToken(activity: AeFragmentActivity, appId: String, deviceId: String, otpTicket: String,
                                  region: String, clientSys: String, product: ThirdPartyProduct,oauthUrl:String) {
        unBindThirdToken(activity as Activity, appId, deviceId, otpTicket, region, clientSys, product,oauthUrl)
    }

    /**
     * The result of toThirdPartyActivity is discarded, so it serves only as the type check that
     * throws. UnbindLogin is built fresh and never stored in currentLogin, so
     * activityResultCallback does not route results to it.
     */
    override fun unBindThirdToken(activity: Activity, appId: String, deviceId: String, otpTicket: String,
                                  region: String, clientSys: String, product: ThirdPartyProduct ,oauthUrl:String) {
        toThirdPartyActivity(activity = activity)
        val current = UnbindLogin(product, appId, deviceId, otpTicket, region, clientSys,oauthUrl)
        current.unBindProduct(activity)
    }

    /**
     * TakeANumber
     */
    override fun takeANumber(activity: AeFragmentActivity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener) {
        takeANumber(activity as Activity, product, listener)
    }

    /**
     * Because getLogin is used, this product's handler becomes currentLogin and replaces any other
     * product's handler.
     */
    override fun takeANumber(activity: Activity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener) {
        getLogin(product)?.requestTakeANumber(activity, listener)
    }

    /**
     * onActivityResult
     */
    @Suppress("SENSELESS_COMPARISON")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // Shares the object registered as interceptor, so both paths behave the same; it returns
        // false when there is no current handler.
        return activityResultCallback.onActivityResult(requestCode, resultCode, data)
    }

    override fun removeEventListener() {
        listener = null
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    override fun setEventListener(listener: IThirdPartyListener) {
        ThirdPartyImpl.listener = listener
    }

    /**
     * The outcome callbacks run in the same order: log, dispatch on the main thread, then report
     * with outcome "cancel", "fail" or "suc".
     */
    override fun onCancel(product: ThirdPartyProduct) {
        KLog.i(TAG, "onCancel product $product")
        runOnMainThread(CancelRunnable(product))
        AuthStatsReporter.report(statsCode, "thirdParty${product.key}", "cancel", 1)
    }

    override fun onTPLFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable) {
        KLog.i(TAG, "onTPLFailed product $product, error:, $throwable")
        runOnMainThread(FailRunnable(product, result, throwable))
        AuthStatsReporter.report(statsCode, "thirdParty${product.key}", "fail", 1)
    }

    override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
        KLog.i(TAG, "onTPLSuccess product $product, userInfo $userInfo")
        runOnMainThread(SuccessRunnable(product, userInfo))
        AuthStatsReporter.report(statsCode, "thirdParty${product.key}", "suc", 1)
    }

    override fun logout(product: ThirdPartyProduct) {
        KLog.i(TAG, "logout, $product")
        // For a real product, getLogin makes that product's handler current before initialize. For
        // NONE, the current handler is reset and cleared, so the next getLogin builds a new one.
        if (product != ThirdPartyProduct.NONE) {
            getLogin(product)?.initialize()
        } else {
            currentLogin?.initialize()
            currentLogin = null
        }
    }

    /**
     * If an activity is both types, the AeFragmentActivity branch wins and a new
     * ThirdPartyActivityImpl wrapper is made on each call. Any other activity gets an
     * IllegalArgumentException.
     */
    private fun toThirdPartyActivity(activity: Activity): IThirdPartyActivity {
        val isThirdPartyActivity = activity is IThirdPartyActivity
        val isAeFragmentActivity = activity is AeFragmentActivity
        if (!isAeFragmentActivity && !isThirdPartyActivity){
            throw IllegalArgumentException("activity must extends AeFragmentActivity or implements IThirdPartyActivity ")
        }
        return if (isAeFragmentActivity){
            ThirdPartyActivityImpl(activity as AeFragmentActivity)
        } else {
            activity as IThirdPartyActivity
        }
    }

    public fun setStatsCode(sCode: Int) {
        statsCode = sCode
    }

    // 当前使用的第三方登录类。
    private var currentLogin: ThirdPartyHandler? = null

    private var listener: IThirdPartyListener? = null

    private fun getLogin(product: ThirdPartyProduct): ThirdPartyHandler? {
        // Always passes setCurrent = true, so every lookup through here can swap currentLogin.
        return getOrCreateLogin(product, true)
    }

    /**
     * 获取并生成Handler。
     * @param product 第三方的类型。
     * @param setCurrent 是否设置当前使用的Login。
     */
    private fun getOrCreateLogin(product: ThirdPartyProduct, setCurrent: Boolean): ThirdPartyHandler? {
        if (setCurrent && currentLogin?.getProduct() == product) {
            return currentLogin
        } else {
            val login =  when (product) {
                ThirdPartyProduct.FACEBOOK -> FacebookLogin(product)
                ThirdPartyProduct.GOOGLE -> GoogleLogin(product)
                ThirdPartyProduct.VK -> VKLogin(product)
                ThirdPartyProduct.TWITTER -> TwitterLogin(product)
                ThirdPartyProduct.INSTAGRAM -> InstagramLogin(product)
                ThirdPartyProduct.TWITCH -> TwitchLogin(product)
                ThirdPartyProduct.LINE -> LineLogin(product)
                ThirdPartyProduct.WEIBO -> WeiBoLogin(product)
                ThirdPartyProduct.QQ -> QQLogin(product)
                ThirdPartyProduct.WECHAT -> WeChatLogin(product)
                ThirdPartyProduct.SNAPCHAT -> SnapChatLogin(product)
                ThirdPartyProduct.KAKAO -> KaKaoLogin(product)
                ThirdPartyProduct.NAVER -> NaverLogin(product)
                else -> NoOpThirdPartyHandler(product = product)
            }
            if (setCurrent) {
                currentLogin = login
            } else {
                return login
            }
        }
        // At this point currentLogin holds the handler just stored.
        return currentLogin
    }

    private val activityResultCallback = object : ActivityResultCallback {

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
            KLog.i(TAG, "mActivityResultCallback")
            return currentLogin?.handleActivityResult(requestCode, resultCode, data) ?: false
        }

        /**
         * 当前页面销毁的时候。
         */
        override fun onDestroy() {
            // Uninitializes the handler but keeps the reference, so a later lookup for the same
            // product reuses it.
            currentLogin?.uninitialize()
        }
    }

    private var TAG = "ThirdPartyImpl"

    /**
     * 需要初始化的product，保持添加顺序。
     */
    private val pendingProducts: MutableList<ThirdPartyProduct> = ArrayList()

    /**
     *  遍历pendingProducts尝试初始化。
     */
    fun initProducts(products: List<ThirdPartyProduct>) {
        pendingProducts.addAll(products)

        // Registration happens before the loop, so it still takes effect when a handler throws.
        ThirdParty.mThirdPartyImpl = this
        ThirdPartyDispatcher.setThirdParty(this)
        for (product in pendingProducts) {
            try {
                // setCurrent false keeps this warm-up from changing currentLogin. Each release
                // sits in its own try, so one failing product does not stop the rest.
                getOrCreateLogin(product, false)?.release()
            } catch (t: Throwable) {
                KLog.e(TAG, "init $product product error.", t)
            }
        }
    }

    private fun runOnMainThread(runnable: Runnable) {
        // On the main thread, the runnable runs synchronously, so the listener is called before
        // onCancel, onTPLFailed or onTPLSuccess returns; otherwise it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    /**
     * 取消回调-自己实现
     */
    private class CancelRunnable(private val product: ThirdPartyProduct) : Runnable {

        override fun run() {
            listener?.onCancel(product)
            // The listener is notified before cleanup, and getLogin makes this product current
            // again if another product replaced it.
            getLogin(product)?.uninitialize()
        }
    }

    /**
     * 失败回调-自己实现
     */
    private class FailRunnable(
        private val product: ThirdPartyProduct,
        private val result: ThirdPartyFailResult,
        private val throwable: Throwable
    ) : Runnable {

        override fun run() {
            listener?.onTPLFailed(product, result, throwable)
            // Both calls go to the same current handler, because the second getLogin finds the
            // product already current.
            getLogin(product)?.initialize()
            getLogin(product)?.uninitialize()
        }
    }

    /**
     * 成功回调-自己实现
     */
    private class SuccessRunnable(
        private val product: ThirdPartyProduct,
        private val userInfo: ThirdPartyUserInfo
    ) : Runnable {

        override fun run() {
            listener?.onTPLSuccess(product, userInfo)
            // Success, like cancel, only uninitializes and keeps the handler as currentLogin.
            getLogin(product)?.uninitialize()
        }
    }
}
