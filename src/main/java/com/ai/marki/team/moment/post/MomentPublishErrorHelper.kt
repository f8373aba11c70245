/*
 * Limits automatic feedback uploads after a failed moment publish to at most one per calendar day,
 * across all failure kinds. handlePublishException maps the exception code to one of four
 * handlers. Each handler returns early when offline; otherwise it reads the remote flag
 * "post_moment_feedback_log" on a background coroutine and goes on only when the flag equals 1.
 * claimDay then compares today's date string with the stored day in lastError, which is loaded
 * from preferences at init and saved again after each claim, so the limit holds across restarts.
 * The call that wins logs the exception and sends its text, with a kind tag, to FeedbackService if
 * that service is registered.
 */
package com.ai.marki.team.moment.post

import android.annotation.SuppressLint
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.team.R
import com.ai.marki.team.api.bean.PostMomentException
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.util.NetworkUtils
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

object MomentPublishErrorHelper {

    // Day of the last automatic feedback upload, shared by all error kinds
    private var lastError: String = ""

    /**
     * Loads the stored day when the object is first used, so after a restart on the same day the
     * day's upload already counts as used.
     */
    init {
        lastError = PreferenceUtil.getString(R.string.team_post_moment_error, "")
    }

    /**
     * Atomic check-and-set of the daily slot: it returns false when day equals lastError,
     * otherwise it stores day and returns true. Because it is synchronized, two coroutines for the
     * same day cannot both pass, so a token error and an upload error on one day give a single
     * upload.
     */
    private fun claimDay(day: String): Boolean = synchronized(this) {
        if (day == lastError) return false
        lastError = day
        true
    }

    @SuppressLint("SimpleDateFormat")
    fun getToday(): String {
        // Uses the device's default time zone and creates a new formatter on each call. Only dates
        // are compared, so the slot frees up once the local date changes.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date())
    }

    @SuppressLint("SimpleDateFormat")
    fun onOssTokenError(exception: PostMomentException?) {
        // Going offline skips the launch and leaves the daily slot unclaimed, so a later online
        // error that day can still upload.
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) return
        // Read on the calling thread, so the day checked is the day the error was reported.
        val day = getToday()
        TaggedLog.i("MomentPublishErrorHelper", "onOssTokenError day=${day}, lastOssTokenError=$lastError")
        AppCoroutineScope.launch(Dispatchers.Default) {
            // Any value other than 1, including the default 0, uploads nothing and leaves the slot
            // free.
            val needPost = AppConfigCenter.getIntAsync(
                "post_moment_feedback_log",
                0
            )
            TaggedLog.i("MomentPublishErrorHelper", "onProcessError needPost=$needPost")
            // needPost is checked first, so the stored day only changes while uploads are enabled.
            if (needPost == 1 && claimDay(day)) {
                lastError = day
                PreferenceUtil.putString(R.string.team_post_moment_error, lastError)
                TaggedLog.e("MomentPublishErrorHelper", "自动上传上传日志post_moment_oss_token:$exception")
                // If no FeedbackService is registered, nothing is sent, but the day has already
                // been claimed and stored.
                Axis.getService(FeedbackService::class.java)?.feedbackData(
                    "post_moment_oss_token:$exception",
                    "post_moment_oss_token"
                )
            }
        }
    }

    /**
     * Follows the onOssTokenError flow with the tag "post_moment_oss_upload" and shares the same
     * daily slot.
     */
    @SuppressLint("SimpleDateFormat")
    fun onOssUploadError(exception: PostMomentException?) {
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) return
        val day = getToday()
        TaggedLog.i("MomentPublishErrorHelper", "onOssUploadError day=${day}, lastOssUploadError=$lastError")
        AppCoroutineScope.launch(Dispatchers.Default) {
            val needPost = AppConfigCenter.getIntAsync(
                "post_moment_feedback_log", 0
            )
            TaggedLog.i("MomentPublishErrorHelper", "onProcessError needPost=$needPost")
            if (needPost == 1 && claimDay(day)) {
                lastError = day
                PreferenceUtil.putString(R.string.team_post_moment_error, lastError)
                TaggedLog.e("MomentPublishErrorHelper", "自动上传上传日志post_moment_oss_upload:$exception")
                Axis.getService(FeedbackService::class.java)?.feedbackData(
                    "post_moment_oss_upload:$exception",
                    "post_moment_oss_upload"
                )
            }
        }
    }

    /**
     * Follows the same flow with the tag "post_moment_proprocess". It is also the fallback for any
     * code that handlePublishException does not list.
     */
    @SuppressLint("SimpleDateFormat")
    fun onPreProcessError(exception: PostMomentException?) {
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) return
        val day = getToday()
        TaggedLog.i("MomentPublishErrorHelper", "onProcessError day=${day}, lastProcessError=$lastError")
        AppCoroutineScope.launch(Dispatchers.Default) {
            val needPost = AppConfigCenter.getIntAsync(
                "post_moment_feedback_log", 0
            )
            TaggedLog.i("MomentPublishErrorHelper", "onProcessError needPost=$needPost")
            if (needPost == 1 && claimDay(day)) {
                lastError = day
                PreferenceUtil.putString(R.string.team_post_moment_error, lastError)
                TaggedLog.e("MomentPublishErrorHelper", "自动上传上传日志post_moment_proprocess:$exception")
                Axis.getService(FeedbackService::class.java)?.feedbackData(
                    "post_moment_proprocess:$exception", "post_moment_proprocess"
                )
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun onPublishError(exception: PostMomentException?) {
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) return
        val day = getToday()
        TaggedLog.i("MomentPublishErrorHelper", "onPublishError day=${day}, lastPublishError=$lastError")

        AppCoroutineScope.launch(Dispatchers.Default) {
            val needPost = AppConfigCenter.getIntAsync(
                "post_moment_feedback_log", 0
            )
            TaggedLog.i("MomentPublishErrorHelper", "onProcessError needPost=$needPost")
            if (needPost == 1 && claimDay(day)) {
                lastError = day
                PreferenceUtil.putString(R.string.team_post_moment_error, lastError)
                TaggedLog.e("MomentPublishErrorHelper", "自动上传上传日志post_moment_publish:$exception")
                Axis.getService(FeedbackService::class.java)?.feedbackData(
                    "post_moment_publish:$exception",
                    "post_moment_publish"
                )
            }
        }
    }

    /**
     * Codes -1 and 1 to 4 go to onPreProcessError, 5 goes to onOssTokenError, 6 to 8 go to
     * onOssUploadError, 9 to 11 go to onPublishError, and any other code, such as 0, goes to
     * onPreProcessError. For example, code 7 reaches onOssUploadError, which returns at once and
     * may upload later from its coroutine.
     */
    fun handlePublishException(exception: PostMomentException) {
        when (exception.code) {
            -1 ->
                onPreProcessError(exception)
            1 ->
                onPreProcessError(exception)
            2 ->
                onPreProcessError(exception)
            3 -> onPreProcessError(exception)
            4 ->
                onPreProcessError(exception)
            5 -> onOssTokenError(exception)
            6 -> onOssUploadError(exception)
            7 -> onOssUploadError(exception)
            8 -> onOssUploadError(exception)
            9 -> onPublishError(exception)
            10 -> onPublishError(exception)
            11 -> onPublishError(exception)
            else -> onPreProcessError(exception)
        }
    }
}
