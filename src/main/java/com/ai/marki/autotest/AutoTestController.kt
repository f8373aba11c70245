/*
 * Drives a random monkey-style UI test inside the app. After a 20-second wait it keeps injecting
 * synthetic taps and swipes into the current activity's window, and in parallel it moves the app
 * to a camera main page or a team page every 10 seconds. startTest launches testJob, which after
 * the wait starts checkJob through checkActivity and then runs autoTouch every 500 ms. Both jobs
 * share the activity field: the page-switching helpers replace it with the new top activity, so
 * later touches land there. stopTest cancels both jobs, and any non-cancellation exception in
 * either loop also calls it.
 */
package com.ai.marki.autotest

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * activity is the window that receives the injected events and is reassigned as pages change;
 * while it is null, touch events are still built and recycled but never dispatched.
 */
class AutoTestController(
    private var activity: Activity?
) {
    companion object {
        private const val TAG = "AutoTestController"
    }

    /**
     * Shared event clock for synthetic gestures: set once from uptimeMillis on the first autoTouch
     * and only advanced afterwards, by touchStep per event, so each tap adds 200 ms and each swipe
     * adds 800 ms.
     */
    private var touchTime: Long = 0
    /**
     * Spacing between consecutive events; autoTouch raises any value below 200 to 200.
     */
    private var touchStep: Long = 0
    private var stopped = false

    private var testJob: Job? = null
    private var checkJob: Job? = null


    /**
     * Calls stopTest first so a repeated start does not leave two touch loops running.
     */
    fun startTest() {
        stopTest()
        activity?.let { DisplayUtils.init(it) }
        ToastUtil.showText("20秒后开始自动化测试")
        // checkActivity is started only after the 20-second wait, so page switching and touching
        // begin together.
        testJob = AppCoroutineScope.launch {
            try {
                stopped = false
                delay(20000)
                //开启协程 判断activity 是否再后台
                checkActivity()

                while (true) {
                    autoTouch()
                    TaggedLog.error(TAG, "end once autoTouch")
                    delay(500)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancel from stopTest ends the coroutine normally;
                // any other failure stops both jobs.
                if (e is CancellationException) throw e
                TaggedLog.error(TAG, "testJob Exception ${e.message}")
                stopTest()
            }
        }
    }

    /**
     * Safe to call when no job exists or both have already finished; it then only logs.
     */
    fun stopTest() {
        stopped = true
        if (testJob?.isActive == true) {
            testJob?.cancel()
        }
        if (checkJob?.isActive == true) {
            checkJob?.cancel()
        }
        TaggedLog.error(TAG, "stopTest")
    }


    private suspend fun autoTouch() {
        // Runs on the main thread because views' dispatchTouchEvent must be called on the UI
        // thread.
        withContext(Dispatchers.Main) {
            var startX: Int
            var startY: Int

            var endX: Int
            var endY: Int

            var startXHalf: Int
            var startYHalf: Int

            var endXHalf: Int
            var endYHalf: Int

            if (touchTime <= 0) {
                touchTime = SystemClock.uptimeMillis()
            }
            if (touchStep < 200) {
                touchStep = 200
            }

            // The last digit of uptime picks the gesture: 3..9 (seven of ten values) gives a tap,
            // 0..2 a swipe.
            val time = SystemClock.uptimeMillis()

            // 点击
            if (time % 10 >= 3) {
                // Coordinates are a random percentage of the screen: the short side divided by
                // 100, times a factor of 1..99 from the wall clock. For example, a 1080 px short
                // side and currentTimeMillis % 99 = 41 give x = 10 * 42 = 420. Y does the same on
                // the long side, mixing in uptime.
                startX = DisplayUtils.getMinScreenSize() / 100 // 起点为头部坐标
                startX *= (System.currentTimeMillis() % 99 + 1).toInt() // 起点为头部坐标

                startY = DisplayUtils.getMaxScreenSize() / 100 // 起点为头部坐标
                startY *= ((System.currentTimeMillis() + SystemClock.uptimeMillis()) % 99 + 1).toInt() // 起点为头部坐标

                val down = MotionEvent.obtain(
                    touchTime, touchTime, MotionEvent.ACTION_DOWN, startX.toFloat(),
                    startY.toFloat(), 0
                )

                // The up event is stamped touchStep later than the down, so the tap lasts 200 ms
                // of event time.
                touchTime += touchStep
                val up = MotionEvent.obtain(
                    touchTime, touchTime, MotionEvent.ACTION_UP, startX.toFloat(),
                    startY.toFloat(), 0
                )

                activity?.run {
                    window.decorView.dispatchTouchEvent(down)
                    window.decorView.dispatchTouchEvent(up)
                }

                // Recycling returns the events to MotionEvent's pool after dispatch; they must not
                // be touched afterwards.
                down.recycle()
                up.recycle()
            } else { // 滑动
                // Direction comes from uptime read again, so it can differ from the digit that
                // chose a swipe: 0..1 drags down, 2..5 up, 6..7 left, 8..9 right.
                val timeType = (SystemClock.uptimeMillis() % 10).toInt()
                val action1 = timeType < 2
                val action2 = timeType in 2..5
                val action3 = timeType in 6..7
                val action4 = timeType in 8..9

                startX = DisplayUtils.getMinScreenSize() / 100 // 起点为头部坐标
                startX *= (System.currentTimeMillis() % 99 + 1).toInt() // 起点为头部坐标

                startY = DisplayUtils.getMaxScreenSize() / 100 // 起点为头部坐标
                startY *= ((System.currentTimeMillis() + SystemClock.uptimeMillis()) % 99 + 1).toInt() // 起点为头部坐标

                val down = MotionEvent.obtain(
                    touchTime,
                    touchTime,
                    MotionEvent.ACTION_DOWN,
                    startX.toFloat(),
                    startY.toFloat(),
                    0
                )

                // Each swipe passes through points 10 dp and 20 dp along one axis and ends 40 dp
                // from the start, converted to pixels for the current display.
                if (action1) {
                    startXHalf = startX
                    startYHalf = startY + DisplayUtils.dpToPx(10)
                    endXHalf = startX
                    endYHalf = startY + DisplayUtils.dpToPx(20)

                    endX = startX
                    endY = startY + DisplayUtils.dpToPx(40)
                } else if (action2) {
                    startXHalf = startX
                    startYHalf = startY + DisplayUtils.dpToPx(-10)
                    endXHalf = startX
                    endYHalf = startY + DisplayUtils.dpToPx(-20)

                    endX = startX
                    endY = startY + DisplayUtils.dpToPx(-40)
                } else if (action3) {
                    startXHalf = startX + DisplayUtils.dpToPx(-10)
                    startYHalf = startY
                    endXHalf = startX + DisplayUtils.dpToPx(-20)
                    endYHalf = startY

                    endX = startX + DisplayUtils.dpToPx(-40)
                    endY = startY
                } else if (action4) {
                    startXHalf = startX + DisplayUtils.dpToPx(10)
                    startYHalf = startY
                    endXHalf = startX + DisplayUtils.dpToPx(20)
                    endYHalf = startY

                    endX = startX + DisplayUtils.dpToPx(40)
                    endY = startY
                } else {
                    endXHalf = -1
                    endX = -1
                    endYHalf = -1
                    startYHalf = -1
                    startXHalf = -1
                    endY = -1
                }

                // Each move and the final up are spaced touchStep apart, so a swipe spans 800 ms
                // of event time from down to up.
                touchTime += touchStep
                val move1 = MotionEvent.obtain(
                    touchTime,
                    touchTime,
                    MotionEvent.ACTION_MOVE,
                    startXHalf.toFloat(),
                    startYHalf.toFloat(),
                    0
                )

                touchTime += touchStep
                val move2 = MotionEvent.obtain(
                    touchTime,
                    touchTime,
                    MotionEvent.ACTION_MOVE,
                    endXHalf.toFloat(),
                    endYHalf.toFloat(),
                    0
                )

                touchTime += touchStep
                val move3 = MotionEvent.obtain(
                    touchTime,
                    touchTime,
                    MotionEvent.ACTION_MOVE,
                    endX.toFloat(),
                    endY.toFloat(),
                    0
                )

                touchTime += touchStep
                val up = MotionEvent.obtain(
                    touchTime,
                    touchTime,
                    MotionEvent.ACTION_UP,
                    endX.toFloat(),
                    endY.toFloat(),
                    0
                )

                // 使用 Android 自带的 API 注入触屏事件
                activity?.run {
                    // Sent through the decor view, so the events reach only this activity's
                    // window, in down, move, move, move, up order.
                    window.decorView.dispatchTouchEvent(down)
                    window.decorView.dispatchTouchEvent(move1)
                    window.decorView.dispatchTouchEvent(move2)
                    window.decorView.dispatchTouchEvent(move3)
                    window.decorView.dispatchTouchEvent(up)
                }


                down.recycle()
                move1.recycle()
                move2.recycle()
                move3.recycle()
                up.recycle()
            }
        }
    }

    private fun checkActivity() {
        // The loop runs on IO and switches to Main inside the page helpers; it repeats every 10
        // seconds until cancelled.
        checkJob = AppCoroutineScope.launch(Dispatchers.IO) {
            try {
                while (true) {
                    // In the background it brings up the main page; in the foreground it picks the
                    // main or the team page at random.
                    val isBackGround = !TopActivityManager.isForeground()
                    TaggedLog.error(TAG, "checkActivity isBackGround = $isBackGround")

                    if (isBackGround) {
                        TaggedLog.error(TAG, "background start main")
                        toMainPage()
                    } else {
                        toWeightPage()
                    }
                    delay(10000)
                }
            } catch (e: Exception) {
                // Same handling as testJob: cancellation propagates, other errors stop both loops.
                if (e is CancellationException) throw e
                TaggedLog.error(TAG, "checkJob Exception ${e.message}")
                stopTest()
            }
        }
    }

    /**
     * Does nothing if the top activity is already the camera MainActivity. Otherwise it asks
     * Camera2Service, if Axis provides one, to open it from the current activity.
     */
    private suspend fun toMainPage() {
        withContext(Dispatchers.Main) {
            val clazz = TopActivityManager.topActivity
            if (clazz?.javaClass?.name == "com.ai.marki.camera2.biz.MainActivity") {
                TaggedLog.error(TAG, "to Page Current Main")
                return@withContext
            }

            TaggedLog.error(TAG, "to Page Main")
            val cameraService = Axis.getService(Camera2Service::class.java)
            cameraService?.toMainActivity(activity!!, "")
            // Waits 500 ms so the new activity can reach the top, then retargets touches at
            // whatever TopActivityManager reports.
            delay(500)

            activity = TopActivityManager.topActivity

            TaggedLog.error(TAG, "to Page Main ${TopActivityManager.topActivity?.javaClass?.simpleName}")
        }
    }

    /**
     * Mirrors toMainPage for the Flutter team page, using TeamFlutterService and the same 500 ms
     * wait and retargeting.
     */
    private suspend fun toTeamMainPage() {
        withContext(Dispatchers.Main) {
            val clazz = TopActivityManager.topActivity
            if (clazz?.javaClass?.name == "com.ai.marki.team.flutter.FlutterTeamActivity") {
                TaggedLog.error(TAG, "to Page Current Team")
                return@withContext
            }

            TaggedLog.error(TAG, "to Page Team")
            val teamService = Axis.getService(TeamFlutterService::class.java)
            teamService?.toTeamFlutter(activity!!)
            delay(500)

            activity = TopActivityManager.topActivity

            TaggedLog.error(TAG, "to Page Team ${TopActivityManager.topActivity?.javaClass?.simpleName}")
        }
    }

    private suspend fun toWeightPage() {
        withContext(Dispatchers.Main) {
            // The range 0..10 is inclusive, so 0..4 (5 of 11 values) goes to the main page and
            // 5..10 (6 of 11) to the team page.
            val random = (0..10).random()
            if (random < 5) {
                toMainPage()
            } else {
                toTeamMainPage()
            }
        }
    }
}
