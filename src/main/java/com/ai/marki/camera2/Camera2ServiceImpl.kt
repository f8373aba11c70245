/*
 * Implements Camera2Service mostly by delegation: most methods forward to one manager object of
 * the camera module (boot views, puzzle capture, route map, chat suspend, camera SDK) or to
 * another Axis service, and the class holds no state of its own. Screens are opened through
 * explicit intents built by screen from a class name under PACKAGE, some of them for a result
 * under fixed request codes. Calls that reach other modules through Axis.getService return null or
 * do nothing when that service is absent.
 */
package com.ai.marki.camera2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.capture.CapturePoint
import app.capture.ScreenshotInfo
import app.start.StartView
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.CameraEngineType
import com.ai.marki.camera2.api.bean.WmLocation
import com.ai.marki.camera2.biz.capture.AfterCaptureHandler
import com.ai.marki.camera2.biz.capture.LocalVideoCacheHandler
import com.ai.marki.camera2.biz.capture.SecurityCodeReporter
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.biz.main.AdFreeRecommendManager
import com.ai.marki.camera2.biz.main.MainVipRecommendManager
import com.ai.marki.camera2.biz.main.ShareWorkOrderManager
import com.ai.marki.camera2.biz.puzzle.PuzzleCaptureConfig
import com.ai.marki.camera2.biz.routemap.RouteMapCache
import com.ai.marki.camera2.biz.routemap.RouteMapManager
import com.ai.marki.camera2.biz.routemap.RouteMapRenderManager
import com.ai.marki.camera2.event.ShowWatermarkSelectorEvent
import com.ai.marki.camera2.event.TaskSyncToTeamEvent
import com.ai.marki.camera2.kit.CameraSdkManager
import com.ai.marki.camera2.kit.fetchEngineType
import com.ai.marki.camera2.repository.CameraRepository
import com.ai.marki.camera2.sdkapi.kit.RedemptionPointsAdPlace
import com.ai.marki.camera2.startup.AppBootMagicBox
import com.ai.marki.camera2.suspend.ChatSuspendManager
import com.ai.marki.camera2.suspend.service.IntentType
import com.ai.marki.camera2.suspend.service.IntercomService
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.camera2.util.MediaFastStartUtil
import com.ai.marki.camera2.util.RecommendIndustryManager
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.camera2.view.dialog.HonorUserThankDialog
import com.ai.marki.common.gromore.splash.SplashAdSwitchConfig
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.protobuf.GetIntegralAdvRsp
import com.ai.marki.share.api.ShareService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.CaptureScene
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.ScreenUtils2

/**
 * The camera module's service, bound to [Camera2Service] by its Axis binder. It hands each call to
 * the camera classes that do the work; screens are started by their classes or, for the launcher,
 * by its component name.
 */
class Camera2ServiceImpl : Camera2Service {

    override fun asyncInflateCameraView() = AppBootMagicBox.asyncInflateCameraView()

    override fun asyncPreLoadClass() = AppBootMagicBox.asyncPreLoadClass()

    override fun asyncInflateStartView() = AppBootMagicBox.asyncInflateStartView()

    /**
     * getStartView, getContentView and the logo getters read AppBootMagicBox fields, so they
     * return whatever it holds at the time of the call, possibly null.
     */
    override fun getStartView(): StartView? = AppBootMagicBox.startView

    override fun initMainRecommend() {
        MainVipRecommendManager.register()
        AdFreeRecommendManager.init()
    }

    override fun getStartDefaultLogoBitmap(): Bitmap? = AppBootMagicBox.appLogoBitmap

    override fun getStartCustomLogoBitmap(): Bitmap? = AppBootMagicBox.startUpLogoBitmap

    /**
     * True only when a config exists and its show is true, so a missing config or a null flag
     * counts as false.
     */
    override fun isConfigAdShow(): Boolean = SplashAdSwitchConfig.getConfig()?.show == true

    override fun asyncPreLoadLogoBitmap() = AppBootMagicBox.asyncPreLoadLogoBitmap()

    /**
     * Gives com.ai.marki.camera2.biz.MainActivity, and the launcher is named here rather than
     * referenced by class.
     */
    override fun getMainActivityName(): String = PACKAGE + "biz.MainActivity"

