/*
 * Mutable phone-binding result with third-party account fields nested in thirdDatas; every field
 * has a default, so an empty instance is valid.
 */
package com.ai.marki.user.api.bean

class H5BindPhoneResult{
    class thirdDatas {
        var sex :Int = -1
        var openid: String? = null
        var uniqueId: String? = null
        var accessToken: String? = null
        var channel: String? = null
        var nickname: String? = null
        var avatar: String? = null
    }

    var  appid: String ? = null
    var credit: String ? = null
    var  modify: Boolean? = null
    var  thirdData: thirdDatas ? = null
    var  user_status = 0

    /**
     * Nullable but defaults to 0, so an absent uid differs from 0.
     */
    var  uid: Long? = 0
}
