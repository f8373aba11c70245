// A stand-in for the unbind module of the athena third-party SDK (not served): it unbinds nothing and logs the request.
package tv.athena.thirdparty.impl.unbind

import android.app.Activity
import tv.athena.klog.api.KLog
import tv.athena.thirdparty.api.ThirdPartyProduct

class UnbindLogin(
    private val product: ThirdPartyProduct,
    private val appId: String,
    private val deviceId: String,
    private val otpTicket: String,
    private val region: String,
    private val clientSys: String,
    private val oauthUrl: String
) {

    fun unBindProduct(activity: Activity) {
        KLog.w("UnbindLogin", "unbind of ${product.key} (app $appId, region $region, $clientSys) is not available in this build")
    }
}
