/*
 * Takes log lines and control commands from any thread, packs each into a LogRecord and appends it
 * to one unbounded queue that a dedicated writer thread is given at start-up. startWriter must
 * come first: until the native yylog library loads, enabled stays false and each logging or
 * setting call returns at once. configure then records the pid and main-thread id that later log
 * records carry, and enqueue wakes the writer through the shared lock and condition.
 */
package klog

import android.os.Looper
import android.os.Process
import android.util.Log
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import tv.athena.klog.api.IKLogFlush
import tv.athena.klog.api.LogLevel
import tv.athena.klog.hide.util.LogRecord

object KLogWriter {
    /**
     * Both stay 0 until configure runs, so log records queued before it carry zero for pid and
     * main thread id.
     */
    private var pid = 0
    private var mainThreadId: Long = 0

    private var writerThread: LogWriterThread? = null

    /**
     * Set to true only after the native library loads; atomic so a check on any thread sees the
     * change.
     */
    private val enabled: AtomicBoolean = AtomicBoolean(false)

    /**
     * No capacity is given, so add does not block; records leave in the order they were added.
     */
    private val queue: Queue<LogRecord> = LinkedBlockingQueue<LogRecord>()

    /**
     * Public so code outside this object can use the same lock and condition that enqueue signals.
     */
    val lock: Lock = ReentrantLock()
    val condition: Condition = lock.newCondition()

    fun startWriter() {
        // A second call after a successful start is ignored, so only one writer thread is created
        // in that case.
        if (enabled.get()) {
            return
        }

        // The thread receives the queue and is started before the library loads; its priority and
        // name are set after start().
        writerThread = LogWriterThread(queue)
        writerThread?.start()
        writerThread?.priority = Thread.MAX_PRIORITY
        writerThread?.name = "writer_klog"

        // On load failure the error is logged and enabled stays false, so every later call returns
        // without queuing anything.
        try {
            System.loadLibrary("yylog")
        } catch (t: Throwable) {
            t.printStackTrace()
            Log.w("FileWriter", "load yylog.so failed!!!")
            enabled.set(false)
            return
        }

        enabled.set(true)
    }

    /**
     * @param logDir 文件路径
     * @param mmapDir 内存文件路径
     * @param namePrefix 文件前缀
     * @param logLevel 日志等级
     * @param publicKey 公钥
     */
    fun configure(logDir: String, mmapDir: String, namePrefix: String, logLevel: Int, publicKey: String) {
        if (!enabled.get()) {
            return
        }

        // Captured here rather than in startWriter, so configure must run before log calls for
        // records to carry real ids.
        pid = Process.myPid()
        mainThreadId = Looper.getMainLooper().thread.id

        val msg: LogRecord = LogRecord.Companion.obtain()
        // Op type 1 marks the configuration record; it goes through the same FIFO queue as log
        // records, so it stays ordered relative to them.
        msg.setOpType(1)
        msg.setLogDir(logDir)
        msg.setMmapDir(mmapDir)
        msg.setNamePrefix(namePrefix)
        msg.setLevel(logLevel)
        msg.setPublicKey(publicKey)
        enqueue(msg)
    }

    /**
     * 最大文件大小
     */
    fun setMaxFileSize(size: Int) {
        if (!enabled.get()) {
            return
        }

        val msg: LogRecord = LogRecord.Companion.obtain()
        // The size is passed through unchecked; zero or negative values reach the queue as given.
        msg.setOpType(5)
        msg.setMaxFileSize(size)
        enqueue(msg)
    }

    fun setLogLevel(logLevel: Int) {
        if (!enabled.get()) {
            return
        }

        val msg: LogRecord = LogRecord.Companion.obtain()
        msg.setOpType(4)
        msg.setLevel(logLevel)
        enqueue(msg)
    }

    fun setMmapEnabled(use: Boolean) {
        if (!enabled.get()) {
            return
        }

        val msg: LogRecord = LogRecord.Companion.obtain()
        msg.setUseMmap(use)
        // Field order does not matter here; both fields are set before enqueue.
        msg.setOpType(6)
        enqueue(msg)
    }

    fun verbose(
        tag: String, fileName: String, funcName: String, line: Int,
        tid: Long, msg: String
    ) {
        if (!enabled.get()) {
            return
        }

        // tid comes from the caller, while pid and main thread id come from the fields set by
        // configure.
        enqueueRecord(LogLevel.LEVEL_VERBOSE, tag, fileName, funcName, line, pid, tid, mainThreadId, msg)
    }

    fun verbosef(
        tag: String,
        fileName: String,
        funcName: String,
        line: Int,
        tid: Long,
        format: String,
        vararg args: Any
    ) {
        if (!enabled.get()) {
            return
        }

        // Format and args are queued as they are; this method does no string formatting on the
        // calling thread.
        enqueueFormatted(
            LogLevel.LEVEL_VERBOSE,
            tag,
            fileName,
            funcName,
            line,
            pid,
            tid,
            mainThreadId,
            format,
            *args
        )
    }

    fun debug(
        tag: String,
        fileName: String,
        funcName: String,
        line: Int,
        tid: Long,
        msg: String
    ) {
        if (!enabled.get()) {
            return
        }

        enqueueRecord(LogLevel.LEVEL_DEBUG, tag, fileName, funcName, line, pid, tid, mainThreadId, msg)
    }

