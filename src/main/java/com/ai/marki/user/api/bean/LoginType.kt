/*
 * Login methods with integer codes, where NONE is 99 and the rest run 1 to 9.
 */
package com.ai.marki.user.api.bean

enum class LoginType (val value:Int) {
    NONE(99),
    FACEBOOK(1),
    GOOGLE(2),
    PHONE(3),
    WECHAT(4),
    JIGUANG(5),
    WECHAT_JIGUANG(6),
    WECHAT_PHONE(7),
    FACEBOOK_PHONE(8),
    GOOGLE_PHONE(9)

}
