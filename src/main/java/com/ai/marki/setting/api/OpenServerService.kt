/*
 * Declares the contract for opening WeChat customer-service chats, contact pages and
 * online-service screens from a Context or Activity. It also offers LiveData for the
 * online-service unread count and a Unit-returning call related to that count.
 */
package com.ai.marki.setting.api

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData

interface OpenServerService {
    fun openWXCustomerService(context: Context, jumpUrl: String, from: Int, closeCallback: (() -> Unit)? = null)
    fun openWXWithContent(context: Context, url: String, content: String = "马克水印相机即将打开微信", from: Int)
    fun openWXCustomerWithWxScheme(context: Context, url: String, from: Int)


    fun toOnlineServer(context: Context, from: Int, chatType: String = "")

    /**
     * Observers read the count through this LiveData, because getOnlineServerUnreadCount below
     * returns nothing.
     */
    fun onlineServerUnreadCoutObservable(): LiveData<Long>
    fun getOnlineServerUnreadCount()

    fun getServiceUrl(): String
    fun toContactUsByWeChat(
        context: Activity,
        serviceId: Int,
        from: Int,
        qrType: Int,
        closeCallback: (() -> Unit)? = null
    )

    companion object {
        // Lives in the companion, so callers read it without an instance.
        const val WECHAT_CUSTOMER_PREFF = "https://work.weixin.qq.com"
    }
}
