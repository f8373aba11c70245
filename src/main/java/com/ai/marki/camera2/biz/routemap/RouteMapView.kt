/*
 * Renders a route of capture points on a Baidu TextureMapView placed in a caller's container, and
 * turns it into a Bitmap snapshot on request. When the map finishes loading it frames the initial
 * points. screenshot then resumes the view and redraws the bounds, polyline and markers from the
 * given ScreenshotInfo. It waits for a render-finished callback and then a snapshot callback, and
 * pauses the view again on every exit path. The flags isRunning, mIsMapLoaded and mIsLoadedFinish
 * gate each stage. The stored screenshotInfo lets the drawing and padding helpers read the same
 * request.
 */
package com.ai.marki.camera2.biz.routemap

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.MainThread
import app.capture.CapturePoint
import app.capture.DistanceHelper
import app.capture.ScreenshotInfo
import com.ai.marki.camera2.R
import com.ai.marki.common.util.AppCoroutineScope
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.utils.DistanceUtil
import com.dralavo.log.TaggedLog
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.SizeUtils

/**
 * 百度地图轨迹图封装
 */

class RouteMapView(container: ViewGroup, size: Size, initCapturePointList: List<CapturePoint>) {

    companion object {
    }

    /**
     * 初始拍摄位置
     */
    private val capturePointList: List<CapturePoint> = initCapturePointList

    /**
     * Zoom and scale controls are turned off, so only the map, the route line and the markers are
     * drawn into the view and its snapshots.
     */
    private val mapView: TextureMapView = TextureMapView(
        container.context,
        BaiduMapOptions()
            .zoomControlsEnabled(false)
            .scaleControlEnabled(false)
    )

    /**
     * Nullable, and every use goes through a safe call or an explicit null check, so a missing map
     * turns drawing into a no-op and makes screenshot return null.
     */
    private val baiduMap: BaiduMap? = mapView.map

    /**
     * True only between onResume and the next onPause, onDestroy or reset; drawWhenReady and
     * screenshotInner do nothing while it is false.
     */
    private var isRunning = false

    /**
     * Set once by onMapLoaded and cleared only by reset; until the load callback fires again,
     * every screenshot returns null.
     */
    private var mIsMapLoaded = false

    /**
     * Cleared before each redraw and set to true only by the job that setRenderCallback launches;
     * it tells screenshot whether the new bounds and overlays were rendered in time.
     */
    private var mIsLoadedFinish = false

    /**
     * The request currently being drawn; drawDescription reads its lists and calculatePadding
     * reads its distance and point count to size the icons.
     */
    private var screenshotInfo: ScreenshotInfo? = null

    init {
        // The load callback is set before the view is added to the container, so it is already in
        // place when the map starts loading there.
        baiduMap?.setOnMapLoadedCallback {
            onMapLoaded()
        }
        container.addView(mapView, ViewGroup.LayoutParams(size.width, size.height))
    }

    /**
     * Frames the constructor's points without drawing any overlays. Unless screenshot has already
     * stored a request, screenshotInfo is still null here, so calculatePadding sizes icons from
     * distance 0.0 and count 0.
     */
    fun onMapLoaded() {
        TaggedLog.info("RouteMapView", "地图加载完成回调函数")
        val list = ArrayList<LatLng>(capturePointList.size)
        for (capturePoint in capturePointList) {
            list.add(capturePoint.toLatLng())
        }
        setBounds(list)
        // Set only after the initial framing, so a screenshot that sees the flag also finds the
        // camera already moved once.
        mIsMapLoaded = true
    }

