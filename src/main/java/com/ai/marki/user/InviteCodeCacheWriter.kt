/*
 * Handles an invite-code response by logging its code, message and invite code. It turns a null
 * code into an empty string, stores a non-empty code in preferences under the given key, and
 * returns the code.
 */
package com.ai.marki.user

import com.ai.marki.protobuf.GenerateInviteCodeRsp
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog

class InviteCodeCacheWriter(private val cacheKey: String) : Function1<GenerateInviteCodeRsp, String> {
    override fun invoke(p1: GenerateInviteCodeRsp): String {
        TaggedLog.e("UserServiceImpl", "generateInviteCode res=${p1.code} msg=${p1.msg} inviteCode=${p1.inviteCode}")
        val inviteCode = p1.inviteCode ?: ""
        // Empty codes are not cached, so the stored value stays as it was and an empty string is
        // returned.
        if (inviteCode.isNotEmpty()) {
            PreferenceUtil.putString2(cacheKey, inviteCode)
        }
        return inviteCode
    }
}
