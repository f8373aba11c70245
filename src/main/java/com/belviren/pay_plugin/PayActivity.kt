/*
 * Runs one Alipay or WeChat payment or subscription in a transparent-style activity and reports a
 * single result back to the caller. pay() stores a LiveData in the companion, starts the activity
 * with the order extras, and onCreate validates them and hands off to the payment SDK or a view
 * intent. The outcome arrives in one of three ways: onNewIntent (an SDK callback routed through
 * sendResult, or an intent carrying a data URI), an early failure, or the cancel task that fires
 * after the user returns without any callback. Every path ends in finishWithResult, which posts
 * once and detaches the LiveData.
 */
package com.belviren.pay_plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.belviren.pay_plugin.bean.PayResult
import com.belviren.pay_plugin.bean.PayType
import com.belviren.pay_plugin.wechat.WechatSdk
import pay.AliPayManager

class PayActivity : Activity() {

    /**
     * Copied from the launching intent by readIntentExtras; the WeChat-only fields may be null and
     * are passed on as they are.
     */
    private var payType: PayType? = null
    private var orderId: String? = null
    private var isSubscribe = false
    private var partnerId: String? = null
    private var nonceStr: String? = null
    private var timeStamp: String? = null
    private var sign: String? = null
    private var extData: String? = null

    /**
     * Created on the first onResume and posted only on later resumes, so the check runs after the
     * user has come back from the payment app.
     */
    private var pendingCancelTask: Runnable? = null

    // 是等待支付回调这个状态
    private var awaitingCallback = true

    /**
     * Guards finishWithResult so that a callback, a cancel and a failure racing each other produce
     * only one posted result.
     */
    private var finished = false

    /**
     * Posts a map of result ordinal, code and message, then clears the shared LiveData so that a
     * late second path cannot post to the same caller.
     */
    private fun finishWithResult(result: PayResult, resultCode: String, resultMsg: String) {
        if (finished) {
            return
        }
        finished = true
        pendingCancelTask = null
        PayPlugin.logInfo("PayActivity", "支付结果： $result")
        resultLiveData?.postValue(
            mapOf(
                "result" to result.ordinal,
                "code" to resultCode,
                "msg" to resultMsg
            )
        )
        // The observer in PayPlugin already holds its own reference, so clearing this only stops
        // later posts.
        resultLiveData = null
        finish()
        // Passing 0 and 0 suppresses the exit animation.
        overridePendingTransition(0, 0)
    }

    /**
     * Resets the flags as well as reading the extras, so each launch starts in the awaiting state.
     */
    private fun readIntentExtras() {
        awaitingCallback = true
        finished = false
        // The int extra is a PayType ordinal; if it is absent, index 0 is used.
        payType = PayType.values()[intent.getIntExtra("key_pay_type", 0)]
        orderId = intent.getStringExtra("key_order_id")
        isSubscribe = intent.getBooleanExtra("key_is_subscribe", false)
        partnerId = intent.getStringExtra("key_partner_id")
        nonceStr = intent.getStringExtra("key_nonce_str")
        timeStamp = intent.getStringExtra("key_timestamp")
        sign = intent.getStringExtra("key_sign")
        extData = intent.getStringExtra("key_ext_data")
    }

