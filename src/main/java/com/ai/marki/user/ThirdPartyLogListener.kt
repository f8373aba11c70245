/*
 * Third-party login listener that only writes logs. Its cancel, failure and success callbacks each
 * write an error-level entry tagged UserServiceImpl, and none of them changes state or returns a
 * result.
 */
package com.ai.marki.user

import com.dralavo.log.TaggedLog
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo

class ThirdPartyLogListener : IThirdPartyListener {
    /**
     * Only the product is logged on cancel.
     */
    override fun onCancel(product: ThirdPartyProduct) {
        TaggedLog.e("UserServiceImpl", "onCancel $product")
    }

    override fun onTPLFailed(
        product: ThirdPartyProduct,
        result: ThirdPartyFailResult,
        throwable: Throwable
    ) {
        // The throwable is passed to the logger along with the text naming the product and the
        // failure result.
        TaggedLog.e("UserServiceImpl", throwable, "onTPLFailed product=$product result=$result")
    }

    override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
        // Success is also logged at error level, together with the string form of the user info.
        TaggedLog.e(
            "UserServiceImpl",
            "onTPLSuccess product:$product" +
                    " userInfo=$userInfo"
        )
    }

}
