/*
 * Shows the searchable keywords embedded in one media file's watermark metadata. On view setup, a
 * background coroutine reads the file's EXIF through CameraService. It parses the watermark
 * metadata either as a WmAbstractList, using only the first entry, or through WmAbstract, and
 * collects the distinct value strings into keyWords. It then switches to the main thread to show
 * the capture day and the keyword flow, whose clicks open MarkiAllImageSearchActivity by day range
 * or by keyword. The job is cancelled in onDestroy.
 */
package com.ai.marki.album.ns.entry

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.capture.WmAbstract
import app.capture.WmAbstractList
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.LaunchAllPhotosFrom
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.activity.MarkiAllImageSearchActivity
import com.ai.marki.album.widget.WmMetaKeyWordsFlow
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.MoshiUtil
import com.ai.marki.common.widget.Toolbar
import com.dralavo.log.TaggedLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class WatermarkMetaActivity : BaseActivity() {

    /**
     * Read from the launching intent on first use; it is null when the extra is missing, which
     * makes the loader below stop early.
     */
    private val mediaInfoLazy by lazy {
        intent.extras?.getParcelable<MediaInfo>(KEY_MEDIA_INFO)
    }
    /**
     * Formats a timestamp as year, month and day with Chinese unit characters; the same text is
     * both the label and the search query for that day.
     */
    private val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
    /**
     * Filled on the IO thread, then handed to the keyword flow on the main thread; it is cleared
     * at the start of each load so values never pile up across runs.
     */
    private val keyWords = arrayListOf<String>()
    private var metaJob: Job? = null

    override fun onDestroy() {
        // The job runs in the app-wide scope, which outlives this activity, so it is cancelled
        // here to keep it from reaching views after destroy.
        metaJob?.cancel()
        super.onDestroy()
    }

    fun getMediaInfo(): MediaInfo? {
        return mediaInfoLazy
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)

        metaJob = AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            // With no path there is nothing to read, so none of the views get filled.
            if (mediaInfoLazy?.path.isNullOrEmpty()) {
                return@launch
            }

            keyWords.clear()

            val cameraService = Axis.getService(CameraService::class.java)
            val mediaExif = cameraService?.getMediaExifSuspend(File(mediaInfoLazy?.path), mediaInfoLazy?.isPhoto ?: true)

            TaggedLog.d(TAG, "watermarkMeta Date=${mediaExif?.time?.let { t -> dateFormat.format(t) }},${mediaExif?.time}")
            TaggedLog.d(TAG, "watermarkMeta=${mediaExif?.watermarkMeta}")
            TaggedLog.d(TAG, "watermarkMeta=${mediaExif?.watermarkKey},${mediaExif?.watermarkName}")

            var content: List<List<String?>?>? = null

            // The structured list form is tried first. When it yields no entries, the raw metadata
            // string is parsed by WmAbstract instead.
            val wmAbstractList = MoshiUtil.fromJson(mediaExif?.watermarkMeta, WmAbstractList::class.java)
            val markiList = wmAbstractList?.markiList
            if (!markiList.isNullOrEmpty()) {
                content = markiList[0]?.content
                TaggedLog.d(TAG, "WmAbstractList=${content?.size}")
            } else {
                val wmAbstract = WmAbstract(mediaExif?.watermarkMeta)
                content = wmAbstract.parsedContent
                TaggedLog.d(TAG, "WmAbstract=${content?.size}")
            }

            // Each row is expected as [label, value]; every row is ignored when the watermark key
            // is puzzle.
            content?.forEach {
                if (mediaExif?.watermarkKey != "puzzle") {
                    // Rows without a non-empty value at index 1 add nothing.
                    if (it == null || it.size < 2) {
                        return@forEach
                    }
                    if (it[1].isNullOrEmpty()) {
                        return@forEach
                    }

                    TaggedLog.d(TAG, "watermarkMeta=${it[0]}=${it[1]}")
                    // Location rows are added before the skip check, so a place value stays even
                    // when isSkippableWord would reject its label or value.
                    if (it[0] == "地点" || it[0] == "地址") {
                        if (it[1].isNullOrEmpty().not() && !keyWords.contains(it[1])) {
                            keyWords.add(it[1] ?: "")
                        }
                    }

                    if (WmAbstract.isSkippableWord(it[0]) || WmAbstract.isSkippableWord(it[1])) {
                        return@forEach
                    }

                    // The contains check keeps each value once, in first-seen order: rows [地点,
                    // Park] then [Note, Park] leave keyWords as [Park].
                    if (it[1].isNullOrEmpty().not() && !keyWords.contains(it[1])) {
                        keyWords.add(it[1] ?: "")
                    }
                }
            }

            keyWords.forEach { keyWord ->
                TaggedLog.i(TAG, "watermarkMeta=$keyWord")
            }

            // Views may only be touched on the main thread, hence the switch before filling them.
            withContext(Dispatchers.Main) {
                findViewById<TextView>(R.id.searchKeyWord).text = dateFormat.format(mediaExif?.time ?: 0L)

                findViewById<View>(R.id.timeKeywordLayout).setOnClickListener {
                    // The range is worked out again on each click from the media time; a missing
                    // time falls back to 0L, which is the epoch's day in local time.
                    val (timeStart, timeEnd) = dayRangeOf(mediaExif?.time ?: 0L)
                    MarkiAllImageSearchActivity.launch(
                        this@WatermarkMetaActivity,
                        LaunchAllPhotosFrom.ALBUM_PREVIEW,
                        dateFormat.format(mediaExif?.time ?: 0L),
                        timeStart,
                        timeEnd
                    )
                }

                findViewById<WmMetaKeyWordsFlow>(R.id.keyWordsFlowLayout).setKeyWords(keyWords)
                // A keyword click searches by the keyword text alone, without a time range.
                findViewById<WmMetaKeyWordsFlow>(R.id.keyWordsFlowLayout).setOnItemClickListener { _, text ->
                    MarkiAllImageSearchActivity.launch(
                        this@WatermarkMetaActivity,
                        LaunchAllPhotosFrom.ALBUM_PREVIEW,
                        text
                    )
                }
            }
        }
    }

    // First and last millisecond of the day that contains the timestamp.
    private fun dayRangeOf(timestamp: Long): Pair<Long, Long> {
        // Calendar.getInstance uses the device's default time zone, so the bounds are local
        // midnight and 23:59:59.999 of that local day.
        val timeCalendar = Calendar.getInstance()
        timeCalendar.timeInMillis = timestamp

        timeCalendar.set(Calendar.HOUR_OF_DAY, 0)
        timeCalendar.set(Calendar.MINUTE, 0)
        timeCalendar.set(Calendar.SECOND, 0)
        timeCalendar.set(Calendar.MILLISECOND, 0)
        val timeStart = timeCalendar.timeInMillis
        timeCalendar.set(Calendar.HOUR_OF_DAY, 23)
        timeCalendar.set(Calendar.MINUTE, 59)
        timeCalendar.set(Calendar.SECOND, 59)
        timeCalendar.set(Calendar.MILLISECOND, 999)
        val timeEnd = timeCalendar.timeInMillis

        return Pair(timeStart, timeEnd)
    }

    override fun getLayoutId(): Int = R.layout.album_watermark_meta_activity

    companion object {
        private const val TAG = "WatermarkMetaActivity"
        private const val KEY_MEDIA_INFO = "ext_mediainfo"
    }
}
