package com.ai.marki.feedback.api

import android.app.Activity
import com.ai.marki.common.api.bean.PasserAppCommandConfig
import java.io.File

/**
 * <p>反馈接口
 */
interface FeedbackService {

    /**
     * 初始化
     *
     * @param appId Field service application id
     */
    fun init(appId: String)

    /**
     * 记录奔溃日志id
     */
    fun recordCrashLogId(logId: String)

    /**
     * 发起默认的反馈页面
     */
    fun toFeedback(activity: Activity, from: Int = 0, adAdnName: String = "", adType: Int = 0, feedbackTag: String = "", feedbackImgList: List<String> = arrayListOf())

    /**
     * 反馈日志
     *
     * @param msg       反馈信息
     * @param startTime 起始时间：年-月-日-时 如：2018-07-19-12
     * @param endTime   结束时间：年-月-日-时 如：2018-07-19-12
     */
    fun feedbackLog(msg: String, startTime: String, endTime: String)

    /**
     * 带图反馈不带日志反馈
     */
    fun feedbackData(feedbackMsg: String, feedbackType: String = "Other")

    /**
     * 带图反馈不带日志反馈
     */
    suspend fun feedbackDataAsync(feedbackMsg: String, feedbackType: String = "Other"): Boolean

    /**
     * 自动文件反馈
     */
    fun autoFeedbackData(msg: String = "#打开微信/QQ联系我们，自动上传用户日志#")

    /**
     * 发送单播反馈信息
     */
    fun unicastFeedbackData(commandConfig: PasserAppCommandConfig)

    /**
     * 获取[startTime]到[endTime]间的用户日志文件
     * @param startTime 起始时间戳
     * @param endTime 结束时间戳
     */
    fun getLogFiles(startTime: Long, endTime: Long): MutableList<File>
}
