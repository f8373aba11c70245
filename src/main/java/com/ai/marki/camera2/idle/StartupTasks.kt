/*
 * Defines four startup jobs and queues them on IdleTaskDispatcher in this order: user-area setup,
 * Flutter engine init, non-standard ad init, and the daily free watermark count fetch. They then
 * run in the looper's idle time or in the dispatcher's delayed drain. Each job wraps its work in
 * TimeTracer begin and end calls.
 */
package com.ai.marki.camera2.idle

import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.gromore.nonstandard.NonStandardAdManager
import com.ai.marki.imageeditor.api.AddWaterMarkService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

object StartupTasks {

    // flutter 预加载
    private val flutterInitTask = Runnable {
        initFlutterEngine()
    }
    // user 模块预加载
    private val userAreaTask = Runnable {
        initUserArea()
    }
    // 广告模板加载
    private val adInitTask = Runnable {
        initNonStandardAds()
    }
    // 加水印免费次数预取
    private val watermarkTask = Runnable {
        fetchWatermarkFreeCount()
    }

    private fun fetchWatermarkFreeCount() {
        TimeTracer.begin("addWMFreeCountFetchTask init real start")
        // Because of the ?. call, the fetch is skipped when Axis returns no AddWaterMarkService.
        Axis.getService(AddWaterMarkService::class.java)?.fetchDailyFreeCountFromServer()
        TimeTracer.end("addWMFreeCountFetchTask init real end")
    }

    private fun initFlutterEngine() {
        TimeTracer.begin("InitFlutterEngine real")
        Axis.getService(TeamFlutterService::class.java)?.init()
        TimeTracer.end("InitFlutterEngine real")
    }

    private fun initNonStandardAds() {
        TimeTracer.begin("NonStandardAdManager init real start")
        NonStandardAdManager.init(RuntimeInfo.getAppContext())
        TimeTracer.end("NonStandardAdManager init real end")
    }

    private fun initUserArea() {
        TimeTracer.begin("initUserAreaService real")

        // Area setup runs only for users who are not logged in. A null UserService skips the whole
        // step.
        Axis.getService(UserService::class.java)?.let { userService ->
            if (!userService.isLogin()) {
                userService.initUserAreaService()
            }
        }
        TimeTracer.end("initUserAreaService real")
    }


    /**
     * Must be called on a thread that has a Looper, since it ends in registerIdleHandler. Each
     * call queues the four tasks again.
     */
    fun runStartupTasks() {
        IdleTaskDispatcher.addTask(userAreaTask)
            .addTask(flutterInitTask)
            .addTask(adInitTask)
            .addTask(watermarkTask)
            .registerIdleHandler()
    }

}
