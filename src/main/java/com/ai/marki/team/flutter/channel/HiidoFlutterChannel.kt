/*
 * Receives analytics events from Dart over a method channel and forwards them to the app's
 * statistics helpers. The handler routes two method names: one carries an event id, a label and a
 * property map, and the other carries a request metrics record. Each path casts the untyped
 * arguments, reports, and answers true. Any cast failure is caught and answered with error code
 * -2.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

class HiidoFlutterChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        MethodChannel(binaryMessenger, "com.ai.marki/hiido").setMethodCallHandler { call, result ->
            dispatchMethodCall(call, result)
        }
    }

    private fun dispatchMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "reportHiido") {
            reportHiido(call.arguments, result)
        }  else if (call.method == "reportMetricsResult") {
            reportMetrics(call.arguments, result)
        }
    }

    fun reportHiido(arguments: Any?, result: MethodChannel.Result) {
        TaggedLog.i("HiidoMethodChannel", "report ${arguments}")
        try {
            val data = arguments as Map<String, Any>
            val eventId = data["eid"] as String
            val type = data["label"] as String
            val map = data["property"] as Map<String, Any>
            val property: MutableMap<String, String> = HashMap()
            // Each property value is cast to String one by one, so a single non-string value
            // throws and the whole event is rejected rather than partly reported.
            map.keys.forEach {
                property[it] = map[it] as String
            }
            StatisticManager.report(eventId, type, property)
            result.success(true)
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    fun reportMetrics(arguments: Any?, result: MethodChannel.Result) {
        TaggedLog.i("HiidoMethodChannel", "reportMetrics ${arguments}")
        try {
            val data = arguments as Map<String, Any?>
            val scode = data["scode"] as Int
            val uri = data["uri"] as String
            // spendMs must arrive as Int and is widened to Long for the metrics call. The standard
            // codec decodes a Dart int that needs more than 32 bits as Long, which fails this cast
            // and lands in the error branch.
            val spendMs = data["spendMs"] as Int
            val codeStr = data["code"] as String

            MetricsReportHelper.reportCode(uri, spendMs.toLong(), codeStr, scode)
            result.success(true)
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", e.message.toString())
        }
    }

}
