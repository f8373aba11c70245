/*
 * Connects the Flutter channel "com.ai.marki/vehicleChannel" to the native steps of the
 * plate-entry flow. The request to open plate entry and the report of a successful entry are
 * re-posted through Sly as events carrying the team and plate data. The create-team and phone
 * calls act directly on the top activity from TopActivityManager. Every handled call replies
 * success(true), even when there is no activity to act on. The MethodChannel object is not stored;
 * the handler stays registered with the messenger.
 */
package com.ai.marki.team.flutter.channel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.ToVehicleInfoInputEvent
import com.ai.marki.team.flutter.api.event.VehicleInfoInputSuccessEvent
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 填写车牌
 */
class VehicleChannel : IFlutterChannel {

    companion object {
        private const val TAG = "VehicleChannel"
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        MethodChannel(binaryMessenger, "com.ai.marki/vehicleChannel").also {
            it.setMethodCallHandler { call, result ->
                onMethodCall(call, result)
            }
        }
    }

    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "toVehicleInfoInput" -> {
                //无车牌,填写车牌
                openVehicleInfoInput(call, result)
            }
            "toCreateTeam" -> {
                //无车牌,创建车队
                openCreateTeam(call, result)
            }
            "onVehicleInfoInputSuccess" -> {
                //填写车牌成功
                handleVehicleInfoInputSuccess(call, result)
            }
            "toCallPhone" -> {
                // Here the arguments value is the bare phone-number string, not a map of named
                // arguments.
                val phone = call.arguments as String
                TaggedLog.debug(TAG, phone)
                startCallPhone(phone)
                result.success(true)
            }
        }
    }

    /**
     * 通过栈顶 Activity 拨打电话
     */
    fun startCallPhone(phone: String) {
        // When no activity is on top, nothing is dialled, yet the caller has still been told true.
        val curActivity = TopActivityManager.topActivity
        TaggedLog.info(
            TAG,
            "toCallPhone: $phone, top activity is null: ${curActivity == null}"
        )
        curActivity?.let {
            callPhone(phone, curActivity)
        }
    }

    /**
     * 拨打电话
     */
    fun callPhone(phone: String, host: Activity) {
        TaggedLog.info(TAG, StringBuilder().run {
            append("callPhone: ")
            append(phone)
            toString()
        })
        //用intent启动拨打电话
        var intent = Intent(
            Intent.ACTION_DIAL, Uri.parse(
                StringBuilder().run {
                    append("tel:")
                    append(phone)
                    toString()
                })
        ).apply {
            // Starts the dialer in its own task instead of stacking it on the host's task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        host.startActivity(intent)
    }

    fun openVehicleInfoInput(call: MethodCall, result: MethodChannel.Result) {
        // Missing arguments become "" or 0, so the event always carries non-null values.
        val teamId: String = call.argument<String>("teamId") ?: ""
        val plateNum = call.argument<String>("plateNum") ?: ""
        val licenseMode: Int = call.argument<Int>("licenseMode") ?: 0
        TaggedLog.debug(TAG, "toVehicleInfoInput teamId=$teamId,plateNum=$plateNum")
        Sly.postMessage(ToVehicleInfoInputEvent(teamId, plateNum, licenseMode))
        result.success(true)
    }

    fun openCreateTeam(call: MethodCall, result: MethodChannel.Result) {
        // If there is no top activity or no TeamFlutterService, nothing opens, yet success(true)
        // is still returned. A team is created on the team page (team_main/main), opened by the
        // link the app's own create-team prompt uses: toTeamFlutter opens nothing over a live
        // Flutter page such as this one.
        TopActivityManager.topActivity?.run {
            Axis.getService(TeamFlutterService::class.java)?.let {
                Router.navigate(this, it.getTeamMainRouterPath(this, it.getCommonRouteConfig("team_main/main")))
            }
        }
        result.success(true)
    }

    fun handleVehicleInfoInputSuccess(call: MethodCall, result: MethodChannel.Result) {
        // A missing plate is posted as an empty string rather than being rejected.
        val plateNum: String = call.argument<String>("plateNum") ?: ""
        TaggedLog.debug(TAG, "onVehicleInfoInputSuccess plateNum=$plateNum")
        Sly.postMessage(VehicleInfoInputSuccessEvent(plateNum))
        result.success(true)
    }

}