    /**
     * setClassName takes the package name from context, so the intent targets the app's own
     * package.
     */
    override fun getMainActivityIntent(context: Context): Intent =
        Intent().setClassName(context, getMainActivityName())

    /**
     * Null when the watermark service or its filter manager is absent.
     */
    override fun getWatermarkSnapshot(): DataCenterSnapShot? =
        Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.getCameraDataCenterSnapshot()

    // The chosen frame as width by height of a landscape frame (4:3 is 4x3); full screen is the screen's.
    override fun getAspectRatio(): Size = when (ConfigStore.getAspectRatio()) {
        AspectRatio.RATIO_4_3 -> Size(4, 3)
        AspectRatio.RATIO_16_9 -> Size(16, 9)
        AspectRatio.RATIO_1_1 -> Size(1, 1)
        // On a 1080 by 2400 portrait screen this gives Size(2400, 1080), with the long side first
        // like the fixed ratios.
        AspectRatio.RATIO_FULL -> Size(ScreenUtils2.getScreenHeight(), ScreenUtils2.getScreenWidth())
    }

    override fun initCamera(context: Application) {
        // Works on the shared CameraSdkManager instance. The engine is switched with useExoCamera
        // before clientManager is initialized, and a null clientManager skips init.
        CameraSdkManager.peekInstance().apply {
            useExoCamera()
            clientManager?.init(context)
        }
    }

    override fun checkShareWorkOrder(shareCode: String) = ShareWorkOrderManager.begin(shareCode)

    override fun checkVipStatusAndPictureSize(): Boolean = PuzzleCaptureConfig.checkAndReset()

    override fun isPuzzleCaptureCacheVip(): Boolean = PuzzleCaptureConfig.cacheIsVip()

    override fun hasPuzzleCaptureHeader(value: Boolean?): Boolean = PuzzleCaptureConfig.hasHeader(value)

    override fun puzzleCaptureRowCount(value: Int?): Int = PuzzleCaptureConfig.rowCount(value)

    override fun maxPuzzleCapturePictureSize(value: Int?): Int = PuzzleCaptureConfig.maxPictureSize(value)

    override fun removeVideoCacheTask(path: String) {
        LocalVideoCacheHandler.deleteVideoCacheTask(path)
    }

    override fun showWatermarkSelector() {
        // Only posts an event, and nothing is opened here.
        Sly.postMessage(ShowWatermarkSelectorEvent())
    }

    // The caller hears of the result under 400; the string code, handed back in the result, tells callers apart.
    override fun startScanBarCode(activity: Activity, reqCode: String) {
        activity.startActivityForResult(screen(activity, "scancamera.barcode.ScanBarCodeActivity").putExtra("EXTEND_ID", reqCode), 400)
    }

    override fun openHonorUserDialog(activity: Activity) = HonorUserThankDialog(activity).show()

    override suspend fun isSupportFocalWide(context: Context): Boolean {
        // The wide-angle config is loaded first so that the support check sees it.
        CameraSupport.loadWideAngleConfig()
        return CameraSupport.isSupportWideAngle(context)
    }

    /**
     * Marks the recommended industry as shown through RecommendIndustryManager and returns its
     * result.
     */
    override fun hasShowIndustryRecommendDialog() = RecommendIndustryManager.markRecommendedIndustryShown()

    override fun updateSyncTeamListTvInternal(textView: TextView?) {
        // A null textView does nothing; otherwise its text becomes the formatted count of checked
        // syncable teams.
        textView?.text = textView?.context?.getString(
            R.string.camera2_task_team_sync_count, TeamInfoHelper.getCheckedSyncableCount()
        )
    }

    // The caller hears of the scanned device code under 112.
    override fun startScanCamera(activity: Activity, teamId: Long) {
        activity.startActivityForResult(screen(activity, "scancamera.ScanCameraActivity").putExtra("ext_team_id", teamId), 112)
    }

    /**
     * Like showWatermarkSelector, this only posts a Sly event, here one carrying enable.
     */
    override fun setTaskSyncToTeamSwitch(enable: Boolean) {
        Sly.postMessage(TaskSyncToTeamEvent(enable))
    }

