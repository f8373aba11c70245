/*
 * Builds the JSON payload for a feedback report. fromFeedback copies FeedbackData into a Data
 * object, serializes that object with JsonParser2, and wraps the result together with the appId.
 * toString writes the outer JSON by hand and inserts data unquoted, since data already holds JSON.
 * Data fills its device and app fields from system and app info when it is constructed.
 */
package tv.athena.feedback.hide.logupload

import android.os.Build
import tv.athena.annotation.ProguardKeepClass
import tv.athena.feedback.api.FeedbackData
import tv.athena.klog.api.KLog
import tv.athena.util.AppInfoProvider
import tv.athena.util.JsonParser2
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

@ProguardKeepClass
internal class FeedbackNyyValue(
    internal var appId: String,
    internal var data: String
) {

    /**
     * Empty unless assigned elsewhere; toString always writes it as a quoted string.
     */
    internal var sign = ""

    /**
     * Example: appId "a" and data {"x":1} give {"appId":"a","sign":"","data":{"x":1}}.
     */
    override fun toString(): String {
        val jsonSb = StringBuilder("{")
        jsonSb.append("\"appId\":\"").append(appId).append("\"")
            .append(",\"sign\":\"").append(sign).append("\"")
            .append(",\"data\":").append(data).append("")
            .append("}")
        KLog.d(TAG, "FeedbackNyyValue:$jsonSb")
        return jsonSb.toString()
    }

    @ProguardKeepClass
    class Data {
        var reportType: String = "UFB"
        /**
         * Evaluated at construction; these initializers need RuntimeInfo.getAppContext() to be
         * non-null, or the !! throws.
         */
        var productVer: String = AppInfoProvider.getInstance(RuntimeInfo.getAppContext()!!)
            .getVersionName(RuntimeInfo.getAppContext()!!)
        var uid = "0"
        var phoneType = Build.MODEL
        var osVer = Build.VERSION.RELEASE
        var guid = ""
        var networkState: String = NetworkUtils.getNetworkState(RuntimeInfo.getAppContext()!!)
        var marketChannel = ""
        var serviceProvider: String = NetworkUtils.getServiceProvider(RuntimeInfo.getAppContext()!!)

        var yyId = "0"

        //用户填写的反馈
        var feedback = ""

        //用户填写的联系方式
        var contactInfo = ""

        /**
         * A null argument keeps the empty-string default.
         */
        constructor(feedback: String?, contactInfo: String?) : super() {
            if (feedback != null) {
                this.feedback = feedback
            }
            if (contactInfo != null) {
                this.contactInfo = contactInfo
            }
        }

        /**
         * Runs the two-argument constructor first; null arguments keep the defaults "0" for yyId
         * and uid and "" for guid and marketChannel.
         */
        constructor(
            feedback: String?,
            contactInfo: String?,
            yyId: String?,
            uid: String?,
            guid: String?,
            marketChannel: String?
        ) : this(feedback, contactInfo) {
            if (yyId != null) {
                this.yyId = yyId
            }
            if (uid != null) {
                this.uid = uid
            }
            if (guid != null) {
                this.guid = guid
            }
            if (marketChannel != null) {
                this.marketChannel = marketChannel
            }
        }
    }

    companion object {
        const val TAG = "feedback_FeedbackNyyValue"
        /**
         * feedbackMsg becomes Data.feedback; the !! throws if toJson returns null.
         */
        fun fromFeedback(feedbackData: FeedbackData): FeedbackNyyValue {
            with(feedbackData) {
                val feedbackNyyValue = Data(
                    feedbackMsg,
                    contactInfo,
                    yyId,
                    uid,
                    guid,
                    marketChannel
                )
                return FeedbackNyyValue(feedbackData.appId, JsonParser2.toJson(feedbackNyyValue)!!)
            }

        }
    }
}
