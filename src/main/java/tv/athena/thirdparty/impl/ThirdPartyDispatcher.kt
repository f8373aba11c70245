/*
 * Holds one process-wide IThirdParty and forwards activity results to it. With none set, each
 * dispatch reports false, meaning not handled.
 */
package tv.athena.thirdparty.impl

import android.content.Intent

import kotlin.jvm.JvmStatic

import tv.athena.thirdparty.api.IThirdParty

object ThirdPartyDispatcher {
    @JvmField
    var thirdParty: IThirdParty? = null

    @JvmStatic
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // The boolean is the handled flag, which callers such as WXEntryActivity use to decide
        // whether to finish.
        return thirdParty?.onActivityResult(requestCode, resultCode, data) ?: false
    }

    fun setThirdParty(thirdParty: IThirdParty?) {
        this.thirdParty = thirdParty
    }
}
