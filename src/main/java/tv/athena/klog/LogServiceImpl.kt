/*
 * Writes each KLog line reaching the sink to an hourly text file, moving to a minute-stamped file
 * when the hour's file is already at singleMax, and trims the oldest files whenever it opens one.
 * Settings only collects values; apply pushes level and logcat into KLog and installs write as its
 * sink, so nothing is written before apply.
 */
package tv.athena.klog

import android.os.Process
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tv.athena.annotation.ServiceRegister
import tv.athena.klog.api.ILogConfig
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.klog.hide.util.LogFileComparator
import tv.athena.util.RuntimeInfo

/**
 * The app's log files: once configured, every KLog line is appended to `<processTag>_yyyy_MM_dd_HH.txt` in the log
 * folder (a new file each hour, or when one grows past the single-file limit); the oldest files go when the folder
 * passes the cache limit.
 */
@ServiceRegister(serviceInterface = ILogService::class)
class LogServiceImpl : ILogService {

    private val settings = Settings()
    private var writer: BufferedWriter? = null
    private var file: File? = null
    /**
     * SimpleDateFormat isn't thread-safe; these are used only inside the synchronized write.
     */
    private val lineTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    private val hourStamp = SimpleDateFormat("yyyy_MM_dd_HH", Locale.US)
    private val minuteStamp = SimpleDateFormat("yyyy_MM_dd_HH_mm", Locale.US)

    override fun config(): ILogConfig = settings

    @Synchronized
    override fun flush() {
        runCatching { writer?.flush() }
    }

    override fun flushBlocking(timeoutMs: Long) = flush()

    override fun fileLogList(): Array<File>? = settings.dir().listFiles { f -> f.isFile && f.name.endsWith(".txt") }

    /** A line that can't be written (the storage failed) is lost; logging never throws at its caller. */
    @Synchronized
    private fun write(priority: Int, tag: String, msg: String) {
        val now = Date()
        try {
            val out = writerFor(now) ?: return
            // priority minus Log.VERBOSE picks the level letter, clamped to 0..5: DEBUG (3) gives
            // index 1, and priorities past the last letter use it.
            out.write("${lineTime.format(now)} ${Process.myPid()}-${Thread.currentThread().id} ${"VDIWEA"[(priority - Log.VERBOSE).coerceIn(0, 5)]}/$tag: $msg")
            out.newLine()
        } catch (e: java.io.IOException) {
            // Dropping the writer makes the next write reopen a file through writerFor.
            runCatching { writer?.close() }
            writer = null
        }
    }

    private fun writerFor(now: Date): BufferedWriter? {
        val hourName = "${settings.processTag}_${hourStamp.format(now)}.txt"
        val current = file
        val dir = settings.dir()
        // Reopens when there is no writer, the folder changed, the file vanished, the hour moved
        // on or the file reached singleMax. The name test is a prefix, so a minute file of the
        // same hour still counts as current.
        if (current == null || writer == null || current.parentFile != dir || !current.exists() ||
            !current.name.startsWith(hourName.removeSuffix(".txt")) || current.length() >= settings.singleMax) {
            runCatching { writer?.close() }
            dir.mkdirs()
            var next = File(dir, hourName)
            // When the hour's file is already full, e.g. after a restart, lines go to a file
            // stamped to the minute.
            if (next.length() >= settings.singleMax) next = File(dir, "${settings.processTag}_${minuteStamp.format(now)}.txt")
            file = next
            writer = BufferedWriter(FileWriter(next, true))
            trim(dir)
        }
        return writer
    }

    /** Drops the oldest files until the folder is within the cache limit. */
    private fun trim(dir: File) {
        val files = dir.listFiles { f -> f.isFile && f.name.endsWith(".txt") }?.sortedWith(LogFileComparator()) ?: return
        var total = files.sumOf { it.length() }
        for (f in files) {
            // With cacheMax 100 MiB and 130 MiB on disk, the oldest files go until 100 MiB or less
            // remain; it stops at the open file, which is never deleted.
            if (total <= settings.cacheMax || f == file) break
            total -= f.length()
            f.delete()
        }
    }

    private inner class Settings : ILogConfig {
        var path: String? = null
        var level = KLog.level
        var logcat = true
        var cacheMax = 100 * 1024 * 1024L
        var singleMax = 4 * 1024 * 1024
        var processTag = "marki"

        fun dir(): File = path?.let { File(it) } ?: File(RuntimeInfo.getAppContext().filesDir, "logs")

        override fun logPath(path: String): ILogConfig = apply { this.path = path }
        override fun logLevel(level: Int): ILogConfig = apply { this.level = level }
        override fun logcat(enabled: Boolean): ILogConfig = apply { logcat = enabled }
        override fun logCacheMaxSiz(bytes: Long): ILogConfig = apply { cacheMax = bytes }
        override fun singleLogMaxSize(bytes: Int): ILogConfig = apply { singleMax = bytes }
        /**
         * ':' becomes '_' in the file name, e.g. tag a:b gives files starting a_b_.
         */
        override fun processTag(tag: String): ILogConfig = apply { processTag = tag.ifEmpty { "marki" }.replace(':', '_') }

        override fun apply() {
            KLog.level = level
            KLog.logcat = logcat
            KLog.sink = { priority, tag, msg, _ -> write(priority, tag, msg) }
        }
    }
}
