package com.belviren.pay_plugin.bean

/** Outcome of one payment, sent to Dart by its ordinal. */
enum class PayResult {
    SUCCESS,
    FAIL,
    CANCEL,
    NO_WECHAT,
    NO_ALIPAY
}
