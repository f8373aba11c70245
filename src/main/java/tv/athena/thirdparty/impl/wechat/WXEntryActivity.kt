/*
 * Receives WeChat SDK callbacks in an activity. On creation and on each new intent, the intent
 * goes to IWXAPI, and show-message requests reaching onReq are passed to handleShowMessage. That
 * method may set the handled flag, which is reset before every handleIntent call. When the flag is
 * set, the activity finishes. Otherwise the intent goes to ThirdPartyDispatcher with request code
 * 257, and the activity finishes only if the dispatcher's handler claims it.
 */
package tv.athena.thirdparty.impl.wechat

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.brirelix.api.BrireLixService
import com.dralavo.log.TaggedLog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.resource.ResourceUtils
import tv.athena.core.axis.Axis
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.impl.ThirdPartyDispatcher

class WXEntryActivity : AeFragmentActivity(), IWXAPIEventHandler {

    companion object {
        val TAG = "WXEntryActivity"
    }

    private val viewCache = mutableMapOf<Int, View>()

    private var wxApi: IWXAPI? = null

    private var handled = false

    fun handleShowMessage(showReq: ShowMessageFromWX.Req?) {
        val msg = showReq?.message
        // A media object of any other type throws here. The try blocks around handleIntent catch
        // and print that exception.
        val obj = msg?.mediaObject as WXAppExtendObject?
        TaggedLog.info(
            TAG,
            "title: ${msg?.title}" +
                    "\ndescription: ${msg?.description}" +
                    "\naction: ${msg?.messageAction}" +
                    "\nmessageExt: ${msg?.messageExt}" +
                    "\nmediaTagName: ${msg?.mediaTagName}"
        )

        // A message with this exact messageExt closes the activity immediately and leaves handled
        // false, so the caller still tries the dispatcher.
        if (msg?.messageExt == "from=weixin_papay") {
            finish();
            return;
        }

        val brireLixService = Axis.getService(BrireLixService::class.java)

        // A missing service or a null result compares unequal to true, so the intent stays
        // unhandled.
        if (brireLixService?.isFromBrireLix(obj?.extInfo) == true) {
            TaggedLog.info(TAG, "brirelix.extInfo = ${obj?.extInfo}")

            handled = true

            // A null extInfo is passed on as an empty string.
            Axis.getService(Camera2Service::class.java)?.toMainActivity(this, obj?.extInfo ?: "")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TaggedLog.info(TAG, "onCreate")

        try {
            // The app id comes from a string resource and falls back to empty. The first intent is
            // handled only if registration succeeds.
            val appId = ResourceUtils.getStringOrDefault(this, "com.tencent.mm.CONSUMER_KEY", "")
            wxApi = WXAPIFactory.createWXAPI(this, appId, false)
            val registered = wxApi?.registerApp(appId)
            // The reset must come before handleIntent, because the callbacks it triggers are what
            // set the flag.
            handled = false
            if (registered == true) {
                wxApi?.handleIntent(intent, this)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // When WeChat handling did not claim the intent, the dispatcher gets a chance to.
        if (!handled) {
            finishIfHandled(
                ThirdPartyDispatcher.dispatchActivityResult(
                    257,
                    0,
                    intent
                )
            )
        } else {
            finishIfHandled(true)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        TaggedLog.info(TAG, "onNewIntent")
        // Replacing the stored intent means later reads of intent see this one.
        setIntent(intent)
        try {
            handled = false
            // If creation failed in onCreate, wxApi is null and nothing happens here, so the
            // intent falls through to the dispatcher.
            wxApi?.handleIntent(intent, this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (!handled) {
            finishIfHandled(
                ThirdPartyDispatcher.dispatchActivityResult(
                    257,
                    0,
                    intent ?: Intent()
                )
            )
        } else {
            finishIfHandled(true)
        }
    }

    override fun onReq(req: BaseReq?) {
        TaggedLog.error(TAG, "onReq ${req?.openId}," + "${req?.type},${req?.transaction}")
        when (req?.type) {
            3 -> {
            }
            4 -> {
                // Type 4 is treated as a show-message request, and the cast depends on that.
                handleShowMessage(req as ShowMessageFromWX.Req)
            }
            else -> {
            }
        }
    }

    override fun onResp(resp: BaseResp?) {
        TaggedLog.error(
            TAG,
            "onResp ${resp?.openId}," + "${resp?.type},${resp?.transaction},${resp?.errCode},${resp?.errStr}"
        )
        when (resp?.type) {
            // extMsg is logged and not acted on.
            19 -> {//处理小程序等返回消息
                TaggedLog.error(TAG, "extraData ${(resp as WXLaunchMiniProgram.Resp).extMsg}")
            }
            else -> {
            }
        }
    }


    /**
     * A false value leaves the activity open.
     */
    private fun finishIfHandled(handled: Boolean) {
        if (handled) {
            finish()
        }
    }
}
