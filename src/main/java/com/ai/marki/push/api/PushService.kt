/*
 * Declares the push module's service contract: setup, collecting and saving push tokens, binding
 * accounts, turning payloads into actions and parameters, notification permission state, and
 * work-order alarms. HuaweiPushService gets it through Axis.getService and calls
 * parsePayloadAction, so the implementation must be registered before notifications are built.
 */
package com.ai.marki.push.api

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.ai.marki.push.api.bean.WatermarkMainParams

import java.util.HashMap

interface PushService {
    /**
     * Suspends until setup finishes; the result is nullable, so callers must handle null as well
     * as true and false.
     */
    suspend fun init() : Boolean?

    fun preInit(context: Context)

    /**
     * 初始化
     */
    fun initSection()
    /**
     * 收集推送渠道以及对应的token
     */
    fun getAllPushToken() :HashMap<String,*>

    /**
     * 储存token
     */
    fun savePushToken(type:String,token: String)


    fun setAppForegroundFlg(isForeground :Boolean)

    /**
     * isMsgData defaults to 0; HuaweiPushService passes 1 when it builds the tap intent for a
     * notification it shows itself.
     */
    fun parsePayloadAction(msgID:Long,payload :ByteArray?,isMsgData:Int = 0):String

    fun getActionUrlParams(action:String):Map<*,*>

    /**
     * 清除推送
     */
    fun clearAllPushes(context: Context)

    /**
     * Turns an action string into the watermark and team fields that the camera screen needs.
     */
    fun getWatermarkMainParams(action:String): WatermarkMainParams

    /**
     * 绑定用户的uid
     */
    fun bindAccount(uid:String)

    fun unBindAccount(uid:String)

    fun openOppoNotificationSettings()

    fun requestOppoNotificationPermission()

    /**
     * The setter is public, so callers can both observe and post whether the notification tips
     * should show.
     */
    val needShowNotificationTipsObs:MutableLiveData<Boolean>

    fun saveNotificationTipsNeedShow(value:Boolean)
    /**
     * 检查通知权限
     */
    fun checkNotificationEnabled()

    fun checkNeedPlaySound(workOrderId:Long):Boolean

    /**
     * Returns an Int that callers can inspect after the alarm for the given work-order type is
     * played.
     */
    fun playAlarm(context: Context, workOrderAlarmType:Int):Int

    fun isStartFromPush(intent: Intent): Boolean

    fun isAttachedToOppo(): Boolean

    fun setVoidReminderFlag(value: Boolean)

    fun isVoiceReminderFlag(): Boolean

    fun checkReportPushClickEvent(url: String)
}
