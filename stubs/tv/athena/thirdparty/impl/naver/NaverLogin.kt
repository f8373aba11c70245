// A stand-in for the Naver login module of the athena third-party SDK (not served): sign-in with Naver fails at once.
package tv.athena.thirdparty.impl.naver

import android.app.Activity
import android.content.Intent
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.ThirdPartyHandler

class NaverLogin(product: ThirdPartyProduct) : ThirdPartyHandler(product) {

    override fun startThirdParty(activity: Activity, listener: IThirdPartyListener) {
        val message = "Naver login is not available in this build"
        listener.onTPLFailed(
            getProduct(),
            ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_SDK, ThirdPartyFailResult.Code.SDK_ERROR, message),
            UnsupportedOperationException(message)
        )
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean = false

    override fun initialize() {}

    override fun uninitialize() {}
}
