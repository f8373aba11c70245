/*
 * Watches the external images collection in MediaStore and reports changed images to two optional
 * listeners. startScreenshotDetection launches a coroutine that collects a callbackFlow wrapped
 * around a ContentObserver, debounced by 500 ms, and passes each surviving Uri to onContentChanged
 * on Dispatchers.Default. When image-read permission is granted, the image listener gets every
 * such Uri. The screenshot listener gets only a path whose row was added within 3 seconds and
 * which passes isScreenshotPath. The Activity is held weakly, and stopScreenshotDetection cancels
 * the job, which unregisters the observer.
 */
package com.ai.marki.common.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * The primary constructor takes an existing WeakReference, and the secondary constructor wraps a
 * plain Activity in one.
 */
class ScreenshotDetectionDelegate(
    private val activityReference: WeakReference<Activity>,
    private val screenshotListener: ScreenshotDetectionListener?,
    private val imageChangeListener: ImageStoreChangeListener?,
) {

    /**
     * Holds the single collecting coroutine. Cancelling it is what triggers awaitClose and so
     * unregisters the observer.
     */
    private var screenshotJob: Job? = null

    constructor(
        activity: Activity,
        screenshotListener: ScreenshotDetectionListener?,
        imageChangeListener: ImageStoreChangeListener? = null,
    ) : this(WeakReference(activity), screenshotListener, imageChangeListener)

    interface ScreenshotDetectionListener {
        // Called with the file path of an image judged to be a fresh screenshot, from a
        // Dispatchers.Default thread rather than the main thread.
        fun onScreenCaptured(path: String)
    }

    interface ImageStoreChangeListener {
        /**
         * Called with every changed image Uri that survives the debounce, whether or not it is a
         * screenshot.
         */
        fun onImageChanged(uri: Uri)
    }

    @ExperimentalCoroutinesApi
    private fun createContentObserverFlow(): Flow<Uri> = callbackFlow {
        // Observer callbacks run on the main looper, and trySend hands each Uri to the collector
        // without suspending there.
        val handler = Handler(Looper.getMainLooper())
        val contentObserver = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                TaggedLog.i(TAG, "onChange: timestamp=${System.currentTimeMillis()}")
                uri?.let {
                    // A null Uri names no row to look up, so it is skipped.
                    trySend(it)
                }
            }
        }

        // Because notifyForDescendants is true, changes to individual rows under the collection
        // Uri also fire. If the Activity is already gone, nothing is registered and the flow just
        // waits until it is cancelled.
        activityReference.get()?.contentResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver
        )

        awaitClose {
            activityReference.get()?.contentResolver?.unregisterContentObserver(contentObserver)
        }
    }

    /**
     * Returns the DATA path only when the row exists and has a DATA column. If DATE_ADDED is
     * present, the row must also have been added at most 3000 ms ago. An exception or any other
     * case yields null.
     */
    private fun getFilePathFromContentResolver(context: Context, uri: Uri): String? {
        try {
            val cursor = context.contentResolver.query(
                uri,
                arrayOf(
                    MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED
                ),
                null,
                null,
                null
            )

            cursor?.use {
                if (!it.moveToFirst()) {
                    return null
                }
                val dataIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (dataIndex < 0) return null
                val path: String? = it.getString(dataIndex)

                val addTimeIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)
                if(addTimeIndex > -1) {
                    var addTime = it.getLong(addTimeIndex)
                    // DATE_ADDED values below this bound are treated as seconds and scaled to
                    // milliseconds, so 1,700,000,000 becomes 1,700,000,000,000 before the age
                    // check.
                    if(addTime < 100000000000) {
                        TaggedLog.w(TAG, "getFilePathFromContentResolver: addTime too small, originTime=$addTime")
                        addTime *= 1000
                    }
                    val duration = System.currentTimeMillis() - addTime
                    // Rows older than 3 seconds by the device clock are rejected, so a
                    // notification about an existing image yields no path.
                    if(duration > 3000) {
                        TaggedLog.w(TAG, "getFilePathFromContentResolver: The notification interval is too long, discard the screenshot, addTime=$addTime, duration=$duration");
                        return null
                    }
                }
                TaggedLog.i(TAG, "getFilePathFromContentResolver: cur=${System.currentTimeMillis()}, uri=$uri, path=$path")
                it.close()
                return path;
            }
        } catch (e: Exception) {
            TaggedLog.w(TAG, e.message ?: "")
        }
        return null
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    fun startScreenshotDetection() {
        // Detection stays off until privacy consent is given, and a later call is needed to start
        // it after that.
        if (StatisticManager.needShowPrivacyDialog()) {
            TaggedLog.i(TAG, "startScreenshotDetection: Not agree privacy, return;")
            return
        }

        TaggedLog.i(TAG, "startScreenshotDetection: start")
        // Restarting cancels the previous collector first, so only one observer feeds the
        // listeners.
        if (screenshotJob?.isActive == true) {
            screenshotJob?.cancel()
        }
        screenshotJob = CoroutineScope(Dispatchers.Default).launch {
            // Only the last Uri of a burst that is followed by 500 ms of quiet gets through, so
            // several rows written together produce one call.
            createContentObserverFlow()
                .debounce(500)
                .collect {
                    // If the Activity has been collected, the Uri is dropped, but collection
                    // continues until the job is cancelled.
                    activityReference.get()?.let { ctx ->
                        onContentChanged(ctx, it)
                    }
                }
        }
    }

    fun stopScreenshotDetection() {
        TaggedLog.i(
            TAG, "stopScreenshotDetection: start, jobActive=${screenshotJob?.isActive}, " +
                    "canceled=${screenshotJob?.isCancelled}"
        )
        if (screenshotJob?.isActive == true) {
            screenshotJob?.cancel()
        }
    }

    /**
     * From Q onward this returns only the last path segment of the public Screenshots directory.
     * Below Q it returns the absolute path of Pictures/Screenshots, or null when that directory is
     * missing.
     */
    private fun getScreenshotDirName(): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_SCREENSHOTS
            ).name
        } else {
            val screenshotFilePath =
                "${
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                }" + "/Screenshots"
            val screenshotFile = File(screenshotFilePath)
            if (!screenshotFile.exists() || !screenshotFile.isDirectory) {
                null
            } else {
                screenshotFile.absolutePath
            }
        }
    }

    /**
     * Checks READ_MEDIA_IMAGES from Tiramisu onward and READ_EXTERNAL_STORAGE before it, and
     * returns false once the Activity is gone.
     */
    private fun hasStoragePermission(): Boolean {
        return activityReference.get()?.run {
            ContextCompat.checkSelfPermission(
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    /**
     * 截图路径检查
     */
    private fun isScreenshotPath(path: String?): Boolean {
        val pathLower = path?.lowercase(Locale.ROOT)
        val screenPath = getScreenshotDirName()?.lowercase(Locale.ROOT)
        // The path must contain the package name and also either the screenshot directory name or
        // the word screenshot. A null directory name rejects every path.
        return pathLower?.contains(AboutApp.getPackageName()) == true
                && screenPath != null &&
                (pathLower?.contains(screenPath) == true || pathLower?.contains("screenshot") == true)
    }

    private fun onContentChanged(context: Context, uri: Uri) {
        TaggedLog.i(TAG, "onContentChanged: recv. time=${System.currentTimeMillis()}")
        // Without read permission neither listener is called, not even the one that needs no
        // query.
        if (hasStoragePermission()) {
            imageChangeListener?.let {
                TaggedLog.i(TAG, "onContentChanged: imageChangeListener, uri=$uri")
                it.onImageChanged(uri)
            }

            screenshotListener?.let {
                // The path query runs only when a screenshot listener exists, since the image
                // listener needs nothing but the Uri.
                getFilePathFromContentResolver(context, uri)?.let { path ->
                    if (isScreenshotPath(path)) {
                        it.onScreenCaptured(path)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "ScreenshotDetection"
    }
}
