/*
 * Turns one feedback into an upload. execute starts a worker thread that runs upload, which zips
 * the files through collectLogs, posts them with the feedback's fields as a multipart form, and
 * deletes the zip. finish then passes a result code to FeedbackReporter on that thread and posts
 * the listener call to the main thread.
 */
package tv.athena.feedback.hide.logupload

import android.os.Handler
import android.os.Looper
import feedback.FeedbackManager
import feedback2.FeedbackReporter
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.FeedbackData.FeedbackStatusListener.FailReason
import tv.athena.core.axis.Axis
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo

/**
 * Packs one feedback's logs and screenshots into a zip and posts it, with the feedback itself, to the feedback
 * server; the outcome goes to the feedback's status listener on the main thread.
 */
class LogUploadTask(private val feedbackData: FeedbackData) {

    private val main = Handler(Looper.getMainLooper())

    /**
     * Zips the log files and screenshots; the zip's path, or "" when none could be written. The app's own log files
     * are the ones the feedback names (customPathlist, a time range's), or else all the log service has written.
     */
    fun collectLogs(): String {
        // A customPathlist, even an empty one, wins over the log service's list; with neither,
        // appLogs is null and orEmpty turns it into no files.
        val appLogs = feedbackData.customPathlist ?: Axis.getService(ILogService::class.java)?.fileLogList()?.toList()
        // isFile drops paths that are missing or are folders.
        val files = (feedbackData.externPathlist.orEmpty() + appLogs.orEmpty() +
            feedbackData.imagePathlist.orEmpty().map { File(it) }).filter { it.isFile }
        return try {
            // A null app context throws here inside the try, so it ends as the "" result.
            val dir = File(RuntimeInfo.getAppContext()!!.cacheDir, "feedback").apply { mkdirs() }
            val zip = File(dir, "feedback_${System.currentTimeMillis()}.zip")
            ZipOutputStream(FileOutputStream(zip)).use { out ->
                val names = HashSet<String>()
                files.forEach { file ->
                    var name = file.name
                    var n = 1
                    // Same-named files get numbered: three app.txt files become app.txt, 1_app.txt
                    // and 2_app.txt, as n keeps counting until the name is unused.
                    while (!names.add(name)) name = "${n++}_${file.name}"
                    out.putNextEntry(ZipEntry(name))
                    file.inputStream().use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
            zip.absolutePath
        } catch (e: Exception) {
            KLog.e(TAG, "collect logs fail", e)
            ""
        }
    }

    fun execute() {
        Thread({ upload() }, "feedback-upload").start()
    }

    private fun upload() {
        val listener = feedbackData.statusListener
        val zipPath = collectLogs()
        if (zipPath.isEmpty()) {
            finish("collect_fail") { listener?.onFailure(FailReason.CollectLogFail) }
            return
        }
        val url = feedbackData.uploadUrl ?: FeedbackManager.options.feedbackServer
        val zip = File(zipPath)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("nyy", FeedbackNyyValue.fromFeedback(feedbackData).toString())
            .addFormDataPart("file", zip.name, zip.asRequestBody("application/zip".toMediaType()))
            .build()
        val taken = try {
            client.newCall(Request.Builder().url(url).post(body).build()).execute().use { rsp ->
                val text = rsp.body?.string().orEmpty()
                // The upload counts as accepted only when the status is 2xx and the body is blank
                // or JSON whose code is 0. A missing code reads as -1, and a body that isn't JSON
                // throws into the catch; both fail.
                rsp.isSuccessful && (text.isBlank() || JSONObject(text).optInt("code", -1) == 0)
            }
        } catch (e: Exception) {
            KLog.e(TAG, "upload feedback fail", e)
            false
        } finally {
            // The zip is deleted whether the post succeeded, failed or threw.
            zip.delete()
        }
        if (taken) {
            finish("0") {
                listener?.onProgressChange(100)
                listener?.onComplete()
            }
        } else {
            finish("upload_fail") { listener?.onFailure(FailReason.UploadFail) }
        }
    }

    private fun finish(code: String, notify: () -> Unit) {
        // The result is reported even when there is no listener, before the notify is queued.
        FeedbackReporter.instance.reportResult(code)
        main.post(notify)
    }

    companion object {
        private const val TAG = "LogUploadTask"
        /**
         * One client, built on first use and shared by every task.
         */
        private val client by lazy { OkHttpClient() }
    }
}
