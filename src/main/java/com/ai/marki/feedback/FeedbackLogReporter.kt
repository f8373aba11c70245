/*
 * Uploads app logs to the feedback service, optionally limited to a time window, and collects
 * extra third-party log files. sendLogFeedback is the entry point. It logs nfc_record database
 * files in the app's private directory, builds FeedbackData with the log files whose creation time
 * falls in the window plus the extra files, and submits it. Creation time comes from a timestamp
 * in each file name, or from the file's last-modified time when the name has none.
 */
package com.ai.marki.feedback

import android.content.Context
import android.text.TextUtils
import com.ai.marki.common.app.sSystemUIVersion
import com.ai.marki.common.util.AboutApp
import com.dralavo.log.TaggedLog
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.regex.Pattern
import tv.athena.core.axis.Axis
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.IFeedbackService
import tv.athena.klog.api.ILogService
import tv.athena.klog.hide.util.LogFileComparator
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.TimeUtils
import session.UserSession

object FeedbackLogReporter {

    /**
     * 上传log到反馈中台
     */
    fun sendLogFeedback(appId: String, msg: String, startTime: String, endTime: String) {
        // Any Throwable, including a missing service or a failed build, is only logged, so callers
        // never see a failure.
        try {
            // Used for diagnostics only; it writes log lines and does not affect what is uploaded.
            scanPrivateDirectory(RuntimeInfo.getAppContext())

            TaggedLog.info(LogTag.TAG, "feedbackLog $msg, startTime:$startTime, endTime:$endTime")
            val builder = FeedbackData.Builder(appId, UserSession.uid(), msg)
            builder.setGuid(AboutApp.getGuid())
                    .setMarketChannel("arm64-" + AboutApp.channel() + "-" + RuntimeInfo.sSystemUIVersion)
                    .setFeedbackStatusListener(LogStatusListener())
            val listFiles = filterLogFilesByTime(startTime, endTime)
            // A null result, meaning both times were empty, leaves the custom list unset; an empty
            // list is still set.
            listFiles?.also {
                builder.setCustomPathlist(it)
            }
            // The same extra files are attached in FeedbackAsyncCall.
            builder.setExternPathlist(collectLogFiles())
            builder.setUploadUrl("https://upload.example/userFeedbackSec")
            val uploadInfo = builder.create()
            Axis.getService(IFeedbackService::class.java)?.sendNewLogUploadFeedback(uploadInfo)
        } catch (e: Throwable) {
            TaggedLog.error(LogTag.TAG, "feedbackLog error", e)
        }
    }

