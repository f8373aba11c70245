/*
 * Every WeChat link goes through openInWeChat, which starts a view intent for the URL and turns a
 * missing handler into a log line and a toast. The online-service route and the QR-screen route
 * both end at ContactUsByWeChatActivity.start. The unread count lives in one companion LiveData
 * that all instances share.
 */
package com.ai.marki.setting

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.setting.api.OpenServerService
import com.dralavo.log.TaggedLog

/**
 * Customer service: the WeCom service chats (work.weixin.qq.com links), opened in WeChat, and the WeChat
 * customer-service QR screen. The unread count is what the service last reported; nothing here reports one.
 */
class OpenServerServiceImpl : OpenServerService {

    override fun openWXCustomerService(context: Context, jumpUrl: String, from: Int, closeCallback: (() -> Unit)?) {
        openInWeChat(context, jumpUrl)
        // This runs even when no app could open the link, because openInWeChat has already handled
        // that case.
        closeCallback?.invoke()
    }

    override fun openWXWithContent(context: Context, url: String, content: String, from: Int) {
        ToastUtil.showText(content)
        openInWeChat(context, url)
    }

    override fun openWXCustomerWithWxScheme(context: Context, url: String, from: Int) {
        openInWeChat(context, url)
    }

    /** The online service is the WeChat customer service, reached through its QR screen. */
    override fun toOnlineServer(context: Context, from: Int, chatType: String) {
        // A context that is not an Activity opens nothing here, and the service id and QR type are
        // both passed as 0.
        val activity = context as? Activity ?: return
        toContactUsByWeChat(activity, 0, from, 0)
    }

    override fun onlineServerUnreadCoutObservable(): LiveData<Long> = unreadCount

    override fun getOnlineServerUnreadCount() {
        // Posting the current value again (0 when unset) gives observers a fresh emission, and
        // postValue delivers it later on the main thread.
        unreadCount.postValue(unreadCount.value ?: 0L)
    }

    override fun getServiceUrl(): String = OpenServerService.WECHAT_CUSTOMER_PREFF

    override fun toContactUsByWeChat(
        context: Activity, serviceId: Int, from: Int, qrType: Int, closeCallback: (() -> Unit)?
    ) {
        ContactUsByWeChatActivity.start(context, serviceId, from, qrType)
        closeCallback?.invoke()
    }

    private fun openInWeChat(context: Context, url: String) {
        try {
            // NEW_TASK lets a context that is not an Activity start the chat.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            TaggedLog.error("OpenServerService", "no app opens $url")
            ToastUtil.showToastRes(R.string.common_wechat_not_installed)
        }
    }

    companion object {
        private val unreadCount = MutableLiveData(0L)
    }
}
