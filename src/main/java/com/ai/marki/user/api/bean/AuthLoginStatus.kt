package com.ai.marki.user.api.bean

/**
 * getAuthLoginStatus returns this. Each value carries a lowercase string code.
 */
enum class AuthLoginStatus(val value:String){
    /** 无 */
    NONE("none"),
    /** 成功 */
    SUCCESS("success"),
    /** 进行中 */
    DOING("doing"),
    /** 取消 */
    CANCEL("cancel"),
    /** 失败 */
    FAIL("fail")
}
