/*
 * Runs an Alipay PayTask on a new background thread and sends its result map back through a
 * Handler, which parses it and reports success or failure to the single registered PayListener.
 * setPayListener must be called before pay; with no listener set, the result is parsed and then
 * dropped.
 */
package pay

import android.app.Activity
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.belviren.pay_plugin.PayPlugin
import com.belviren.pay_plugin.ali.listener.PayListener
import org.json.JSONException
import org.json.JSONObject

object AliPayManager {

    private var listener: PayListener? = null

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of whichever
     * thread first accesses AliPayManager; that thread must have a Looper.
     */
    private val handler: android.os.Handler = object : android.os.Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val code = msg.what
            // 8395 is the what value that pay uses for its result message; any other message is
            // ignored.
            if (code == 8395) {

                PayPlugin.logInfo("AliPaySdk", "支付宝接收到回调")
                val result = msg.obj as Map<String, String>
                /**
                 *     resultStatus=9000, 代表支付宝接口返回支付结果成功
                 *     result=支付宝服务器返回的参数:
                 *         out_trade_no=商户订单号,
                 *         total_amount=交易完成总额
                 */
                val resultStatus: String? = result["resultStatus"]

                var status = "其他"
                // Holds total_amount; stays 0.00 when the result JSON cannot be parsed.
                var tradeNo = 0.00

                var orderIdNew = ""

                var error = "10000"

                // Parsed for every status, so failures also report the response code when it is
                // present.
                try {
                    val jsonObject = JSONObject(result["result"] as String)
                    val object1 = jsonObject.getJSONObject("alipay_trade_app_pay_response")
                    tradeNo = object1.getDouble("total_amount")
                    error = object1.getString("code")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                resultStatus?.let {
                    status = resultStatus
                }
                // Only status 9000 counts as success; a null resultStatus keeps the fallback text
                // and takes the fail branch.
                if (status == "9000") {
                    try {
                        val jsonObject = JSONObject(result["result"] as String)
                        val object1 = jsonObject.getJSONObject("alipay_trade_app_pay_response")
                        tradeNo = object1.getDouble("total_amount")
                        orderIdNew = object1.getString("out_trade_no")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The code is reported as status_code; for example, status 9000 with response
                    // code 10000 gives 9000_10000.
                    listener?.success(orderIdNew,tradeNo,"${status}_$error",getMsg(status))
                } else {
                    listener?.fail("${status}_$error",getMsg(status))
                }
            }
        }
    }

    fun pay(activity: Activity, orderId: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            // Runs on this separate thread, and the result is handed back through handler instead
            // of being used here.
            val result: Map<String, String> = alipay.payV2(orderId, true)

            // 支付结果
            val msg = handler.obtainMessage()
            msg.what = 8395
            msg.obj = result
            handler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Maps resultStatus to user-facing text; unknown codes, including the fallback status, get the
     * generic error text.
     */
    private fun getMsg(code: String): String {
        return when (code) {
            "9000" -> {
                "订单支付成功。"
            }
            "8000" -> {
                "正在处理中，支付结果未知（有可能已经支付成功），请查询商家订单列表中订单的支付状态。"
            }
            "4000" -> {
                "订单支付失败。"
            }
            "5000" -> {
                "重复请求。"
            }
            "6001" -> {
                "用户中途取消。"
            }
            "6002" -> {
                "网络连接出错。"
            }
            "6004" -> {
                "支付结果未知（有可能已经支付成功），请查询商家订单列表中订单的支付状态。"
            }
            else -> "其它支付错误。"
        }
    }

    /**
     * Replaces any earlier listener, so only the latest one is notified.
     */
    fun setPayListener(listener: PayListener) {
        this.listener = listener
    }
}
