package com.ai.marki.nfc.api.bean

/**
 * 提交NFC巡检记录异常
 */
class PostNFCRecordException (
    val code: Int = -1,
    val subCode: String = "",
    val msg: String = "未知异常",
    cause: Throwable? = null,
) : Exception("code=$code subCode=$subCode $msg", cause)
