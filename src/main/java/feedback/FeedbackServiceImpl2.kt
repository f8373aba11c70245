/*
 * Exposes the feedback service interface by forwarding every call to the FeedbackManager
 * singleton. Passing options to init stores them before the receiver is registered, and
 * setApmReporter replaces the stored reporter.
 */
package feedback

import android.app.Application
import com.joyy.apm.reporter.api.IReporter
import tv.athena.annotation.ServiceRegister
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.IFeedbackService
import tv.athena.feedback.api.config.FeedbackOptions
import tv.athena.klog.api.KLog

@ServiceRegister(serviceInterface = IFeedbackService::class)
class FeedbackServiceImpl2 : IFeedbackService {

    override fun init(application: Application, options: FeedbackOptions?) {
        // A null argument resets to fresh default options rather than keeping ones set by an
        // earlier init.
        FeedbackManager.options = options ?: FeedbackOptions()
        FeedbackManager.init(application)
    }

    override fun sendNewLogUploadFeedback(feedbackData: FeedbackData) {
        KLog.i("FeedbackService", "version: 1.1.0-marki-SNAPSHOT")
        FeedbackManager.sendFeedback(feedbackData)
    }

    override suspend fun compressLog(feedbackData: FeedbackData): String? {
        return FeedbackManager.compressLog(feedbackData)
    }

    override fun setApmReporter(reporter: IReporter?) {
        FeedbackManager.reporter = reporter
    }
}
