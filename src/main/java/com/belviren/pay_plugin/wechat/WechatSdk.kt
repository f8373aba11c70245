/*
 * Holds one WeChat API handle and the app id set by register, and turns payment fields into WeChat
 * SDK requests. register must run first: until then api is null and isInstalled, pay and subscribe
 * each return false without sending anything. A later register replaces both the handle and the
 * app id.
 */
package com.belviren.pay_plugin.wechat

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay through the WeChat open SDK: one-off payments with a server-signed prepay order, and
 * subscriptions (contract signing) with a pre-entrust id. The result comes back to PayActivity.
 */
object WechatSdk {

    private var api: IWXAPI? = null
    private var appId: String = ""

    fun register(context: Context, wechatId: String, wechatSecret: String) {
        appId = wechatId
        // registerApp runs on the new handle inside apply, before it is stored, so api is never
        // set to a handle that has not been registered.
        api = WXAPIFactory.createWXAPI(context.applicationContext, wechatId, true).apply { registerApp(wechatId) }
    }

    fun isInstalled(): Boolean = api?.isWXAppInstalled == true

    /**
     * Each signed field is passed on as given, nulls included, and appId is the one from the last
     * register.
     */
    fun pay(prepayId: String?, partnerId: String?, timeStamp: String?, nonceStr: String?, sign: String?, extData: String?): Boolean {
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.packageValue = "Sign=WXPay"
        req.sign = sign
        req.extData = extData
        // True only when the SDK accepted the request for sending; the payment's own outcome
        // arrives later through PayActivity.
        return api?.sendReq(req) == true
    }

    fun subscribe(preEntrustWebId: String): Boolean {
        val req = WXOpenBusinessWebview.Req()
        req.businessType = 12
        req.queryInfo = hashMapOf("pre_entrustweb_id" to preEntrustWebId)
        return api?.sendReq(req) == true
    }
}
