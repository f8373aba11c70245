package com.belviren.pay_plugin.ali.listener

/** Result of an Alipay payment. */
interface PayListener {
    fun success(orderId: String?, money: Double, code: String, msg: String)

    fun fail(code: String, msg: String)
}
