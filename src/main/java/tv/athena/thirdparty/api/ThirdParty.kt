/*
 * Static entry point that forwards third-party login, unbind, phone-number fetch, listener and
 * logout calls to the IThirdParty held in mThirdPartyImpl. Each call goes through a null-safe
 * call, so until that field is assigned every method quietly does nothing. Most operations have
 * one overload for Activity and one for AeFragmentActivity, and both pass their arguments on
 * unchanged. @JvmStatic lets Java callers use these as plain static methods.
 */
package tv.athena.thirdparty.api

import android.app.Activity
import tv.athena.platform.components.AeFragmentActivity

object ThirdParty {

    /**
     * Set from outside this object. Calls made before it is set are dropped without any error or
     * callback, and a listener given to setEventListener then is never registered.
     */
    var mThirdPartyImpl: IThirdParty? = null

    @JvmStatic
    fun unBind(
        activity: Activity,
        appId: String,
        deviceId: String = "", otpTicket: String,
        region: String, product: ThirdPartyProduct,
        oauthUrl: String
    ) {
        // The fixed "android" is passed as the argument between region and product. deviceId
        // defaults to an empty string when omitted.
        mThirdPartyImpl?.unBindThirdToken(activity, appId, deviceId, otpTicket, region, "android", product, oauthUrl)
    }

    @JvmStatic
    fun unBind(
        activity: AeFragmentActivity,
        appId: String,
        deviceId: String = "", otpTicket: String,
        region: String, product: ThirdPartyProduct,
        oauthUrl: String
    ) {
        mThirdPartyImpl?.unBindThirdToken(activity, appId, deviceId, otpTicket, region, "android", product, oauthUrl)
    }

    @JvmStatic
    fun <T> thirdPartyBySdkApi(activity: AeFragmentActivity, product: ThirdPartyProduct, sdkApi: T) {
        mThirdPartyImpl?.thirdPartyBySdkApi(activity, product, sdkApi)
    }

    @JvmStatic
    fun <T> thirdPartyBySdkApi(activity: Activity, product: ThirdPartyProduct, sdkApi: T) {
        mThirdPartyImpl?.thirdPartyBySdkApi(activity, product, sdkApi)
    }

    @JvmStatic
    fun thirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct) {
        mThirdPartyImpl?.thirdParty(activity, product)
    }

    @JvmStatic
    fun thirdParty(activity: Activity, product: ThirdPartyProduct) {
        mThirdPartyImpl?.thirdParty(activity, product)
    }

    @JvmStatic
    fun takeANumber(activity: AeFragmentActivity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener) {
        mThirdPartyImpl?.takeANumber(activity, product, listener)
    }

    @JvmStatic
    fun takeANumber(activity: Activity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener) {
        mThirdPartyImpl?.takeANumber(activity, product, listener)
    }

    @JvmStatic
    fun setEventListener(listener: IThirdPartyListener) {
        mThirdPartyImpl?.setEventListener(listener)
    }

    @JvmStatic
    fun removeEventListener() {
        mThirdPartyImpl?.removeEventListener()
    }

    @JvmStatic
    fun logout(product: ThirdPartyProduct) {
        mThirdPartyImpl?.logout(product)
    }

    @JvmStatic
    fun getLogTag(): String {
        // A constant tag that does not depend on mThirdPartyImpl, so it works before any
        // implementation is set.
        return "thirdLogin"
    }
}
