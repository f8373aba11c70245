/*
 * Renders a captured picture with its effect and mark. When team ids are given, it then posts the
 * rendered file as an image moment. handle does its work in an IO coroutine in this order: render,
 * check the team ids, the file and the network, then suspend in requestLocation until a location
 * result arrives. requestLocation hands a LocationFetcher to the UI thread, which asks for
 * location permissions and, when they are granted, requests the current location. The coroutine
 * resumes with a LocationInfo whose errorCode tells success, denial or failure apart. The task id
 * from TeamMomentService is then broadcast through Sly in an AddTaskEvent.
 */
package com.ai.marki.camera.utils.picture

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.event.AddTaskEvent
import com.ai.marki.camera.event.PostMomentErrorEvent
import com.ai.marki.common.api.CommonService
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationError
import com.ai.marki.location.api.bean.LocationInfo1
import com.ai.marki.location.api.bean.LocationInfoCallback1
import com.ai.marki.team.moment.api.TeamMomentService
import com.ai.marki.team.moment.api.bean.LocationInfo
import com.ai.marki.team.moment.api.bean.MomentType
import com.ai.marki.team.moment.api.bean.PostMomentRequest
import com.dralavo.commonutil.thread.TaskExecutor
import app.main.core.report.statistic.StatisticReporter
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.common.widget.toast.ToastUtils
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils

/**
 * Handler for picture record result.
 */
object PictureHandler {
    fun handle(
        activity: FragmentActivity,
        orgPicPath: String,
        effectPath: String,
        markInfo: MarkInfo,
        teamIdList: List<Long>,
        favorite: Boolean
    ) {
        // handle returns at once. Rendering runs even when no team is selected, and posting stops
        // silently when the team list is empty or the rendered file is missing.
        CoroutineScope(Dispatchers.IO).launch {
            // 渲染图片。
            val renderPicPath = PictureRender(activity, orgPicPath, effectPath, markInfo).startRender()
            // 群组id标识。
            if (teamIdList.isEmpty()) {
                return@launch
            }

            val renderPicFile = File(renderPicPath)
            // 渲染异常，图片文件不存在。
            if (!renderPicFile.exists()) {
                return@launch
            }

            // 没有网络。无效。
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                // The toast is shown on Main. The error event is posted after the context switches
                // back to IO.
                withContext(Dispatchers.Main) {
                    ToastUtils.show(activity.getString(R.string.camera_network_error))
                }
                Sly.postMessage(PostMomentErrorEvent())
                return@launch
            }

            // 获取地理定位信息：
            val locationInfo = requestLocation(activity)
            val postMomentRequest = PostMomentRequest(
                MomentType.IMAGE,
                teamIdList,
                locationInfo,
                File(renderPicPath)
            )
            // 添加到任务队列
            val taskId = Axis.getService(TeamMomentService::class.java)?.postMoment(postMomentRequest)
            Sly.postMessage(AddTaskEvent(taskId ?: -1L))
        }
    }

    /**
     * 发表动态之前，需要获取当前的geo。
     * 有三种结果：
     * 1. 定位成功
     * 2. 拒绝定位权限
     * 3. 定位失败
     */
    suspend fun requestLocation(activity: FragmentActivity) : LocationInfo =
        suspendCoroutine { continuation ->
            val resumed = false
            // Requesting permissions and observing the result have to happen on the main thread,
            // so the work is posted there while the coroutine stays suspended.
            TaskExecutor.runOnUiThread(LocationFetcher(continuation, resumed, activity))
        }

    /**
     * 请求定位权限并获取当前位置。
     */
    private class LocationFetcher(
        private val continuation: Continuation<LocationInfo>,
        private var resumed: Boolean,
        private val activity: FragmentActivity
    ) : Runnable {
        /**
         * Observes the permission result with the activity as lifecycle owner. A non-empty result
         * counts as denial and resumes with errorCode -2. Otherwise it requests the current
         * location with 3000L as the second argument.
         */
        override fun run() {
            val commonService = Axis.getService(CommonService::class.java)

            val locationPermission = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            // When CommonService is missing, nothing is observed and the continuation is never
            // resumed from here.
            commonService?.requestPermissions(activity, locationPermission)?.observe(activity) {
                if (it.isNotEmpty()) {
                    // 拒绝定位权限。
                    val locationInfo = buildLocationInfo(-2, null)
                    continuation.resume(locationInfo)
                    resumed = true
                } else {
                    // locationService。
                    val locationService = Axis.getService(LocationService::class.java)
                    locationService?.requestCurrentLocation(object : LocationInfoCallback1 {
                        override fun success(locationInfo: LocationInfo1) {
                            // Skips the result once this fetcher has resumed the continuation,
                            // because a continuation may be resumed only once.
                            if (resumed) {
                                return
                            }

                            // An empty address counts as failure and resumes with errorCode -1 and
                            // zero coordinates. Otherwise it resumes with errorCode 0 and the real
                            // latitude, longitude and address. Each outcome reports the statistic,
                            // with key1 set to 1 or 2.
                            if (locationInfo.address.isNotEmpty()) {
                                // 定位成功。
                                val iLocationInfo = buildLocationInfo(0, locationInfo)
                                continuation.resume(iLocationInfo)
                                StatisticReporter.reportResult(
                                    "10651",
                                    mapOf("key1" to "1")
                                )
                            } else {
                                // 定位失败。
                                val iLocationInfo = buildLocationInfo(-1, null)
                                continuation.resume(iLocationInfo)
                                StatisticReporter.reportResult(
                                    "10651",
                                    mapOf("key1" to "2", "key2" to "全部失败")
                                )
                            }
                            resumed = true
                        }

                        // A failure resumes with errorCode -1, like an empty address, and reports
                        // the same failure statistic.
                        override fun fail(error: LocationError) {
                            // 定位失败。
                            val iLocationInfo = buildLocationInfo(-1, null)
                            continuation.resume(iLocationInfo)
                            resumed = true
                            StatisticReporter.reportResult(
                                "10651",
                                mapOf("key1" to "2", "key2" to "全部失败")
                            )
                        }
                    }, 3000L)
                }
            }
        }
    }

    /**
     * Null input gives 0.0 coordinates and an empty address, so only errorCode tells denial or
     * failure apart from a real fix.
     */
    private fun buildLocationInfo(errorCode: Int, locationInfo: LocationInfo1?) =
        LocationInfo(
            // 定位结果。
            locationInfo?.latitude ?: 0.0,
            locationInfo?.longitude ?: 0.0,
            locationInfo?.address ?: "",
            errorCode
        )
}
