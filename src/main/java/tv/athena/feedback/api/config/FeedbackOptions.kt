/*
 * Holds the feedback server address. The default is a mutable companion value taken from the
 * feedback_upload_url system property, or a fixed URL when that property is unset.
 */
package tv.athena.feedback.api.config

data class FeedbackOptions(

    /**
     * Biz Feedback Server, default is [DEFAULT_FEEDBACK_POST_NEW_URL]
     */
    val feedbackServer: String = DEFAULT_FEEDBACK_POST_NEW_URL,
) {
    companion object {
        var DEFAULT_FEEDBACK_POST_NEW_URL: String = System.getProperty("feedback_upload_url") ?: "https://feedback.example/userFeedbackSec"
    }
}