    /**
     * Includes OSSLog/logs.csv from filesDir when present, and every direct entry of QCloudLogs in
     * the external cache. Missing directories are skipped, so the result may be empty.
     */
    fun collectLogFiles(): List<File> {
        val list: MutableList<File> = ArrayList()
        val filesDir = RuntimeInfo.getAppContext().filesDir
        if (filesDir != null && filesDir.exists()) {
            val oss = File(filesDir, "OSSLog/logs.csv")
            if (oss.exists()) {
                list.add(oss)
            }
        }
        val externalCacheDir = RuntimeInfo.getAppContext().externalCacheDir
        if (externalCacheDir != null && externalCacheDir.exists()) {
            val qcloudLog = File(externalCacheDir, "QCloudLogs")
            if (qcloudLog.exists()) {
                val files = qcloudLog.listFiles()
                if (files != null) {
                    for (file in files) {
                        if (file != null && file.exists()) {
                            list.add(file)
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Returns null only when the log service exists and both bounds are empty. With no
     * ILogService, an empty list is returned.
     */
    fun filterLogFilesByTime(startTime: String, endTime: String): List<File>? {
        val logService = Axis.getService(ILogService::class.java)
        val list = ArrayList<File>()
        logService?.also {
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                return null
            }
            // Flushing first writes buffered log lines to disk, so the newest file holds recent
            // entries before it is checked.
            logService.flush()
            val files = logService.fileLogList()
            if (files != null && files.size != 0) {
                // Sorting with LogFileComparator puts the selected files in the comparator's
                // order.
                Arrays.sort(files, LogFileComparator())
                for (aFile in files) {
                    if (isLogInTimeRange(startTime, endTime, aFile)) {
                        list.add(aFile)
                    }
                }
            }
        }
        return list
    }

    fun isLogInTimeRange(startTime: String, endTime: String, file: File?): Boolean {
        if (file == null) return false
        // Both bounds use minute precision, as in "yyyy-MM-dd HH:mm".
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val starTimeStamp = TimeUtils.toMillis(startTime, sdf)
        val endTimeStamp = TimeUtils.toMillis(endTime, sdf)
        val createTime = parseLogCreateTime(file)
        // Both ends are inclusive, so a file created exactly at the start or end minute is kept.
        return (starTimeStamp <= createTime && createTime <= endTimeStamp)
    }

    // Reads the creation time from a timestamp in the ".txt" file name, falling back to lastModified.
    fun parseLogCreateTime(logFile: File): Long {
        // The minute form is the hour form with one more _mm group.
        val hourRegex = "[0-9]{4}_[0-9]{2}_[0-9]{2}_[0-9]{2}"
        val minuteRegex = "[0-9]{4}_[0-9]{2}_[0-9]{2}_[0-9]{2}_[0-9]{2}"
        // This is the fallback, used whenever no stamp is found or parsing fails.
        var fileLogCreateTime: Long = logFile.lastModified()
        try {
            val fileName = logFile.name
            if (fileName.contains(".txt")) {
                // Only the part of the name before the first ".txt" is searched for a stamp.
                val subFileName: String = logFile.name.substring(
                    0, logFile.name.indexOf(".txt"))

                // The minute pattern is tried first, because the hour pattern would also match the
                // leading part of a minute stamp and drop the minutes.
                val minutePattern = Pattern.compile(minuteRegex)
                val minuteMathcer = minutePattern.matcher(subFileName)
                if (minuteMathcer.find()) {
                    val minute = subFileName.substring(minuteMathcer.start(), minuteMathcer.end())
                    try {
                        val minuteSdf = SimpleDateFormat("yyyy_MM_dd_HH_mm", Locale.US)
                        fileLogCreateTime = minuteSdf.parse(minute).time
                    } catch (e: ParseException) {
                        TaggedLog.error(LogTag.TAG, "parseLogCreateTime minute", e)
                    }
                } else {
                    val hourPattern = Pattern.compile(hourRegex)
                    val hourMatcher = hourPattern.matcher(subFileName)
                    if (hourMatcher.find()) {
                        val hour = subFileName.substring(hourMatcher.start(), hourMatcher.end())
                        try {
                            val sdf = SimpleDateFormat("yyyy_MM_dd_HH", Locale.US)
                            fileLogCreateTime = sdf.parse(hour).time
                        } catch (e: ParseException) {
                            TaggedLog.error(LogTag.TAG, "parseLogCreateTime hour", e)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            TaggedLog.error(LogTag.TAG, "parseLogCreateTime", e)
        }
        return fileLogCreateTime
    }

    /**
     * Only logs progress and results, because sendLogFeedback does not report an outcome to its
     * caller.
     */
    private class LogStatusListener : FeedbackData.FeedbackStatusListener {
        override fun onComplete() {
            TaggedLog.info(LogTag.TAG, "onComplete")
        }

        override fun onFailure(failReason: FeedbackData.FeedbackStatusListener.FailReason) {
            TaggedLog.info(LogTag.TAG, "onFailure failReason=$failReason")
        }

        override fun onProgressChange(progress: Int) {
            TaggedLog.info(LogTag.TAG, "onProgressChange progress=$progress")
        }
    }

    /**
     * The parent of cacheDir is the app's private data directory, so the search covers all of the
     * app's private files.
     */
    fun scanPrivateDirectory(ctx: Context) {
        val cacheParentDir = ctx.cacheDir.parentFile
        TaggedLog.warn("AppPrivateDirFile", "cacheParentDir=${cacheParentDir.absolutePath}")
        if (cacheParentDir.isDirectory) {
            logNfcRecordFiles(cacheParentDir)
        }
    }

    /**
     * Walks the tree recursively and logs the name and last-modified time of each nfc_record
     * database file and its -shm and -wal companions.
     */
    fun logNfcRecordFiles(dir: File) {
        if (dir.isDirectory) {
            val files = dir.listFiles()
            files?.forEach {
                if ("nfc_record" == it.name || "nfc_record-shm" == it.name || "nfc_record-wal" == it.name) {
                    // The formatter is created for each match, and the timestamp carries
                    // milliseconds.
                    val sdf = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA)
                    TaggedLog.info("AppPrivateDirFile", "nfc_record db=${it.name},lastModified=${sdf.format(it.lastModified())}")
                }
                if (it.isDirectory) {
                    logNfcRecordFiles(it)
                }
            }
        }
    }
}
