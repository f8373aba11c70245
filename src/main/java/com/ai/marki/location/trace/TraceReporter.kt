/*
 * Buffers location track points in memory and in a database table, then uploads them in batches of
 * up to 100. Public entry points post messages to a handler on the shared work looper, where the
 * point queue, reporting flag and failure count are read and changed. initialize must run first:
 * it subscribes to events, drops rows older than three days and reloads the rest before the first
 * report check. Each upload runs in a coroutine, and its outcome returns as a message that removes
 * acknowledged points or schedules a retry.
 */
package com.ai.marki.location.trace

import android.os.Handler
import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.db.LocTraceDao
import com.ai.marki.location.db.LocTracePoint
import com.ai.marki.location.db.LocationDatabase
import com.ai.marki.location.respository.LocTraceRepository
import com.ai.marki.protobuf.ReportTrackPoint
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

class TraceReporter constructor(val reportInterval: Long) {

    private val mHandler = ReportHandler(this)

    /**
     * Holds the reporter weakly, so once the reporter is collected, queued messages are dropped
     * instead of keeping it alive.
     */
    internal class ReportHandler(reporter: TraceReporter) : Handler(TaskExecutor.getWorkLooper()) {

        val reporterRef: WeakReference<TraceReporter> = WeakReference<TraceReporter>(reporter)

        override fun handleMessage(msg: Message) {
            // 获取弱引用中的 TraceReporter 对象
            val reporter = reporterRef.get() ?: return
            val obj = msg.obj
            when (msg.what) {
                MSG_RESTORE_FROM_CACHE -> reporter.restoreFromCache()
                MSG_UNSUBSCRIBE -> reporter.unsubscribe()
                MSG_ADD_POINT -> reporter.insertPoint(obj as ReportTrackPoint)
                MSG_REPORT_IF_NEED -> reporter.reportIfNeedInternal(obj as Boolean)
                // The casts rely on each sender pairing the message code with the matching object
                // type.
                MSG_REPORT_TRACK_POINTS_RESULT -> reporter.handleReportResult(msg.arg1, obj as List<Long>)
            }
        }
    }

    private companion object {
        // 初始化，从缓存中读取数据
        private const val MSG_RESTORE_FROM_CACHE = 0
        // 取消事件订阅
        private const val MSG_UNSUBSCRIBE = 1
        // 添加轨迹点
        private const val MSG_ADD_POINT = 2
        // 上报轨迹点
        private const val MSG_REPORT_IF_NEED = 3
        // 上报轨迹点的结果
        private const val MSG_REPORT_TRACK_POINTS_RESULT = 4

        /**
         * Caps how many queued points go into one upload request.
         */
        private const val BATCH_SIZE = 100
        private const val TAG = "TraceReporter"
    }

    /**
     * 当前有效的待处理的轨迹点记录
     */
    private val mPoints = LinkedList<LocTracePoint>()

    /**
     * 连续上报失败的次数
     */
    private var continueFailedCount = 0

    /**
     * 保证整个上报过程的一致性
     */
    private var reporting = false

    /**
     * 用于生成轨迹点ID的，确保其能一直递增，不重复
     */
    private val idGenerator = AtomicLong(NtpClient.instance.currentTime())

    /**
     * Opened lazily on first use, which happens on the work thread.
     */
    private val mTracePointDao: LocTraceDao by lazy {
        LocationDatabase.instance.getLocTraceDao()
    }


    /**
     * Safe to call from any thread, because the insertion itself runs on the handler thread.
     */
    fun addPoint(point: ReportTrackPoint) {
        TaggedLog.info(TAG, "addPoint")
        mHandler.sendMessage(mHandler.obtainMessage(MSG_ADD_POINT, point))
    }

    /**
     * 添加轨迹点，并尝试上报
     */
    private fun insertPoint(point: ReportTrackPoint) {
        val locTracePoint = LocTracePoint()
        locTracePoint.id = idGenerator.incrementAndGet()
        // The bytes are what the table stores; the parsed point is what batches are built from,
        // and restoreFromCache rebuilds it from these bytes.
        locTracePoint.data = point.toByteArray()
        locTracePoint.point = point
        locTracePoint.time = NtpClient.instance.currentTime()

        try {
            // If the write fails, the point still joins the in-memory queue but will not survive a
            // restart.
            mTracePointDao.insert(locTracePoint)
        } catch (e: Throwable) {
            TaggedLog.error(TAG, e, "addPoint 写入数据库失败，保留内存队列继续上报")
        }
        mPoints.add(locTracePoint)
        reportIfNeed(true, "addPoint")
    }

    /**
     * Called from the upload coroutine to bring the result back onto the handler thread.
     */
    fun postReportResult(result: Int, pointIds: List<Long>) {
        TaggedLog.info(TAG, "handleReportResult res=$result")
        val message = mHandler.obtainMessage(MSG_REPORT_TRACK_POINTS_RESULT).apply {
            arg1 = result
            obj = pointIds
        }
        mHandler.sendMessage(message)
    }

