/*
 * Holds the parameters of one feedback upload: the message, app and user ids, contact and channel
 * info, log and image file lists, upload URL, content category, and a listener for upload
 * progress, failure and completion. Builder fills a single instance. It takes appId, uid and the
 * message up front, and most of its string setters skip null or empty values so the field keeps
 * its previous value. create returns that same instance rather than a copy, so builder calls made
 * after create still change an object already handed out.
 */
package tv.athena.feedback.api

import android.text.TextUtils
import java.io.File

/**
 * 反馈参数类。
 */
class FeedbackData {
    /**
     * 主要的反馈信息
     */
    var feedbackMsg: String = ""

    /**
     * 业务 appId
     */
    var appId: String = ""

    /**
     * 联系信息
     */
    var contactInfo: String = ""

    /**
     * 渠道包信息
     */
    var marketChannel: String = ""

    /**
     * 用户的guid
     */
    var guid: String = ""

    /**
     * 用户的YYId
     */
    var yyId: String = ""

    /**
     * 用户的uid
     */
    var uid: String = ""

    /**
     * 自定义的log文件列表。
     */
    var customPathlist: List<File>? = null

    /**
     * 图片文件列表。
     */
    var imagePathlist: MutableList<String>? = null

    /**
     * 外部log文件列表
     */
    var externPathlist: List<File>? = null

    /**
     * 上传反馈内容的状态监听回调。
     */
    var statusListener: FeedbackStatusListener? = null

    /**
     * 上传url
     */
    var uploadUrl: String? = null

    /**
     * 反馈内容分类
     */
    var contentType: String? = null

    /**
     * 反馈内容上传状态监听。
     */
    interface FeedbackStatusListener {
        /**
         * 上传失败回调。
         */
        fun onFailure(failReason: FailReason)

        /**
         *上传成功回调。
         */
        fun onComplete()

        /**
         * 上传进度回调。
         */
        fun onProgressChange(progress: Int)

        /**
         * 反馈失败原因枚举。
         */
        enum class FailReason {
            /**
             * log收集失败。
             */
            CollectLogFail,

            /**
             * log 上传失败。
             */
            UploadFail
        }
    }

    /**
     * [FeedbackData] 构造类。
     */
    class Builder(appId: String, uid: Long, feedbackMsg: String) {

        private val feedbackData = FeedbackData()

        /**
         * An empty appId or feedbackMsg leaves the field at its default empty string. uid is
         * always written, so uid 12345 becomes "12345" and 0 becomes "0".
         */
        init {
            if (!TextUtils.isEmpty(appId)) {
                feedbackData.appId = appId
            }
            feedbackData.uid = uid.toString()
            if (!TextUtils.isEmpty(feedbackMsg)) {
                feedbackData.feedbackMsg = feedbackMsg
            }
        }

        /**
         * 自定义log文件列表。
         */
        fun setCustomPathlist(customPathlist: List<File>): Builder {
            // The list setters store the caller's list reference with no emptiness check, so an
            // empty list replaces the null default as is.
            feedbackData.customPathlist = customPathlist
            return this
        }

        /**
         * 外部log文件列表。
         */
        fun setExternPathlist(externPathlist: List<File>): Builder {
            feedbackData.externPathlist = externPathlist
            return this
        }

        /**
         * 上传反馈内容状态监听。
         */
        fun setFeedbackStatusListener(feedbackStatusListener: FeedbackStatusListener?): Builder {
            // A null listener is accepted and clears any listener set earlier.
            feedbackData.statusListener = feedbackStatusListener
            return this
        }

        /**
         * 设置联系信息。
         */
        fun setContactInfo(contactInfo: String?): Builder {
            // TextUtils.isEmpty is true for both null and "", so the !! only runs on a non-null,
            // non-empty string. A null or empty argument keeps whatever value was set before.
            if (!TextUtils.isEmpty(contactInfo)) {
                feedbackData.contactInfo = contactInfo!!
            }
            return this
        }

        /**
         * 渠道包信息。
         */
        fun setMarketChannel(marketChannel: String?): Builder {
            if (!TextUtils.isEmpty(marketChannel)) {
                feedbackData.marketChannel = marketChannel!!
            }
            return this
        }

        /**
         * 设置guid。
         */
        fun setGuid(guid: String?): Builder {
            if (!TextUtils.isEmpty(guid)) {
                feedbackData.guid = guid!!
            }
            return this
        }

        /**
         * 设置yyId。
         */
        fun setYYId(yyId: String?): Builder {
            if (!TextUtils.isEmpty(yyId)) {
                feedbackData.yyId = yyId!!
            }
            return this
        }

        /**
         * 图片文件列表。
         */
        fun setImagePathlist(imagePathlist: MutableList<String>): Builder {
            // The caller's mutable list is kept by reference, so later additions the caller makes
            // are visible through FeedbackData.
            feedbackData.imagePathlist = imagePathlist
            return this
        }

        /**
         * 设置上传url
         */
        fun setUploadUrl(uploadUrl: String?): Builder {
            // Unlike the other strings, uploadUrl and contentType default to null and stay null
            // unless a non-empty value is given.
            if (!TextUtils.isEmpty(uploadUrl)) {
                feedbackData.uploadUrl = uploadUrl
            }
            return this
        }

        /**
         * 设置反馈内容分类
         */
        fun setContentType(contentType: String?): Builder {
            if (!TextUtils.isEmpty(contentType)) {
                feedbackData.contentType = contentType
            }
            return this
        }

        /**
         * 创建[FeedbackData]。
         */
        fun create(): FeedbackData {
            // Repeated calls return the same object each time.
            return feedbackData
        }
    }
}
