/*
 * Holds a user's profile, binding, VIP and honor data, with a default for every field so an
 * instance can be built from partial data.
 */
package com.ai.marki.user.api.bean

import androidx.annotation.Keep

@Keep
data class UserInfo(
    val uid: Long = 0L,
    val nickname: String = "",
    val avatar: String = "",
    val isBindPhone: Boolean = false,
    val phoneNumber: String = "",
    val vipUid: Long = 0,
    val vipStatus: Int = 0,
    val vipExpireTime: Int = 0, // vip失效时间
    val firtIndustry: String = "", // 一级行业分类
    val secdIndustry: String = "", // 二级行业分类
    val isBindWeChat: Boolean = false,
    val isBindWeChatMp: Boolean = false,
    val isHonorUser: Boolean = false, // 是否是honor用户
    val honorLevelName: String = "", // honor等级
    val honorScore: Int = 0, // honor得分
    val honorLevel: Int = 0, // honor等级Id
) {

    fun isValid() = uid != 0L

    /**
     * An empty nickname returns false, and so does the pattern user plus uid: uid 42 with nickname
     * user42 gives false.
     */
    fun hasFillNickname() = nickname.isNotEmpty() && "user$uid" != nickname

    fun hasBindPhoneNum() = isBindPhone
}