    fun debugf(
        tag: String,
        fileName: String,
        funcName: String,
        line: Int,
        tid: Long,
        format: String,
        vararg args: Any
    ) {
        if (!enabled.get()) {
            return
        }

        enqueueFormatted(
            LogLevel.LEVEL_DEBUG,
            tag,
            fileName,
            funcName,
            line,
            pid,
            tid,
            mainThreadId,
            format,
            *args
        )
    }

    fun info(
        tag: String,
        fileName: String,
        funcName: String,
        line: Int,
        tid: Long,
        msg: String
    ) {
        if (!enabled.get()) {
            return
        }

        enqueueRecord(LogLevel.LEVEL_INFO, tag, fileName, funcName, line, pid, tid, mainThreadId, msg)
    }

    fun infof(
        tag: String,
        fileName: String,
        funcName: String,
        line: Int,
        tid: Long,
        format: String,
        vararg args: Any
    ) {
        if (!enabled.get()) {
            return
        }

        enqueueFormatted(
            LogLevel.LEVEL_INFO,
            tag,
            fileName,
            funcName,
            line,
            pid,
            tid,
            mainThreadId,
            format,
            *args
        )
    }

    fun warn(
        tag: String,
        fileName: String,
        funcName: String,
        line: Int,
        tid: Long,
        msg: String
    ) {
        if (!enabled.get()) {
            return
        }

        enqueueRecord(LogLevel.LEVEL_WARN, tag, fileName, funcName, line, pid, tid, mainThreadId, msg)
    }

    fun warnf(
        tag: String,
        fileName: String,
        funcName: String,
        line: Int,
        tid: Long,
        format: String,
        vararg args: Any
    ) {
        if (!enabled.get()) {
            return
        }

        enqueueFormatted(
            LogLevel.LEVEL_WARN,
            tag,
            fileName,
            funcName,
            line,
            pid,
            tid,
            mainThreadId,
            format,
            *args
        )
    }


    fun error(
        tag: String, fileName: String, funcName: String, line: Int,
        tid: Long, msg: String
    ) {
        if (!enabled.get()) {
            return
        }

        enqueueRecord(LogLevel.LEVEL_ERROR, tag, fileName, funcName, line, pid, tid, mainThreadId, msg)
    }

    fun errorf(
        tag: String, fileName: String, funcName: String, line: Int,
        tid: Long, format: String, vararg args: Any
    ) {
        if (!enabled.get()) {
            return
        }

        enqueueFormatted(
            LogLevel.LEVEL_ERROR,
            tag,
            fileName,
            funcName,
            line,
            pid,
            tid,
            mainThreadId,
            format,
            *args
        )
    }


    fun flush() {
        if (!enabled.get()) return

        val msg: LogRecord = LogRecord.Companion.obtain()
        // Besides op type 2 the record has no payload; it sits behind every record already queued.
        msg.setOpType(2)
        enqueue(msg)
    }

    fun flushWithCallback(flushCallback: IKLogFlush) {
        if (!enabled.get()) return

        val msg: LogRecord = LogRecord.Companion.obtain()
        msg.setOpType(2)
        // Same op type as flush, with the callback carried on the record.
        msg.setFlushCallback(flushCallback)
        enqueue(msg)
    }

    /**
     * Builds a log record with op type 7 from finished text in msg, unlike enqueueFormatted, which
     * sets format and args instead.
     */
    private fun enqueueRecord(
        level: Int,
        tag: String,
        fileName: String,
        funcName: String,
        lineNum: Int,
        pid: Int,
        tid: Long,
        mainTid: Long,
        msg: String
    ) {
        val record: LogRecord = LogRecord.Companion.obtain()
        record.setOpType(7)
        record.setLevel(level)
        record.setTag(tag)
        record.setFileName(fileName)
        record.setFuncName(funcName)
        record.setMsg(msg)
        record.setLine(lineNum)
        record.setPid(pid)
        record.setTid(tid)
        record.setMainTid(mainTid)
        enqueue(record)
    }

    private fun enqueueFormatted(
        level: Int,
        tag: String,
        fileName: String,
        funcName: String,
        lineNum: Int,
        pid: Int,
        tid: Long,
        mainTid: Long,
        format: String,
        vararg args: Any
    ) {
        val record = LogRecord.Companion.obtain()
        record.setOpType(7)
        record.setLevel(level)
        record.setTag(tag)
        record.setFileName(fileName)
        record.setFuncName(funcName)
        record.setFormat(format)
        // Stores the vararg array built for this call.
        record.setArgs(args)
        record.setLine(lineNum)
        record.setPid(pid)
        record.setTid(tid)
        record.setMainTid(mainTid)
        enqueue(record)
    }

    /**
     * Adds first and then signals, so the record is already in the queue when any waiter wakes.
     */
    private fun enqueue(msg: LogRecord) {
        queue.add(msg)
        try {
            // tryLock never waits: if another thread holds the lock, no signal is sent for this
            // record, which stays queued. An exception from locking or signalling is logged and
            // not rethrown.
            if (lock.tryLock()) {
                try {
                    condition.signal()
                } finally {
                    lock.unlock()
                }
            }
        } catch (e: Exception) {
            Log.w("postMessage", e.message ?: "")
        }
    }
}
