package com.ai.marki.camera2.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.capture.CapturePoint
import app.capture.ScreenshotInfo
import app.start.StartView

import com.ai.marki.camera2.api.bean.WmLocation
import com.ai.marki.camera2.sdkapi.kit.RedemptionPointsAdPlace
import com.ai.marki.location.api.bean.Location
import com.ai.marki.protobuf.GetIntegralAdvRsp
import com.ai.marki.watermark.api.bean.CaptureScene
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.galvolia.prirolia.datacenter.DataCenterSnapShot

import io.reactivex.Observable

/**
 * Contract the camera module exposes to other modules, and the binder in this package supplies
 * Camera2ServiceImpl for it. Methods marked suspend must be called from a coroutine, while
 * fastStart returns an RxJava Observable<Boolean> instead. Some members act as both getter and
 * setter through a nullable argument: hasPuzzleCaptureHeader and puzzleCaptureRowCount default it
 * to null, but maxPuzzleCapturePictureSize has no default, so a caller that only reads must pass
 * null explicitly. routeMapMergeBitmap is overloaded: one form takes optional preBitmapList and
 * afterBitmapList, the other a Long id with capture points. reportSecurityCode gives every
 * argument after locationAccurate a default, so a caller may pass only those two.
 */
interface Camera2Service {


    /**
     * 异步inflate 相机布局
     */
    fun asyncInflateCameraView()

    /**
     * 预加载较重的类
     */
    fun asyncPreLoadClass()

    /**
     * 预加载 start页的动画view
     */
    fun asyncInflateStartView()

    /**
     * 获取start页面的View
     */
    fun getStartView(): StartView?


    /**
     * 初始化运营推荐
     */
    fun initMainRecommend()

    /**
     * 获取默认Logo
     */
    fun getStartDefaultLogoBitmap(): Bitmap?

    /**
     * 获取自定义Logo
     */
    fun getStartCustomLogoBitmap(): Bitmap?

    /**
     * 检查 Start页中是否需要和运营展示
     */
    fun isConfigAdShow(): Boolean

    /**
     * 预加载logo文件和bitmap。。
     */
    fun asyncPreLoadLogoBitmap()


    /**
     * 获取MainActivity Name
     */
    fun getMainActivityName(): String

    /**
     * 获取MainActivity的Intent
     */
    fun getMainActivityIntent(context: Context): Intent


    /**
     * 获取 水印组件快照
     */
    fun getWatermarkSnapshot(): DataCenterSnapShot?


    /**
     * 获取拍照比例
     */
    fun getAspectRatio():Size

    /**
     * 初始化相机
     */
    fun initCamera(context: Application)

    /**
     * 检查分享的工单
     */
    fun checkShareWorkOrder(shareCode: String)

    /**
     * 检查是否是VIP 和 拍照张数
     */
    fun checkVipStatusAndPictureSize(): Boolean

    /**
     * 是否是拼拍VIP
     */
    fun isPuzzleCaptureCacheVip(): Boolean

    /**
     * 获取 or 设置 当前是否有vip拼拍头部样式
     */
    fun hasPuzzleCaptureHeader(value: Boolean? = null): Boolean

    /**
     * 获取 or 设置 拼拍头部行数
     */
    fun puzzleCaptureRowCount(value: Int? = null):Int

    /**
     * 获取 or 设置 当前拼拍最大数量
     */
    fun maxPuzzleCapturePictureSize(value: Int?): Int

    /**
     * 移除视频缓存任务
     */
    fun removeVideoCacheTask(path:String)


    /**
     * 显示水印选择器
     */
    fun showWatermarkSelector()


    /**
     * 调用扫描条形码
     *
     */
    fun startScanBarCode(activity: Activity, reqCode: String)

    /**
     * 显示荣耀用户弹框
     */
    fun openHonorUserDialog(activity: Activity)

    /**
     * 是否支持广角焦距
     */
    suspend fun isSupportFocalWide(context: Context): Boolean

    /**
     * Takes no arguments and returns Unit, so unlike the is- and has- queries in this interface it
     * gives the caller no answer.
     */
    fun hasShowIndustryRecommendDialog()


    /**
     * Takes a nullable TextView, so callers may pass null; what text is set is left to the
     * implementation.
     */
    fun updateSyncTeamListTvInternal(textView: TextView?)

    /**
     * Takes the launching activity and a Long team id, whereas startScanBarCode takes a String
     * request code.
     */
    fun startScanCamera(activity: Activity, teamId: Long)

    /**
     * 设置任务同步到团队开关
     */
    fun setTaskSyncToTeamSwitch(enable: Boolean)


    /**
     * 退出登录后重置
     */
    fun resetAfterLogout()

    /**
     * 获取积分兑换广告
     */
    suspend fun getPointsRedemptionAd(place: RedemptionPointsAdPlace): GetIntegralAdvRsp?

