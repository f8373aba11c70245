package app.ads

import android.content.Context
import cn.zallazo.admin.JZAdSdk
import com.ai.marki.common.gromore.splash.preload.ISplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdInitMediation
import com.dralavo.log.TaggedLog

/**
 * Initializes the ad SDK behind the splash mediation layer, using the inherited initialized flag
 * to skip work once a success has been recorded. A first call configures the SDK and reports the
 * outcome asynchronously from onInitResult. Calls made after the flag is set report success at
 * once. Its preloader does nothing, and the network version comes straight from JZAdSdk.
 */
class JiguangSplashPreloader : SplashAdInitMediation() {
    @Synchronized
    override fun initializeADN(context: Context, appId: String, appKey: String, callback: ((Boolean, String) -> Unit)?) {
        // The flag is set only inside the success callback, so a call arriving while
        // initialization is still pending also takes this branch.
        if (!initialized.get()) {
            TaggedLog.i(
                adTag, "initiallizeADN start appId: $appId"
            )
            //自定义微信APPID
            JZAdSdk.getInstance().setJZWxAppId("YOUR_WX_APP_ID")
            //自定义请求地址
            JZAdSdk.getInstance().setJZBaseHttp("https://admin.zallazo.cn")
            JZAdSdk.getInstance().initJZ(context, appId, object : JZAdSdk.JZInitCallback() {

                override fun onInitResult(isSuccess: Boolean) {
                    if (isSuccess) {
                        notifyInited()
                        callback?.invoke(true, "")
                        // The callback and notifyInited() run before the flag is set.
                        initialized.compareAndSet(false, true)
                        TaggedLog.i(adTag, "initiallizeADN AdSdk init success")
                    } else {
                        // On failure the flag stays false, so the next call runs initialization
                        // again.
                        callback?.invoke(false, "")
                        TaggedLog.e(adTag, "initiallizeADN AdSdk init fail ")
                    }
                    super.onInitResult(isSuccess)
                }
            })
        } else {
        TaggedLog.i(adTag, "initiallizeADN already inited")
        // Reports success synchronously with an empty message. The callback runs before
        // notifyInited() here, the reverse of the success path above.
        callback?.invoke(true, "")
        notifyInited()
    }
    }

    override fun getPreLoaderType() = PreLoaderType.Jiguang

    override fun createPreloader(): ISplashPreloader = NoOpSplashPreloader()

    override fun getNetworkSDKVersion(context: Context): String = JZAdSdk.getSdkVersion()
}