    fun handleReportResult(result: Int, pointIds: List<Long>) {
        // Clearing the flag lets the next batch start; result 1 means success and any other value
        // means failure.
        reporting = false

        val success = (result == 1)
        if (success) {
            val iterator = mPoints.iterator()
            while (iterator.hasNext()) {
                val point = iterator.next()
                // Only this batch's ids are removed, so points added during the upload stay
                // queued.
                if (pointIds.contains(point.id)) {
                    iterator.remove()
                }
            }
            // 从数据库删除已上报的轨迹点
            val db = LocationDatabase.instance
            try {
                // If the transaction throws, the rows stay in the table and the next restore loads
                // them again.
                db.runInTransaction {
                    for (id in pointIds) {
                        db.getLocTraceDao().delete(id)
                    }
                }
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "数据库批量删除轨迹点失败")
            }

            continueFailedCount = 0
            // Resets the failure streak and checks again after 500 ms to send any remaining
            // points.
            reportIfNeed(false, "handleReportResult success ", 500)
        }
        else {
            continueFailedCount += 1
            // The retry is not forced, so after three straight failures it stops; only a new
            // point, a reconnect or init, which are forced, resume reporting.
            reportIfNeed(false, "handleReportResult fail", 3000)
        }
    }


    /**
     * 通过 Sly 自动管理事件的订阅
     */
    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        if (event.isConnected) {
            // 网络重新连接上时，检查上报
            reportIfNeed(true, "onNetStatusChange")
        }
    }

    fun initialize() {
        TaggedLog.info(TAG, "init")
        // 从本地缓存中恢复轨迹点数据
        mHandler.sendEmptyMessage(MSG_RESTORE_FROM_CACHE)
    }

    fun unsubscribe() {
        Sly.unSubscribe(this)
    }

    private fun restoreFromCache() {
        Sly.subscribe(this)
        // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which fits in an Int; rows older than this are
        // deleted.
        val afterTime = NtpClient.instance.currentTime() - 3 * 24 * 60 * 60 * 1000 // 3day
        try {
            mTracePointDao.deleteBefore(afterTime)
            val tracePoints = mTracePointDao.getTracePointsSince(afterTime)
            for (point in tracePoints) {
                point.point = ReportTrackPoint.parseFrom(point.data)
            }
            // Added only after every row has parsed, so a parse error leaves the queue empty.
            mPoints.addAll(tracePoints)
            TaggedLog.info(TAG, "init 缓存的轨迹点数 ${mPoints.size}")
        } catch (e: Throwable) {
            TaggedLog.error(TAG, e, "init 数据库操作失败，以空队列降级")
        }
        reportIfNeed(true, "init")
    }

    private fun reportIfNeed(force: Boolean, from: String, delayMillis: Long = 0L) {
        TaggedLog.info(TAG, "reportIfNeed force=$force from=$from delayMillis=$delayMillis")
        // Keeps at most one pending check; a new call replaces any earlier delayed one.
        mHandler.removeMessages(MSG_REPORT_IF_NEED)
        val msg = mHandler.obtainMessage(MSG_REPORT_IF_NEED, force)
        if (delayMillis > 0) {
            mHandler.sendMessageDelayed(msg, delayMillis)
        } else {
            mHandler.sendMessage(msg)
        }
    }

    private fun reportIfNeedInternal(force: Boolean) {
        val result = reportIfNeedInternalReal(force)
        TaggedLog.info(TAG, "reportIfNeedInternal continueFailedCount=$continueFailedCount res=$result")
    }

    private fun reportIfNeedInternalReal(force: Boolean): String {
        mHandler.removeMessages(MSG_REPORT_IF_NEED)

        // Forced checks bypass the failure limit, but an upload in flight, an empty queue or no
        // network still stop them.
        if (!force && continueFailedCount >= 3) {
            return "连续错误过多 count=$continueFailedCount"
        }
        if (reporting) {
            return "上报中"
        }
        if (mPoints.isEmpty()) {
            return "没有待上报的轨迹点"
        }
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            return "网络不可用"
        }

        val now = NtpClient.instance.currentTime()
        // Age of the oldest queued point.
        val duration = abs(now - mPoints.first().time)
        // With reportInterval 60000 and an oldest point 20000 ms old, 21000 < 60000, so the check
        // is retried in 60000 − 20000 + 1000 = 41000 ms; at 59500 ms old, 60500 ≥ 60000 and the
        // batch goes now.
        if (duration + 1000 < reportInterval) {
            // 未满足上报时间间隔时，延迟处理
            reportIfNeed(true, "delay", reportInterval - duration + 1000)
            return "未满足上报时间间隔 duration=$duration"
        }


        // 批量上报
        reporting = true
        val pendingPoints = ArrayList<ReportTrackPoint>()
        val pendingPointIds = ArrayList<Long>()
        // Takes the first 100 points in queue order; a point whose parsed form is null is left out
        // of both lists and stays queued.
        mPoints.forEachIndexed { index, point ->
            if (index < BATCH_SIZE) {
                val p = point.point
                if (p != null) {
                    pendingPoints.add(p)
                    pendingPointIds.add(point.id)
                }
            }
        }

        AppCoroutineScope.appScope.launch {
            var result = 0
            try {
                val resp = LocTraceRepository.reportTrackPoints(pendingPoints)
                // Counts as success whenever the call returns without throwing, whatever resp.code
                // holds.
                result = 1
                TaggedLog.info(TAG, "reportTrack res code=${resp.code} msg=${resp.msg} count=${pendingPoints.size}")
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "reportTrack fail count=${pendingPoints.size}")
            }
            // Posted on both success and failure, so the reporting flag is always cleared.
            postReportResult(result, pendingPointIds)
        }

        return "开始上报"
    }
}
