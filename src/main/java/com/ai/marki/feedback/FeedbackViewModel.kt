/*
 * Drives the feedback screen's submission and screenshot saving, with results published through
 * two LiveData fields. submit hands the form fields to submitFeedback, which runs a
 * FeedbackAsyncCall through loadObservable and posts whether the response code was 0.
 * submitFeedbackData builds a FeedbackData from the same fields plus platform, device id, channel
 * and collected log files, and asks IFeedbackService to compress the logs, returning the package
 * path. saveChooseImage decodes a picked image Uri, writes it as a PNG under the storage
 * directory's image folder and posts that path, or null on any failure.
 */
package com.ai.marki.feedback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.app.sSystemUIVersion
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.markihiido.api.IHiidoService
import com.dralavo.arch.observable.CallObservables
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import tv.athena.core.axis.Axis
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.IFeedbackService
import tv.athena.util.FileStorage
import tv.athena.util.RuntimeInfo
import session.UserSession
import java.io.File
import java.io.InputStream

/**
 * Feedback 页 ViewModel
 *
 */
class FeedbackViewModel : BaseViewModel() {

    /**
     * Set from saveChooseImage's result data: the saved PNG path, or null when saving failed.
     */
    val resultMessage = MutableLiveData<String?>()
    /**
     * True only when the response code equals 0; a missing response body or code compares as not 0
     * and gives false.
     */
    val submitSuccess = MutableLiveData<Boolean?>()

    companion object {
        private val TAG = FeedbackViewModel::class.java.simpleName
    }

    fun submit(
        feedbackType: String,
        content: String,
        screenshotPaths: List<String>,
        contacts: String,
        from: Int
    ) {
        submitFeedback(feedbackType, content, screenshotPaths, contacts, from)
    }

    /**
     * 组装反馈数据并压缩日志，返回日志包路径
     */
    suspend fun submitFeedbackData(
        feedbackType: String,
        content: String,
        screenshotPaths: List<String>,
        contacts: String,
        from: Int
    ): String? {
        val mFeedbackRequest =
            FeedbackRequest(feedbackType, content, screenshotPaths, contacts, from)

        val feedbackService = Axis.getService(
            FeedbackService::class.java
        )

        // A platform name exists only when the registered service is a FeedbackServiceImpl; any
        // other implementation, or no service, leaves the platform as an empty string.
        val mAppId = feedbackService as? FeedbackServiceImpl
        val mPlatform = "${mAppId?.platformName() ?: ""}"
        // Falls back to an empty device id when no IHiidoService is registered.
        val mYYGuid = Axis.getService(IHiidoService::class.java)?.hdid ?: ""

        val builder = FeedbackData.Builder(mPlatform,
            UserSession.uid(), "${mFeedbackRequest.content}:${mFeedbackRequest.feedbackType}(${mFeedbackRequest.from})")
        builder.setImagePathlist(mFeedbackRequest.screenshotPaths.toMutableList())
        builder.setGuid(mYYGuid)
        builder.setContactInfo(mFeedbackRequest.contacts)
        // Produces "arm64-<channel>-<system UI version>", with the literal arm64 prefix whatever
        // the device runs.
        builder.setMarketChannel("arm64" + "-" + AboutApp.getChannel() + "-" + RuntimeInfo.sSystemUIVersion)
        builder.setContentType(mFeedbackRequest.feedbackType)
        // A feedback_upload_url system property, when set, replaces the built-in upload address.
        builder.setUploadUrl(System.getProperty("feedback_upload_url") ?: "https://feedback-upload.example/userFeedbackSec")
        builder.setExternPathlist(FeedbackLogReporter.collectLogFiles())

        // Null when no IFeedbackService is registered; otherwise whatever compressLog returns for
        // the assembled data.
        val mLogPackagePath: String? =
            Axis.getService(IFeedbackService::class.java)?.compressLog(builder.create())
        return mLogPackagePath
    }


    private fun submitFeedback(
        feedbackType: String,
        content: String,
        screenshotPaths: List<String>,
        contacts: String,
        from: Int
    ) = loadObservable(
        CallObservables.fromCall(
            FeedbackAsyncCall(FeedbackRequest(feedbackType, content, screenshotPaths, contacts, from))
        )
    ) {
        TaggedLog.info("Feedback111", "result")
        // A null data or null code fails the comparison, so it counts as a failure and is logged
        // below.
        val success = it.data?.code == 0
        if (!success) {
            TaggedLog.warn(
                TAG,
                "summitInternal: code=${it.data?.code}, msg=${it.data?.msg}"
            )
        }
        // 提交结果
        submitSuccess.value = success
    }

    fun saveChooseImage(context: Context, uri: Uri) {
        val task = { it: Uri -> saveImageToFile(context, it) }
        // The Uri is saved inside the map step, and the callback receives the resulting path or
        // null.
        loadObservable(Observable.just(uri).map(task)) {
            resultMessage.value = it?.data as String?
        }
    }

    /**
     * @description 拿到的Uri要保存到本地
     */
    private fun saveImageToFile(context: Context, uri: Uri): String? {
        try {
            var options: BitmapFactory.Options? = null
            options = BitmapFactory.Options()
            val be = 1
            options.inSampleSize = be
            options.inJustDecodeBounds = false
            val inputStream: InputStream? = context.getContentResolver().openInputStream(uri)
            // use closes the stream once decoding finishes, even when decodeStream throws.
            val mBitmap = inputStream.use { BitmapFactory.decodeStream(it, null, options) }
            // The file name is the current epoch time in milliseconds, so two saves in the same
            // millisecond target the same file.
            val mImgSuffix = "/${System.currentTimeMillis()}.png"
            val mImagePath: String = FileStorage.getStorageDir(context)
                .toString() + File.separator.toString() + "image"
            val mCapturePath = "$mImagePath$mImgSuffix"
            // A null bitmap makes !! throw, and the catch below turns that, or any save error,
            // into a null result.
            FileUtil2.saveBitmap(mBitmap!!, mCapturePath, Bitmap.CompressFormat.PNG)
            return mCapturePath
        } catch (t: Throwable) {
        }
        return null
    }

}
