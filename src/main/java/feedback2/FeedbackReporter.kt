package feedback2

import feedback.FeedbackManager
import tv.athena.feedback.api.FeedbackData

/**
 * Reports the outcome of each feedback upload (its return code and time) through the APM reporter the host gave
 * FeedbackManager; without one nothing is reported.
 */
class FeedbackReporter private constructor() {

    private var data: FeedbackData? = null
    private var startTime = 0L

    /** The feedback now being sent; its upload time is counted from here. */
    fun updateFeedbackData(feedbackData: FeedbackData) {
        data = feedbackData
        startTime = System.currentTimeMillis()
    }

    fun reportResult(code: String) {
        val sent = data ?: return
        FeedbackManager.reporter?.reportReturnCode(
            SCODE, "feedback/upload", System.currentTimeMillis() - startTime, code,
            mapOf("appId" to sent.appId, "uid" to sent.uid)
        )
    }

    companion object {
        private const val SCODE = 50227
        val instance = FeedbackReporter()
    }
}
