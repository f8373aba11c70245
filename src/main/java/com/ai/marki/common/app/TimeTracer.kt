/*
 * Logs startup timings for named points. init sets the base time and the enabled switch. begin
 * stores a start time for each name, and middle logs the time elapsed without clearing that start.
 * end removes the start, logs the duration and can begin the next points. Every log also shows the
 * time since init. While the tracer is disabled, all three calls return at once.
 */
package com.ai.marki.common.app

import android.app.Application
import android.os.SystemClock
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import tv.athena.util.RuntimeInfo

/**
 * 启动耗时数据收集
 */
object TimeTracer {
    var enabled = false
    /**
     * This default comes from when the object is first loaded, and init overwrites it so that
     * totals count from init.
     */
    var startElapsedMs = SystemClock.elapsedRealtime()
    var application: Application? = null

    /**
     * The map is concurrent, so points may begin and end on different threads. A repeated begin
     * for one name replaces its earlier start time.
     */
    val pointStartTimes = ConcurrentHashMap<String, Long>()

    /**
     * @param open 是否开启耗时监控
     */
    fun init(appContext: Application, open: Boolean) {
        application = appContext
        enabled = open
        startElapsedMs = SystemClock.elapsedRealtime()
        Log.e("TimeTrace", "init")
    }

    fun begin(vararg pointNames: String) {
        if (!enabled) {
            return
        }
        // All names in one call share this timestamp. For example, with init at 1000 ms,
        // begin("a", "b") at 1500 ms logs total=500 for both.
        val start = SystemClock.elapsedRealtime()
        for (pointName in pointNames) {
            pointStartTimes.put(pointName, start)
            Log.w(
                "TimeTrace",
                "[${RuntimeInfo.processName} ${Thread.currentThread().name}] point=[$pointName] begin total=${start - startElapsedMs}"
            )
        }
    }

    fun middle(pointName: String, desc: String) {
        if (!enabled) {
            return
        }
        val lastTime = pointStartTimes.get(pointName)
        if (lastTime == null) {
            Log.e("TimeTrace", "没有对应的测量起始点 $pointName")
        } else {
            val now = SystemClock.elapsedRealtime()
            val duration = now - lastTime
            Log.i(
                "TimeTrace",
                "[${RuntimeInfo.processName} ${Thread.currentThread().name}] point=[$pointName => $desc] middle duration=$duration total=${now - startElapsedMs}"
            )
        }
    }

    /**
     * @param nextPointNames 可空，自动同时开始下一个节点的耗时监控
     */
    fun end(pointName: String, vararg nextPointNames: String) {
        if (!enabled) {
            return
        }
        // Removing the entry means each begin matches at most one end; a second end for the same
        // name logs the missing-start error.
        val lastTime = pointStartTimes.remove(pointName)
        if (lastTime == null) {
            Log.e("TimeTrace", "没有对应的测量起始点 $pointName")
        } else {
            val now = SystemClock.elapsedRealtime()
            val duration = now - lastTime
            Log.e(
                "TimeTrace",
                "[${RuntimeInfo.processName} ${Thread.currentThread().name}] point=[$pointName] end duration=$duration total=${now - startElapsedMs}"
            )
        }
        // This runs even when the ended point had no start, so chained points still begin.
        if (nextPointNames.isNotEmpty()) {
            begin(*nextPointNames)
        }
    }


}