    private fun startPay() {
        PayPlugin.logInfo("PayActivity", "开始支付")
        if (payType == PayType.ALI) {
            if (isSubscribe) {
                try {
                    // For subscriptions orderId holds a URI that some app handles; if nothing
                    // resolves it, startActivity throws and the result is NO_ALIPAY.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(orderId!!)))
                    PayPlugin.logInfo("PayActivity", "唤起支付宝")
                } catch (e: Exception) {
                    PayPlugin.logError(
                        "PayActivity", "ali pay subscribe error: $e"
                    )
                    finishWithResult(PayResult.NO_ALIPAY, "10003", "未安装支付宝")
                    return
                }
            } else {
                // For a normal payment, the result comes back through the PayListener set in
                // PayPlugin.initAliPay and then through sendResult.
                AliPayManager.pay(this, orderId!!)
                PayPlugin.logInfo("PayActivity", "唤起支付宝")
            }
        } else {
            val iwxApi = WechatSdk

            // When WeChat is not installed, the activity finishes at once with NO_WECHAT instead
            // of waiting for a callback.
            if (iwxApi.isInstalled()) {

                if (isSubscribe) {
                    PayPlugin.logInfo("PayActivity", "唤起微信订阅")
                    iwxApi.subscribe(orderId ?: "")
                } else {
                    PayPlugin.logInfo("PayActivity", "唤起微信支付")
                    iwxApi.pay(orderId, partnerId, timeStamp, nonceStr, sign, extData)
                }
            } else {
                PayPlugin.logError(
                    "PayActivity", "没有安装微信"
                )
                finishWithResult(PayResult.NO_WECHAT, "10004", "未安装微信")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PayPlugin.logInfo("PayActivity", "进入支付页面")
        readIntentExtras()

        // APPLE, or a missing order id, fails immediately with code 10000; exceptions from the SDK
        // calls map to 10001.
        if (payType != null && payType != PayType.APPLE && !orderId.isNullOrEmpty()) {
            try {
                startPay()
            } catch (e: Exception) {
                PayPlugin.logError("PayActivity", "start pay 失败: ${e}")
                finishWithResult(PayResult.FAIL, "10001", "start pay 失败")
            }

        } else {
            PayPlugin.logError(
                "PayActivity", "初始化失败，检查参数是否异常，payType: $payType, orderId: $orderId"
            )
            finishWithResult(PayResult.FAIL, "10000", "初始化失败")
        }
    }

    /**
     * Clears the waiting flag before anything else, so a cancel task that is already posted
     * becomes a no-op.
     */
    override fun onNewIntent(intent: Intent?) {
        // 收到支付或者订阅回调
        awaitingCallback = false
        super.onNewIntent(intent)

        // Any intent that carries a data URI is treated as success with code 9000, whatever the
        // URI contains.
        if (intent?.data != null) {
            finishWithResult(PayResult.SUCCESS, "9000", "支付成功")
        } else {
            // Missing extras default to failure with code "99" and an empty message.
            val isSuccess = intent?.getBooleanExtra("key_notify_pay_result", false) ?: false
            val code = intent?.getStringExtra("key_notify_pay_result_code") ?: "99"
            val msg = intent?.getStringExtra("key_notify_pay_result_msg") ?: ""
            PayPlugin.logInfo("PayActivity", "接收到支付结果: $isSuccess $code $msg")
            finishWithResult(if (isSuccess) PayResult.SUCCESS else PayResult.FAIL, code, msg)
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Set only between onResume and onPause or onStart, so the cancel task can tell that the
     * activity is actually in front.
     */
    private var resumed = false

    /**
     * Example: the first onResume creates the task without posting it. The user switches to WeChat
     * (onPause), then comes back (onResume), and the task runs 1000 ms later. If no callback has
     * arrived and the activity is still resumed, the result is CANCEL.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        val task = pendingCancelTask
        if (task == null) {
            pendingCancelTask = createCancelTask()
        } else {
            // Removing the task first keeps repeated resumes from stacking several delayed checks.
            handler.removeCallbacks(task)
            // 延迟 1 秒检查用户是否已取消支付
            handler.postDelayed(task, 1000)
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onStart() {
        super.onStart()
        resumed = false
    }

    /**
     * Both conditions must hold: a callback received during the delay, or leaving the screen
     * again, suppresses the cancel.
     */
    private fun createCancelTask() = Runnable {
        if (awaitingCallback && resumed) {
            PayPlugin.logInfo("PayActivity", "用户主动取消此次交易")
            finishWithResult(PayResult.CANCEL, "10001", "用户主动取消此次交易")
        }
    }


    companion object {
        /**
         * One shared slot, so a new pay() replaces the LiveData of any payment still pending.
         */
        private var resultLiveData: MutableLiveData<Map<String, Any>>? = null
        fun pay(
            context: Context,
            payType: Int,
            orderId: String,
            isSubscribe: Boolean,
            partnerId: String?,
            nonceStr: String?,
            timeStamp: String?,
            sign: String?,
            extData: String?,
        ): MutableLiveData<Map<String, Any>> {
            resultLiveData = MutableLiveData()
            val payActivityIntent = Intent(context, PayActivity::class.java)
            payActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            payActivityIntent.putExtra("key_pay_type", payType)
            payActivityIntent.putExtra("key_is_subscribe", isSubscribe)
            payActivityIntent.putExtra("key_order_id", orderId)
            payActivityIntent.putExtra("key_partner_id", partnerId)
            payActivityIntent.putExtra("key_nonce_str", nonceStr)
            payActivityIntent.putExtra("key_timestamp", timeStamp)
            payActivityIntent.putExtra("key_sign", sign)
            payActivityIntent.putExtra("key_ext_data", extData)
            context.startActivity(payActivityIntent)
            // Returns the LiveData it just assigned; PayActivity may clear the companion field
            // later, but the caller keeps this reference.
            return resultLiveData!!
        }

        /**
         * Carries the SDK outcome as extras that onNewIntent reads in its no-data branch.
         */
        fun sendResult(
            context: Context, isSuccess: Boolean, code: String, msg: String
        ) {
            val payActivityIntent = Intent(context, PayActivity::class.java)
            payActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            payActivityIntent.putExtra("key_notify_pay_result", isSuccess)
            payActivityIntent.putExtra("key_notify_pay_result_code", code)
            payActivityIntent.putExtra("key_notify_pay_result_msg", msg)
            context.startActivity(payActivityIntent)
        }

    }

}