    override fun resetAfterLogout() {
        // The cached VIP flag is cleared first, so the following check runs with it set to false.
        PuzzleCaptureConfig.cacheIsVip(false)
        PuzzleCaptureConfig.checkAndReset()
    }

    override suspend fun getPointsRedemptionAd(place: RedemptionPointsAdPlace): GetIntegralAdvRsp? =
        CameraRepository.fetchIntegralAdv(place.value).takeIf { it.code > -1 }

    override fun showIntercomFrontNotice(context: Context) = startIntercomService(context, IntentType.start)

    override fun shutDwonIntercomFrontNotice(context: Context) = startIntercomService(context, IntentType.stopSelf)

    private fun startIntercomService(context: Context, type: IntentType) {
        // The type travels as its enum name string (IntentType.start as "start"), so the same
        // service gets both start and stop requests.
        context.startService(
            Intent(context, IntercomService::class.java).putExtra("extra_intent_type", type.name)
        )
    }

    override fun setChatSuspendViewUserAvatar(avatarUrl: String) = ChatSuspendManager.postAvatarUrl(avatarUrl)

    override fun isChatSuspendViewVisible(): Boolean = ChatSuspendManager.canShowSuspend()

    override fun setInIntercomRoomStatus(isInRoom: Boolean) = ChatSuspendManager.setInRoom(isInRoom)

    override fun setChatSuspendViewConnect(isConnect: Boolean) = ChatSuspendManager.setConnect(isConnect)

