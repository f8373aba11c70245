/*
 * Holds a signed-in third-party user's token, open id, name, gender, avatar Uri and extra info.
 * code and email start empty and may be set later. toString prints every field, including the
 * token.
 */
package tv.athena.thirdparty.api

import android.net.Uri

class ThirdPartyUserInfo(val token: String, val openId: String, val userName: String, val gender: Int, val headerUri: Uri, val extInfo: String) {

    var code = ""

    var email = ""

    override fun toString(): String {
        return "ThirdPartyUserInfo(token='$token', code='$code', openId='$openId', userName='$userName', gender=$gender, headerUri=$headerUri, extInfo=$extInfo, email=$email)"
    }
}
