package com.belviren.pay_plugin.bean

/** Payment channel, chosen by Dart through its ordinal ("pay_type"). */
enum class PayType {
    WECHAT,
    ALI,
    APPLE
}
