/*
 * A ThirdPartyHandler whose overrides all do nothing: starting never reaches a platform, and
 * handleActivityResult always returns false.
 */
package tv.athena.thirdparty.impl

import android.app.Activity
import android.content.Intent

import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyProduct

class NoOpThirdPartyHandler(private val product: ThirdPartyProduct) : ThirdPartyHandler(product) {

    override fun getProduct(): ThirdPartyProduct = product

    override fun startThirdParty(activity: Activity, listener: IThirdPartyListener) {
    }


    /**
     * False tells the caller that this handler did not consume the result.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return false
    }

    override fun initialize() {
    }

    override fun uninitialize() {
    }
}
