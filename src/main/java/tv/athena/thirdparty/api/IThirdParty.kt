/*
 * Declares the third-party sign-in contract that ThirdParty forwards to. Sign-in, token unbinding
 * and number taking each come as an AeFragmentActivity overload and a plain Activity overload.
 * Outcomes go to the IThirdPartyListener given to setEventListener, and activity results are
 * passed in through onActivityResult.
 */
package tv.athena.thirdparty.api

import android.app.Activity
import android.content.Intent
import tv.athena.platform.components.AeFragmentActivity

/**
 * Third-party sign-in, as [ThirdParty] forwards it.
 */
interface IThirdParty {
    fun thirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct)

    fun thirdParty(activity: Activity, product: ThirdPartyProduct)

    /**
     * T has no bound, so sdkApi is passed through with whatever type the caller gives.
     */
    fun <T> thirdPartyBySdkApi(activity: Activity, product: ThirdPartyProduct, sdkApi: T)

    fun <T> thirdPartyBySdkApi(activity: AeFragmentActivity, product: ThirdPartyProduct, sdkApi: T)

    fun unBindThirdToken(
        activity: AeFragmentActivity, appId: String, deviceId: String, otpTicket: String,
        region: String, clientSys: String, product: ThirdPartyProduct, oauthUrl: String
    )

    fun unBindThirdToken(
        activity: Activity, appId: String, deviceId: String, otpTicket: String,
        region: String, clientSys: String, product: ThirdPartyProduct, oauthUrl: String
    )

    fun takeANumber(activity: AeFragmentActivity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener)

    fun takeANumber(activity: Activity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener)

    /**
     * Returns a Boolean for the handled result; data is non-null here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean

    fun removeEventListener()

    fun setEventListener(listener: IThirdPartyListener)

    fun logout(product: ThirdPartyProduct)
}