    /**
     * Builds one dot marker per point and adds a tip marker for the first and last points, then
     * adds all overlays in a single call. For three points the labels are 起, " 1 " and " 2 ", with
     * the last one green. A single point is both first and last: it is labelled 起, gets the green
     * background, and its tip is the time, because the first branch wins.
     */
    private fun addMarkers(capturePointList: List<CapturePoint>) {
        TaggedLog.info("RouteMapView", "【addMark】添加标识 ${screenshotInfo}")
        val length = capturePointList.size
        val list: MutableList<OverlayOptions> = ArrayList()
        capturePointList.forEachIndexed { index, capturePoint ->
            val latLng = capturePoint.toLatLng()
            //位置点，最后一个为绿色
            val viewDot = LayoutInflater.from(RuntimeInfo.getAppContext()).inflate(
                R.layout.camera2_route_pos_info,
                null
            )

            viewDot.findViewById<TextView>(R.id.content)?.let {
                it.text = if (index == 0) "起" else " $index "
                if (index == length - 1) it.setBackgroundResource(R.drawable.camera2_shape_route_map_dot_green_bg)
                else it.setBackgroundResource(R.drawable.camera2_shape_route_map_dot_blue_bg)
            }

            // The dot is offset by half its measured height and the tip below by the negative of
            // the same value, so dot and tip move in opposite directions by equal amounts.
            val optionDot1: OverlayOptions = MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromView(viewDot))
                .yOffset(viewDot.measuredHeight / 2)
            list.add(optionDot1)

            //提示
            val tip = if (index == 0) {
                // Date takes epoch milliseconds, and the format uses the device's default time
                // zone and locale.
                SimpleDateFormat("HH:mm").format(Date(capturePoint.time))
            } else if (index == length - 1) {
                "当前位置"
            } else {
                null
            }
            // Middle points get null and are skipped, so at most two tip markers are added per
            // route.
            tip?.let {
                val viewTip = LayoutInflater.from(RuntimeInfo.getAppContext()).inflate(
                    R.layout.camera2_route_pos_tip,
                    null
                )
                viewTip.findViewById<TextView>(R.id.content).apply {
                    text = tip
                }

                // The horizontal offset is derived from the tip view's own measured width, so it
                // scales with the length of the tip text.
                val optionDot2: OverlayOptions = MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(viewTip))
                    .yOffset(-viewDot.measuredHeight / 2)
                    .xOffset((-viewTip.measuredWidth / 2 + viewTip.measuredWidth * 60 / (14 * 15f + 8)).toInt())

                list.add(optionDot2)
            }
        }

        // An empty point list adds nothing, and addOverlays is not called.
        if (list.size > 0) {
            baiduMap?.addOverlays(list)
        }
    }

    private fun drawRoadLine(latLngList: List<LatLng>) {
        TaggedLog.info("RouteMapView", "【addRoadLine】绘制线 ${screenshotInfo}")
        // A polyline needs two points, so routes with zero or one point get only markers.
        if (latLngList.size <= 1) return
        // 路线颜色
        val color = 0xFF1990FF.toInt()
        val mPolylineOptions =
            PolylineOptions()
                .width(SizeUtils.dp2px(5f))
                .color(color)
                .points(latLngList)
        baiduMap?.addOverlay(mPolylineOptions)
    }

    /**
     * Returns the padding and four points for the bounds builder: two on the middle latitude line
     * and two on the middle longitude line. Together they span the points' bounding box. Any side
     * shorter than 1000 m is widened to ±0.005 degrees around the centre. For example, lngW 116.30
     * and lngE 116.32 give avgLng 116.31. If that span is at least 1000 m, the range keeps 116.30
     * and 116.32.
     */
    private fun calculatePadding(capturePointList: List<LatLng>): Pair<Rect, List<LatLng>> {
        // The extreme sentinels make the first point replace all four values.
        var latN = -Double.MAX_VALUE
        var latS = Double.MAX_VALUE
        var lngE = -Double.MAX_VALUE
        var lngW = Double.MAX_VALUE

        capturePointList.forEach {
            val latitude = it.latitude
            val longitude = it.longitude

            if (latitude > latN) {
                latN = latitude
            }

            if (latitude < latS) {
                latS = latitude
            }

            if (longitude > lngE) {
                lngE = longitude
            }

            if (longitude < lngW) {
                lngW = longitude
            }
        }

        val range = ArrayList<LatLng>()
        val avgLng = (lngW + lngE) / 2
        val avgLat = (latN + latS) / 2

        // Each span is measured along the box's centre line, in metres as returned by
        // DistanceUtil, so it can be compared with the 1000 threshold below.
        val horizontalDistance =
            DistanceUtil.getDistance(LatLng(avgLat, lngW), LatLng(avgLat, lngE))
        val verticalDistance = DistanceUtil.getDistance(LatLng(latN, avgLng), LatLng(latS, avgLng))

        //设置范围
        if (horizontalDistance < 1000) {
            //横向固定1km
            range.add(LatLng(avgLat, avgLng - 0.005))
            range.add(LatLng(avgLat, avgLng + 0.005))
        } else {
            range.add(LatLng(avgLat, lngW))
            range.add(LatLng(avgLat, lngE))
        }

        if (verticalDistance < 1000) {
            //纵向固定1km
            range.add(LatLng(avgLat - 0.005, avgLng))
            range.add(LatLng(avgLat + 0.005, avgLng))
        } else {
            range.add(LatLng(latN, avgLng))
            range.add(LatLng(latS, avgLng))
        }

        //计算marker的高度
        val iconHeight = DistanceHelper.chooseIconSize(
            capturePointList.size,
            screenshotInfo?.distance ?: 0.0,
            screenshotInfo?.orgCapturePointCount ?: 0
        )
        // The 12 dp bottom margin is added to left and right as well. The top margin reserves the
        // icon height plus 26 dp plus another 44 dp. For example, an icon size of 20 gives
        // dp2px(46) + dp2px(44).
        val bottom = SizeUtils.dp2px(12f)
        val top = SizeUtils.dp2px(iconHeight + 26f) + SizeUtils.dp2px(44f)
        val left = SizeUtils.dp2px(64f) + bottom
        val right = SizeUtils.dp2px(28.25f) + bottom

        // Rect serves only as a holder for the four margins that setBounds passes to
        // newLatLngBounds.
        val padding = Rect(left, top, right, bottom)
        TaggedLog.info("RouteMapView", "【calculatePadding】计算边距 $padding")
        TaggedLog.info("RouteMapView", "【calculatePadding】计算范围 ${range}")
        return Pair(padding, range)
    }

    /**
     * 设置控制范围
     */
    private fun setBounds(latLngList: List<LatLng>) {
        TaggedLog.info("RouteMapView", "【setBounds】控制范围 $screenshotInfo")
        //计算最大范围
        if (latLngList.size == 1) {
            //限制范围
            val center = latLngList.first()
            val range = arrayListOf<LatLng>(
                LatLng(center.latitude - 0.005, center.longitude - 0.005),
                LatLng(center.latitude + 0.005, center.longitude - 0.005),
                LatLng(center.latitude - 0.005, center.longitude + 0.005),
                LatLng(center.latitude + 0.005, center.longitude + 0.005),
            )

            val bounds = LatLngBounds.Builder().include(range).build()
            val mapStatusUpdate =
                MapStatusUpdateFactory.newLatLngBounds(bounds)
            baiduMap?.setMapStatus(mapStatusUpdate)
        } else {
            //轨迹位置
            val (padding, range) = calculatePadding(latLngList)
            val bounds = LatLngBounds.Builder().include(range).build()
            val mapStatusUpdate =
                MapStatusUpdateFactory.newLatLngBounds(
                    bounds,
                    padding.left,
                    padding.top,
                    padding.right,
                    padding.bottom
                )
            baiduMap?.setMapStatus(mapStatusUpdate)
        }
    }

    /**
     * Both lists must be present, or nothing is cleared or drawn. Bounds and the line come from
     * latLngList, while markers come from capturePointList, so the two lists can differ in length.
     */
    private fun drawDescription() {
        TaggedLog.info("RouteMapView", "【setDescription】绘制描述 id=${screenshotInfo?.screenshotId}")
        val latLngList = screenshotInfo?.latLngList
        val realCapturePointList = screenshotInfo?.capturePointList

        if (latLngList == null) {
            TaggedLog.error(
                "RouteMapView",
                "【setDescription】latLngList is null. id=${screenshotInfo?.screenshotId}",
            )
            return
        }

        if (realCapturePointList == null) {
            TaggedLog.error(
                "RouteMapView",
                "【setDescription】realCapturePointList is null. id=${screenshotInfo?.screenshotId}",
            )
            return
        }

        // Removes the overlays of the previous request, so its markers and line do not appear in
        // this snapshot.
        baiduMap?.clear()

        setBounds(latLngList)

        drawRoadLine(latLngList)

        addMarkers(realCapturePointList)
    }

    /**
     * Only detaches the view; the map's lifecycle still needs onPause or onDestroy.
     */
    fun removeMapView(container: ViewGroup) {
        container.removeView(mapView)
    }


    @MainThread
    suspend fun screenshot(screenshotInfo: ScreenshotInfo): Bitmap? {
        return withContext(Dispatchers.Main) {
            TaggedLog.info("RouteMapView", "【screenshot outer】开始截图 $screenshotInfo")
            this@RouteMapView.screenshotInfo = screenshotInfo

            onResume()

            if (!isRunning) {
                TaggedLog.error(
                    "RouteMapView",
                    "【screenshot outer】isRunning=${isRunning}, $screenshotInfo"
                )
                onPause()
                return@withContext null
            }

            if (!mIsMapLoaded) {
                TaggedLog.error(
                    "RouteMapView",
                    "【screenshot outer】isMapLoaded=${mIsMapLoaded}, $screenshotInfo"
                )
                onPause()
                return@withContext null
            }

            val baiduMap = baiduMap
            if (baiduMap == null) {
                TaggedLog.error(
                    "RouteMapView",
                    "【screenshot outer】${"BaiduMap is null."} $screenshotInfo"
                )
                onPause()
                return@withContext null
            }

            // Cleared here so that a true left over from an earlier call cannot pass the check
            // after the wait.
            mIsLoadedFinish = false

            // Moves the camera away first, so the bounds set by drawWhenReady are always a fresh
            // status change. The render callback is registered only after drawing, so the render
            // of this move does not count.
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(LatLng(0.0, 0.0)))

            //先回到0,0坐标，再绘制
            delay(10)
            drawWhenReady(screenshotInfo.screenshotId)
            // Registered right after drawing, without dispatch, so the render of the new bounds
            // and overlays is not missed. The job completes on the first onMapRenderFinished and
            // sets mIsLoadedFinish to true.
            val job = setRenderCallback(baiduMap, screenshotInfo)

            //等待重新渲染
            val startTime = System.currentTimeMillis()
            // If no render finishes within 3000 ms, withTimeoutOrNull returns null and
            // mIsLoadedFinish stays false.
            withTimeoutOrNull(3000) {
                job.join()
            }

            TaggedLog.info(
                "RouteMapView",
                "【耗时统计】【screenshot outer】setOnMapRenderCallback 耗时=${System.currentTimeMillis() - startTime}, $screenshotInfo"
            )

            //取消监听
            baiduMap.setOnMapRenderCallbadk(null)
            // Cancels the job if it is still suspended. The suspended call then throws
            // cancellation inside the job, so its assignment never runs and mIsLoadedFinish keeps
            // false.
            job.cancel()

            if (!mIsLoadedFinish) {
                TaggedLog.error(
                    "RouteMapView",
                    "【screenshot outer】渲染失败 mIsLoadedFinish=${mIsLoadedFinish}, $screenshotInfo"
                )
                onPause()
                return@withContext null
            }

            val startTime2 = System.currentTimeMillis()
            // Checks the flags again and waits up to 1000 ms for the snapshot callback.
            val bitmap = screenshotInner(screenshotInfo.screenshotId)

            TaggedLog.info(
                "RouteMapView",
                "【耗时统计】【screenshot outer】screenshot 耗时=${System.currentTimeMillis() - startTime2}, id=${screenshotInfo.screenshotId}"
            )

            onPause()
            return@withContext bitmap
        }
    }

    /**
     * The job is launched in the app-wide scope rather than screenshot's scope, so cancelling the
     * caller does not stop it; screenshot removes the listener and cancels the job itself.
     */
    private suspend fun setRenderCallback(baiduMap: BaiduMap, screenshotInfo: ScreenshotInfo) =
        AppCoroutineScope.appScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            TaggedLog.error("RouteMapView", "【setRenderCallback】设置监听 $screenshotInfo")
            mIsLoadedFinish = suspendCancellableCoroutine { continuation ->
                baiduMap.setOnMapRenderCallbadk(object : BaiduMap.OnMapRenderCallback {
                    override fun onMapRenderFinished() {
                        TaggedLog.error("RouteMapView", "【setRenderCallback】渲染完成 $screenshotInfo")
                        // Only the first render after registration resumes. Later callbacks, or
                        // callbacks after cancellation, are ignored, which avoids resuming the
                        // continuation twice.
                        if (continuation.isActive) continuation.resume(true)
                    }
                })
            }
        }

    /**
     * 绘制
     */
    private fun drawWhenReady(id: Long) {
        // Skips drawing when the view is paused, which leaves mIsLoadedFinish false unless a
        // render from other activity completes.
        if (!isRunning) {
            TaggedLog.error(
                "RouteMapView",
                "【initCoordinates】地图未准备好 isRunning=${isRunning}, id=$id"
            )
            return
        }

        drawDescription()
    }


    fun onDestroy() {
        TaggedLog.info("RouteMapView", "【onDestroy】id=${screenshotInfo?.screenshotId}")
        isRunning = false
        mapView.onDestroy()
    }

    fun onPause() {
        TaggedLog.info("RouteMapView", "【onPause】id=${screenshotInfo?.screenshotId}")
        isRunning = false
        mapView.onPause()
    }

    /**
     * The map view is resumed before the flag is set, so isRunning never reports a view that has
     * not been resumed.
     */
    fun onResume() {
        TaggedLog.info("RouteMapView", "【onResume】id=${screenshotInfo?.screenshotId}")
        mapView.onResume()
        isRunning = true
    }

    /**
     * Clears only state: the view stays attached and resumed or paused as before, and its overlays
     * remain until the next drawDescription.
     */
    fun reset() {
        isRunning = false
        mIsMapLoaded = false
        screenshotInfo = null
    }

    /**
     * 截图，1秒内未返回结果则为 null
     */
    private suspend fun screenshotInner(id: Long): Bitmap? {
        if (!isRunning) {
            TaggedLog.error(
                "RouteMapView",
                "【screenshot inner】地图不正常运行 isRunning=${isRunning}, id=$id"
            )

            return null
        }

        if (!mIsMapLoaded) {
            TaggedLog.error(
                "RouteMapView",
                "【screenshot inner】地图未加载完 isMapLoaded=${mIsMapLoaded}, id=$id"
            )
            return null
        }

        // Guards against the snapshot callback firing more than once for the same continuation.
        var isResumed = false

        // A timeout yields null, the same result as a null snapshot or a missing map.
        val bitmap = withTimeoutOrNull(1000) {
            withContext(Dispatchers.Main) {
                suspendCancellableCoroutine {
                    TaggedLog.info("RouteMapView", "snapshot ${Thread.currentThread()}, id=$id")

                    val baiduMap = baiduMap
                    if (baiduMap == null) {
                        // Resumes at once, so a missing map returns null without waiting for the
                        // timeout.
                        it.resume(null)
                    } else {
                        baiduMap.snapshot(object : BaiduMap.SnapshotReadyCallback {
                            override fun onSnapshotReady(snapshot: Bitmap?) {
                                if (!isResumed) {
                                    it.resume(snapshot)
                                    isResumed = true
                                }
                            }
                        })
                    }
                }
            }
        }

        if (bitmap == null) {
            TaggedLog.error(
                "RouteMapView",
                "【screenshot inner】截图失败 id=$id, snapshot=$bitmap"
            )
        } else {
            TaggedLog.info(
                "RouteMapView",
                "【screenshot inner】截图完成 id=$id, snapshot=$bitmap"
            )
        }

        return bitmap
    }
}
