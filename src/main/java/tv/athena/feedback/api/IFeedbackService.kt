package tv.athena.feedback.api

import android.app.Application
import com.joyy.apm.reporter.api.IReporter
import tv.athena.feedback.api.config.FeedbackOptions

/**
 * 反馈功能。
 */
interface IFeedbackService {

    /**
     * 初始化，传入 options 可以配置默认服务器
     */
    fun init(application: Application, options: FeedbackOptions? = null)

    /**
     * 发起上传反馈
     */
    fun sendNewLogUploadFeedback(feedbackData: FeedbackData)

    /**
     * 压缩log日志
     */
    suspend fun compressLog(feedbackData: FeedbackData): String?

    /**
     * 设置 APM 上报器
     */
    fun setApmReporter(reporter: IReporter?)
}