    override fun startTaskCaptureActivityForResult(
        activity: Activity,
        requestCode: Int,
        requestType: Int,
        from: Int,
        teamId: Long,
        captureScene: CaptureScene?
    ) {
        // The screen is found by name, and captureScene is added only when non-null, so otherwise
        // the intent has no capture_scene extra.
        val intent = screen(activity, TASK_CAPTURE_ACTIVITY)
            .putExtra("RequestType", requestType)
            .putExtra("From", from)
            .putExtra("TeamId", teamId)
        captureScene?.let { intent.putExtra("capture_scene", it) }
        // Results come back under the caller's requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Compares against the same class name that startTaskCaptureActivityForResult uses, and gives
     * false when no top activity is known.
     */
    override fun isTaskCaptureAct(): Boolean = TopActivityManager.topActivity?.javaClass?.name == PACKAGE + TASK_CAPTURE_ACTIVITY

    /**
     * The watermark's location wins. The location service's recent location, with adjusted passed
     * on, is used only when the watermark service or its location is absent.
     */
    override suspend fun getRecentLocationWithWatermark(adjusted: Boolean): Location? =
        Axis.getService(WatermarkService::class.java)?.getWatermarkLocation()?.location
            ?: Axis.getService(LocationService::class.java)?.recent(adjusted)

    override fun toCameraDetectActivity(context: Context) {
        context.startActivity(screen(context, "scancamera.detect.CameraDetectActivity"))
    }

    /**
     * Only reads RouteMapCache, and no screenshot is taken here.
     */
    override suspend fun getRouteMapScreenshotCache(id: Long?, capturePoints: List<CapturePoint>?): ScreenshotInfo? =
        RouteMapCache.getScreenshotInfo(id, capturePoints)

    override fun routeMapScreenshot(capturePointList: List<CapturePoint>): Long =
        RouteMapManager.requestScreenshot(capturePointList)

    override fun routeMapAttach(container: ViewGroup, capturePointList: List<CapturePoint>) =
        RouteMapManager.attach(container, capturePointList)

    override fun routeMapDetach(container: ViewGroup) = RouteMapManager.detach(container)

    /**
     * The lists before and after the main bitmap go to renderPending as given, null included.
     */
    override suspend fun routeMapMergeBitmap(
        mainBitmap: Bitmap,
        preBitmapList: List<Bitmap>?,
        afterBitmapList: List<Bitmap>?
    ): Bitmap? = RouteMapRenderManager.renderPending(mainBitmap, preBitmapList, afterBitmapList)

    override suspend fun routeMapMergeBitmap(
        mainBitmap: Bitmap,
        id: Long,
        capturePointList: List<CapturePoint>?
    ): Bitmap? = RouteMapRenderManager.render(mainBitmap, id, capturePointList ?: emptyList(), null, null)

    override fun nfcToMainActivity(context: Context, intent: Intent?) {
        // The NFC intent goes to the launcher as it came (action, tag and NDEF messages), to an
        // existing instance through onNewIntent.
        val i = Intent(intent ?: Intent()).setClassName(context, getMainActivityName())
        // NEW_TASK lets a non-activity context start it. CLEAR_TOP with SINGLE_TOP finishes the
        // screens above an existing launcher and reuses that launcher instead of making a second
        // one.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(i)
    }

    override fun toMainActivity(context: Context, action: String) {
        // Built by getMainActivityIntent, so it targets the same launcher name as
        // nfcToMainActivity.
        val i = getMainActivityIntent(context)
        // Only a non-activity context needs NEW_TASK to start an activity.
        if (context !is Activity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // An existing launcher instance is reused and the screens above it are finished, rather
        // than a new instance being stacked.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // An empty action adds no extra, and the launcher then does no routing.
        if (!TextUtils.isEmpty(action)) {
            i.putExtra("action", action)
        }
        context.startActivity(i)
    }

    override fun toHotSplashActivity(context: Context, action: String?) {
        // Started with no flags added.
        val intent = screen(context, "start.HotSplashActivity")
        // An empty action is not sent as an extra.
        if (!TextUtils.isEmpty(action)) {
            intent.putExtra("action", action)
        }
        context.startActivity(intent)
    }

    override fun fastStart(inPath: String, outPath: String): Observable<Boolean> =
        MediaFastStartUtil.fastStartObservable(inPath, outPath)

    override fun registerActivityLifecycleCallbacks(application: Application) =
        ChatSuspendManager.registerLifecycleCallbacks(application)

    override fun goLocalExceptionMediaCacheManagerActivity(context: Context) {
        context.startActivity(screen(context, "biz.videocache.LocalExceptionMediaCacheManagerActivity"))
    }

    // The remote config names the cached media kinds: 1 images, 2 videos, 3 both; anything else none.
    override fun isLoadLocalExceptionMediaCache(): Boolean = CameraSupport.lensIndex in 1..3

    override suspend fun getWmLocation(locationAccurate: LocationAccurateResult?): WmLocation? =
        AfterCaptureHandler.getWmLocation(locationAccurate)

    override fun shareScreenshot(context: Context, imagePath: String) {
        // Does nothing when no share service is registered.
        Axis.getService(ShareService::class.java)?.shareScreenShotImage(context, imagePath)
    }

    override fun configuredCameraEngineType(): CameraEngineType =
        runBlocking { CameraSdkManager.peekInstance().fetchEngineType() }

    override fun finalCameraEngineType(): CameraEngineType = CameraSdkManager.peekInstance().cameraEngineType

    override fun getContentView(): View? = AppBootMagicBox.cameraView

    override fun getRecordTwoVideosEnable(): Boolean = CameraSupport.multiCameraEnabled

    override fun getRouteMapBmpSize(): Size? = RouteMapRenderManager.getRouteMapSize()

    override suspend fun reportSecurityCode(
        securityCode: String,
        locationAccurate: LocationAccurateResult?,
        width: Int,
        height: Int,
        feature: String,
        featureCode: ByteArray?,
        iw: Int,
        ih: Int,
        itemRectList: String?,
        watermarkMeta: String?
    ): Int? = SecurityCodeReporter.report(
        securityCode, locationAccurate, width, height, featureCode, iw, ih, itemRectList, watermarkMeta
    )

    /** An intent for one of this module's screens, named by its class under com.ai.marki.camera2. */
    private fun screen(context: Context, name: String): Intent = Intent().setClassName(context, PACKAGE + name)

    private companion object {
        // Ends with a dot so a relative name joins directly, as "task.TaskCaptureActivity" gives
        // com.ai.marki.camera2.task.TaskCaptureActivity.
        const val PACKAGE = "com.ai.marki.camera2."
        // Shared by the start method and isTaskCaptureAct so both name the same class.
        const val TASK_CAPTURE_ACTIVITY = "task.TaskCaptureActivity"
    }
}