    /**
     * 对讲前台通知
     */
    fun showIntercomFrontNotice(context: Context)
    /**
     * Pairs with showIntercomFrontNotice and takes the same Context argument.
     */
    fun shutDwonIntercomFrontNotice(context: Context)

    /**
     * Takes the avatar as a URL string, not a Bitmap, so loading the image is left to the
     * implementation.
     */
    fun setChatSuspendViewUserAvatar(avatarUrl: String)

    /**
     * Reports the visibility of the same chat suspend view that the setters around it update.
     */
    fun isChatSuspendViewVisible(): Boolean

    /**
     * The caller passes the full in-room state as a Boolean rather than toggling it.
     */
    fun setInIntercomRoomStatus(isInRoom: Boolean)

    /**
     * Same pattern: the connection state of the chat suspend view is passed as an explicit
     * Boolean.
     */
    fun setChatSuspendViewConnect(isConnect: Boolean)

    /**
     * 打开任务 拍照Activity
     */
    fun startTaskCaptureActivityForResult(
        activity: Activity,
        requestCode: Int,
        requestType: Int,
        from: Int,
        teamId: Long,
        captureScene: CaptureScene?
    )

    /**
     * 当前是否为任务拍照页
     */
    fun isTaskCaptureAct(): Boolean

    /**
     * 获取带水印的最近定位
     */
    suspend fun getRecentLocationWithWatermark(adjusted: Boolean = false): Location?

    /**
     * 打开相机检测页
     */
    fun toCameraDetectActivity(context: Context)

    /**
     * 获取 经纬度地图截图
     */
    suspend fun getRouteMapScreenshotCache(
        id: Long?,
        capturePoints: List<CapturePoint>?,
    ): ScreenshotInfo?

    /**
     * 截图 route 经纬度
     */
    fun routeMapScreenshot(capturePointList: List<CapturePoint>): Long

    /**
     * attach route地图
     */
    fun routeMapAttach(container: ViewGroup, capturePointList: List<CapturePoint>)

    /**
     * detach route地图
     */
    fun routeMapDetach(container: ViewGroup)

    /**
     * route经纬度地图上 bitmap 合并到 图片上
     */
    suspend fun routeMapMergeBitmap(
        mainBitmap: Bitmap,
        preBitmapList: List<Bitmap>? = null,
        afterBitmapList: List<Bitmap>? = null,
    ): Bitmap?

    suspend fun routeMapMergeBitmap(
        mainBitmap: Bitmap,
        id: Long,
        capturePointList: List<CapturePoint>?,
    ): Bitmap?

    /**
     * 通过 NFC 打开主页面
     */
    fun nfcToMainActivity(context: Context, intent: Intent?)

    /**
     * 打开主页面
     */
    fun toMainActivity(context: Context, action: String)

    /**
     * 打开热启动闪屏页
     */
    fun toHotSplashActivity(context: Context,action:String?)


    /**
     * fastStart 处理
     * @param inPath 输入路径
     * @param outPath 输出路径
     */
    fun fastStart(inPath: String, outPath: String): Observable<Boolean>


    /**
     * 注册 Activity 生命周期回调
     */
    fun registerActivityLifecycleCallbacks(application: Application)


    /**
     * 打开本地异常拍摄缓存管理页
     */
    fun goLocalExceptionMediaCacheManagerActivity(context: Context)

    /**
     * 是否可以加载本地异常拍摄缓存数据
     */
    fun isLoadLocalExceptionMediaCache(): Boolean

    /**
     * Suspends and returns a nullable WmLocation, and locationAccurate may itself be null.
     */
    suspend fun getWmLocation(locationAccurate: LocationAccurateResult?) : WmLocation?

    /**
     * 分享截图
     */
    fun shareScreenshot(context: Context, imagePath: String)

    /**
     * 配置相机引擎类型
     */
    fun configuredCameraEngineType(): CameraEngineType
    /**
     * 实际相机引擎类型
     */
    fun finalCameraEngineType(): CameraEngineType

    /**
     * 获取内容View
     */
    fun getContentView(): View?

    /**
     * 获取是否开启录制双视频
     */
    fun getRecordTwoVideosEnable(): Boolean

    /**
     * Nullable, unlike getAspectRatio, which returns a non-null Size, so callers must handle null.
     */
    fun getRouteMapBmpSize(): Size?

    suspend fun reportSecurityCode(
        securityCode: String,
        locationAccurate: LocationAccurateResult?,
        width: Int = 0,
        height: Int = 0,
        feature: String = "",
        featureCode: ByteArray? = null,
        iw: Int = 0,
        ih: Int = 0,
        itemRectList: String? = null,
        watermarkMeta: String? = null,
    ): Int?
}
