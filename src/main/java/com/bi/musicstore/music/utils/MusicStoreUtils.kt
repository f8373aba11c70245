/*
 * Builds duration text, paths under a store directory that are created on demand, case-insensitive
 * keyword highlighting and a rapid-click check. Paths start from musicStoreDir; getRootDir adds a
 * subdirectory and getDownloadDir adds a file. getCropOutputPath falls back to the app cache
 * directory when that throws. isFastClick keeps its last call time in this object, which every
 * caller shares.
 */
package com.bi.musicstore.music.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.bi.musicstore.R
import com.bi.musicstore.music.MSServices
import java.io.File
import java.io.IOException
import java.util.regex.Pattern
import tv.athena.util.FP
import tv.athena.util.RuntimeInfo

object MusicStoreUtils {

    private var lastFastClickTime: Long = 0
    private val appContext = RuntimeInfo.getAppContext()

    @JvmStatic
    fun formatTimeText(timeS: Long) : String {
        val minute = timeS / 60

        // timeS - 60*minute always lies in 0..59, so the modulo gives the leftover seconds: 125
        // gives minute 2 and 125 % 120 = 5.
        val seconds = if (minute > 0) {
            timeS % (60 * minute)
        } else timeS
        return appContext.getString(R.string.music_store_duration, minute, seconds)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getDownloadDir(dirName: String, fileName: String): String {
        var dirName = dirName
        // An empty dirName becomes "download". getRootDir makes the directory chain, and the file
        // is created empty if it is absent, so the returned path exists unless an IOException is
        // thrown.
        if (FP.empty(dirName)) {
            dirName = "download"
        }
        val file = File(getRootDir(dirName) + File.separator + fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        return file.absolutePath
    }

    @JvmStatic
    val musicStoreDir: String
        get() {
            var dir: File? = null
            // A null launchOption makes !! throw, and the catch swallows it. So a missing option
            // and a null cacheDir both lead to the private "musicstore" directory, and the value
            // is worked out again on every read.
            try {
                dir = MSServices.launchOption!!.cacheDir
            } catch (e: Exception) {
                // falls back to the app's private directory below
            }
            if (dir == null) {
                dir = appContext.getDir("musicstore", Context.MODE_PRIVATE)
            }
            return dir!!.absolutePath
        }

    private fun getRootDir(dirName: String): String {
        var musicStoreDir = this.musicStoreDir
        if (!FP.empty(dirName)) {
            musicStoreDir = musicStoreDir + File.separator + dirName
        }
        val file = File(musicStoreDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        return musicStoreDir
    }

    fun getCropOutputPath(): String {
        try {
            return getDownloadDir("musicstore", "template_clip.wav")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Unlike the file from getDownloadDir, this fallback file is not created.
        return File(RuntimeInfo.getAppContext().cacheDir, "template_clip.wav").absolutePath
    }

    fun getHighlightText(text: String?, keyword: String?, color: Int): SpannableString? {
        val source = if (TextUtils.isEmpty(text)) "" else text as String
        val ss = SpannableString(source)
        try {
            // keyword is matched as literal text; a null keyword is caught,
            // and the text comes back unhighlighted.
            val m = Pattern.compile(Pattern.quote(keyword!!), Pattern.CASE_INSENSITIVE).matcher(ss)
            // Every non-overlapping match, in any letter case, gets its own colour span.
            while (m.find()) {
                val start = m.start()
                val end = m.end()
                ss.setSpan(ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ss
    }

    fun getHighlightText(text: String?, keyword: String?): SpannableString? {
        return getHighlightText(text, keyword, Color.parseColor("#FFFFBC00"))
    }

    /**
     * 是否是快速连续点击
     */
    fun isFastClick(): Boolean {
        return isFastClick(500)
    }

    /**
     * 时间间隔[minClickElapsedTime]内是否多次点击
     */
    fun isFastClick(minClickElapsedTime: Long): Boolean {
        var flag = true
        val currentTime = System.currentTimeMillis()
        val clickElapsedTime = currentTime - lastFastClickTime
        lastFastClickTime = currentTime
        // The time is stored on every call, fast or not, so steady taps under the interval keep
        // returning true. With the last call at 1000 ms and this one at 1300 ms, 300 < 500 gives
        // true. The first call sees a huge gap and returns false.
        if (0 < clickElapsedTime && clickElapsedTime < minClickElapsedTime) {
            flag = false
        }
        return !flag
    }
}
