/*
 * Bridges the Flutter channel "com.ai.marki/customerVisitor" to native code. setBinaryMessenger
 * creates the MethodChannel, and onMethodCall dispatches every incoming call by its method name.
 * The customer, team, notes and close calls decode their arguments and re-post them as Sly events
 * for native listeners to act on; customer and team arrive as protobuf bytes. The two auto-remark
 * calls write and read a single boolean preference. Each handler answers with success or with an
 * error whose string code identifies the failing step.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.R
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.CustomerVisitChangeCustomerEvent
import com.ai.marki.team.flutter.api.CustomerVisitCloseEvent
import com.ai.marki.team.flutter.api.CustomerVisitConfirmNotesEvent
import com.ai.marki.team.flutter.api.event.CustomerVisitorChangeTeamInfoEvent
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.sly.Sly

/**
 * 客户来访 flutter 通信
 */
class CustomerVisitorChannel : IFlutterChannel {

    /**
     * Set by setBinaryMessenger and replaced if that runs again; it stays null until then.
     */
    var channel: MethodChannel? = null

    companion object {
        private const val TAG = "CustomerVisitorChannel"
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // The channel name must match the one the Flutter side opens, or no calls reach this
        // handler.
        channel = MethodChannel(binaryMessenger, "com.ai.marki/customerVisitor").also {
            it.setMethodCallHandler { call, result ->
                onMethodCall(call, result)
            }
        }
    }

    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "changeCustomerInfo" -> {
                // 切换客户信息
                handleChangeCustomerInfo(call, result)
            }
            "changeTeamInfo" -> {
                // 切换车队信息
                handleChangeTeamInfo(call, result)
            }
            "confirmNotes" -> {
                // 确认备注
                handleConfirmNotes(call, result)
            }
            "NotSelectedCustomer" -> {
                // 未选择客户
                handleNotSelectedCustomer(call, result)
            }
            "updateAutoRemark" -> {
                // 更新自动备注
                updateAutoRemark(call, result)
            }
            "getAutoRemarkStatus" -> {
                // 获取自动备注状态
                getAutoRemarkStatus(call, result)
            }
            "getLocationInfo" -> {
                // 获取位置信息
                getLocationInfo(call, result)
            }
        }
    }

    /**
     * 切换客户信息
     */
    fun handleChangeCustomerInfo(call: MethodCall, result: MethodChannel.Result) {
        // Only customer is required; teamId and from may be null and are forwarded into the event
        // unchanged.
        val customerBytes = call.argument<ByteArray>("customer")
        val teamId = call.argument<Int>("teamId")
        val from = call.argument<Int>("from")

        // A missing customer is rejected with code 1001, the same code the other required-argument
        // checks use, and no event is posted.
        if (customerBytes == null) {
            TaggedLog.error(TAG, "changeCustomerInfo customer is null")
            result.error("1001", "customer is null", null)
            return
        }

        try {
            // parseFrom throws on malformed bytes, which the catch below reports as code 1003
            // before any event is posted.
            val customer = CustInfo.parseFrom(customerBytes)
            TaggedLog.info(TAG, "changeCustomerInfo customer: ${customer.name}, teamId: $teamId")
            
            Sly.postMessage(CustomerVisitChangeCustomerEvent(customer, teamId, from))
            result.success(null)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "changeCustomerInfo error: ${e.message}")
            result.error("1003", "Failed to change customer info", e.message)
        }
    }

    /**
     * 切换车队信息
     */
    fun handleChangeTeamInfo(call: MethodCall, result: MethodChannel.Result) {
        val teamInfoBytes = call.argument<ByteArray>("teamInfo")
        // Unlike handleChangeCustomerInfo, a missing from becomes 0 here rather than null.
        val from = call.argument<Int>("from") ?: 0

        if (teamInfoBytes == null) {
            TaggedLog.error(TAG, "changeTeamInfo teamInfo is null")
            result.error("1001", "teamInfo is null", null)
            return
        }

        try {
            // Malformed team bytes throw here and are reported as code 1006, so the event is
            // posted only for a fully parsed TeamInfo.
            val teamInfo = TeamInfo.parseFrom(teamInfoBytes)
            
            Sly.postMessage(CustomerVisitorChangeTeamInfoEvent(teamInfo, from))
            result.success(null)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "changeTeamInfo error: ${e.message}")
            result.error("1006", "Failed to change team info", e.message)
        }
    }

    /**
     * 确认备注
     */
    fun handleConfirmNotes(call: MethodCall, result: MethodChannel.Result) {
        try {
            // Neither argument is required: notes and finishVisit may both be null and are passed
            // to the event as they are.
            val notes = call.argument<String>("notes")
            val finishVisit = call.argument<Boolean>("finishVisit")
            
            TaggedLog.info(TAG, "confirmNotes notes: $notes")
            Sly.postMessage(CustomerVisitConfirmNotesEvent(notes, finishVisit))
            result.success(null)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "confirmNotes error: ${e.message}")
            result.error("1004", "Failed to confirm notes", e.message)
        }
    }

    /**
     * 未选择客户
     */
    fun handleNotSelectedCustomer(call: MethodCall, result: MethodChannel.Result) {
        // isBtnClicked is true only when the argument is exactly true; a missing or false value
        // both give false. finishVisit and from stay nullable.
        val isBtnClicked = call.argument<Boolean>("isBtnClicked") == true
        var finishVisit = call.argument<Boolean>("finishVisit")
        val from = call.argument<Int>("from")

        try {
            TaggedLog.info(TAG, "notSelectedCustomer isBtnClicked: $isBtnClicked")
            Sly.postMessage(CustomerVisitCloseEvent(isBtnClicked, finishVisit, from))
            result.success(null)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "notSelectedCustomer error: ${e.message}")
            result.error("1007", "Failed to handle not selected customer", e.message)
        }
    }

    /**
     * 更新自动备注
     */
    fun updateAutoRemark(call: MethodCall, result: MethodChannel.Result) {
        // A missing status is rejected with code 1001, and the stored preference is left
        // unchanged.
        val status = call.argument<Boolean>("status")

        if (status == null) {
            TaggedLog.error(TAG, "updateAutoRemark status is null")
            result.error("1001", "status is null", null)
            return
        }

        try {
            // This is the same key getAutoRemarkStatus reads, so a later read returns the value
            // saved here.
            PreferenceUtil.putBoolean(R.string.common_sp_customer_visit_auto_remark_status, status)
            result.success(null)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "updateAutoRemark error: ${e.message}")
            result.error("1002", "Failed to update auto remark", e.message)
        }
    }

    /**
     * 获取自动备注状态
     */
    fun getAutoRemarkStatus(call: MethodCall, result: MethodChannel.Result) {
        try {
            // Flutter receives a plain boolean read from the key updateAutoRemark writes. A
            // failure here reuses code 1002, the same code as a failed update.
            val currentStatus = PreferenceUtil.getBoolean(R.string.common_sp_customer_visit_auto_remark_status)
            
            TaggedLog.info(TAG, "getAutoRemarkStatus: $currentStatus")
            result.success(currentStatus)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "getAutoRemarkStatus error: ${e.message}")
            result.error("1002", "Failed to get auto remark status", e.message)
        }
    }

    /**
     * 获取位置信息
     */
    fun getLocationInfo(call: MethodCall, result: MethodChannel.Result) {
        // isNew is true only when the whole arguments value is the boolean true, not a map
        // containing it.
        val isNew: Boolean = call.arguments == true
        try {
            TaggedLog.info(TAG, "getLocationInfo isNew: $isNew")
            
            result.success("{}")
        } catch (e: Exception) {
            TaggedLog.error(TAG, "getLocationInfo error: ${e.message}")
            result.error("1005", "Failed to get location info", e.message)
        }
    }
}
