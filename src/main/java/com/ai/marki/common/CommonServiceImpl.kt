/*
 * Implements the common service interface, mostly by passing calls straight to helper objects for
 * activity tracking, market navigation, ad listening, error reporting and compression settings.
 * Two flows carry their own logic. The launch request runs in the app coroutine scope with only
 * one job at a time; a successful response is kept in memory, saved to a disk cache and then
 * broadcast as an event. The work-track permission check runs in order: location permission, then
 * the system location service, then activity recognition on Android 10 and above. Each step can
 * show a dialog, open settings or stop early through onResult.
 */
package com.ai.marki.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.api.bean.CompressSizeConfig
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.config.CompressConfigHelper
import com.ai.marki.common.event.DoLaunchResultEvent
import com.ai.marki.common.gromore.monitor.AdListenService
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GoToMarketUtils
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.protobuf.LaunchReq
import com.ai.marki.protobuf.LaunchRsp
import com.ai.marki.webview.api.WebViewService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.LayoutMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.EasyPermissions
import common.permission.NotificationSettingsHelper
import repository.Store
import com.ai.marki.common.statistic.StatisticManager
import session.UserSession
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * desc   : Common模块对外的接口实现类
 */
@ServiceRegister(serviceInterface = CommonService::class)
class CommonServiceImpl : CommonService {

    /**
     * Created on first use from the PB-protocol Retrofit instance; the launch request goes through
     * this proxy.
     */
    private val mLocationPbServer: CommonPbServerApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(CommonPbServerApi::class.java)
    }

    /**
     * Disk cache store for launch responses under the key "DoLaunch", written only after a
     * successful request.
     */
    private val mLaunchRspCache: Store<LaunchRsp> by lazy {
        NetCenter.getCacheFactory(ProtocolType.PB).getStore(LaunchRsp::class.java, "DoLaunch")
    }

    /**
     * Last successful launch response; stays null until a response with a non-negative iRet
     * arrives and is never cleared on failure.
     */
    private var launchRsp: LaunchRsp? = null

    /**
     * Non-null while a launch request is in flight, which blocks a second one; the finally block
     * resets it so a later call can run again after either success or failure.
     */
    private var launchJob: Job? = null

    override fun init() {
    }

    override val appIsBackGround: Boolean
        get() = !TopActivityManager.isForeground()

    override val activityStack: List<String>
        get() = TopActivityManager.getActivityStack()

    override val currentActivity: Activity?
        get() = TopActivityManager.topActivity

    override val secondActivity: String?
        get() = TopActivityManager.previousActivityName

    override val allActivityStack: List<Activity>
        get() = TopActivityManager.getAllActivityStack()

    override fun goToMarket(context: Context) {
        GoToMarketUtils.launchAppDetail(context)
    }

    override fun startAdListenService() {
        AdListenService.register()
    }

    override fun registerProcessLifecycleOwnerCallbacks() {
        TopActivityManager.registerProcessLifecycleOwnerCallbacks()
    }

    override fun registerActivityLifecycleCallbacks(application: Application) {
        TopActivityManager.registerActivityLifecycleCallbacks(application)
    }

    override fun reportError(message: String?, detail: String?) {
        // Message and detail are joined with a newline into one exception; a null argument appears
        // as the text "null" in the template.
        StatisticManager.reportException(RuntimeException("$message\n$detail"))
    }

    override fun toTutorialWeb(activity: Activity, from: String) {
        // Example: from "home" yields the base URL plus "?from=home", while an empty from leaves
        // the base URL unchanged.
        var h5Url = AppConstant.tutorialBaseUrl
        if (from.isNotEmpty()) {
            h5Url = "$h5Url?from=$from"
        }
        // The safe call means nothing opens if no WebViewService is registered.
        Axis.getService(WebViewService::class.java)?.openInternalPage(activity, h5Url)
    }

    /**
     * 请求启动配置，成功后缓存结果并广播
     */
    private fun doLaunchIfNeed() {
        // Skips the call while a previous launch job is still running.
        if (launchJob != null) {
            return
        }
        launchJob = AppCoroutineScope.appScope.launch {
            try {
                val builder = LaunchReq.newBuilder()
                builder.setTId(UserSession.getUserId())
                val req = builder.build()
                val rsp = mLocationPbServer.doLaunch(req)
                // A non-negative iRet counts as success; negative codes are only logged, leaving
                // launchRsp and the cache as they were.
                if (rsp.iRet >= 0) {
                    launchRsp = rsp
                    // The cache write is moved to the IO dispatcher, and the event is posted only
                    // after it finishes.
                    withContext(Dispatchers.IO) {
                        mLaunchRspCache.saveCache(rsp)
                    }
                    Sly.postMessage(DoLaunchResultEvent(rsp))
                }
                // Logged for every response that arrives, successful or not.
                TaggedLog.i("CommonService", "doLaunch map=${rsp.mapCompany} compressConfig=${rsp.compressConfMap}")
            } catch (e: Exception) {
                // Any exception from the request or the cache write ends here, so launchRsp keeps
                // its previous value.
                TaggedLog.error("CommonService", e, "doLaunch fail")
            } finally {
                launchJob = null
            }
        }
    }

    override fun checkWorkTrackPermission(activity: Activity, onResult: (r: Boolean) -> Unit) {
        AppCoroutineScope.appScope.launch {
            // Declared var so the grant can be re-read after the request dialog.
            var location = LocationPermissionUtil.hasLocationPermission()
            TaggedLog.i("CommonService", "checkWorkTrackPermission locationGranted=$location")
            if (!location) {
                val requestResult = PermissionDelegate.requestPermissionAsync(
                    activity, arrayOf(PermissionRequestType.LOCATION), showDenyDialog = false)
                TaggedLog.i("CommonService", "checkWorkTrackPermission requestResult=$requestResult")
                // Re-reads the real grant state instead of trusting requestResult.
                location = LocationPermissionUtil.hasLocationPermission()
                if (!location) {
                    // 没有权限时的处理
                    dealOnLocationDenied(activity)
                    onResult.invoke(false)
                    return@launch
                }
            }
            // 判断GPS位置信息是否打开
            if (!LocationPermissionUtil.isLocationServiceEnabled()) {
                // The caller gets false at once; nothing reports back when the user later returns
                // from the settings screen.
                onResult.invoke(false)
                // 没打开的话跳转系统设置页面
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                activity.startActivity(intent)
                ToastUtil.showText("获取工作轨迹需开启定位权限")
                TaggedLog.i("CommonService", "checkWorkTrackPermission open location service")
                return@launch
            }
            var hasRecognition = true
            // Below Android 10 the recognition check is skipped and hasRecognition stays true, so
            // only location matters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                hasRecognition =
                    EasyPermissions.hasPermissions(activity, *PermissionRequestType.RECOGNITION.permissions)
                if (!hasRecognition) {
                    // The final result for this path comes from the dialog's callback instead of
                    // the line below.
                    toRequestRecognitionPermission(activity, onResult)
                    return@launch
                }
            }
            // 全部权限都有的时候，直接返回成功
            onResult.invoke(true)
        }
    }

    /**
     * 处理定位权限无法获取时的逻辑
     */
    private fun dealOnLocationDenied(activity: Activity) {
        // Avoids showing a dialog on a window that is going away; in that case no dialog or toast
        // appears.
        if (activity.isFinishing || activity.isDestroyed) {
            TaggedLog.warn("CommonService", "dealOnLocationDenied: activity is finishing or destroyed, skip dialog")
            return
        }
        val alertDialog = CommonAlertDialog(activity = activity, portraitWidthRatio = 0.85f).apply {
            setTitleRes(R.string.common_location_permission_title)
            setContentRes(R.string.common_location_permission_msg)
            setContentGravity(3)
            setLeftTextRes(R.string.common_permission_off)
            setRightTextRes(R.string.common_permission_on)
            // A which value of 1 opens the app permission settings; any other value only shows a
            // toast.
            setClickListener { _, which ->
                if (which == 1) {
                    // 打开系统设置
                    NotificationSettingsHelper.openPermissionSettings(activity)
                } else {
                    ToastUtil.showText("未开启定位，无法获取轨迹，建议开启权限")
                }
            }
        }
        alertDialog.show()
    }

    /**
     * Reports false only when the activity is finishing or destroyed; every button choice reports
     * true, so missing recognition permission does not block the work track.
     */
    private fun toRequestRecognitionPermission(activity: Activity, onResult: (r: Boolean) -> Unit) {
        // 判断 Activity 状态,如果activity正在销毁,则停止后续操作
        if (activity.isFinishing || activity.isDestroyed) {
            TaggedLog.warn("CommonService", "toRequestRecognitionPermission: activity is finishing or destroyed, skip dialog")
            onResult.invoke(false)
            return
        }
        // Preference flag that becomes true after the first denied request, so later denials send
        // the user to settings.
        val recognitionSp = R.string.common_sp_request_recognition_permission
        val msg = R.string.common_step_counter_permission_msg
        val alertDialog = CommonAlertDialog(activity = activity, portraitWidthRatio = 0.85f).apply {
            setTitleRes(R.string.common_step_counter_permission_title)
            setContentRes(msg)
            setContentGravity(3)
            setLeftTextRes(R.string.common_permission_off)
            setRightTextRes(R.string.common_permission_on)
            setClickListener { _, which ->
                if (which == 1) {
                    AppCoroutineScope.appScope.launch {
                        val requestResult = PermissionDelegate.requestPermissionAsync(activity,
                            arrayOf(PermissionRequestType.RECOGNITION))
                        if (requestResult != true) {
                            // Example: on the first denial the flag is false, so no settings page
                            // opens and the flag is set; on the second denial the flag is true and
                            // settings open.
                            if (PreferenceUtil.getBoolean(recognitionSp, false)) {
                                // 打开系统设置
                                NotificationSettingsHelper.openPermissionSettings(activity)
                            }
                            // 标记已经申请过一次权限
                            PreferenceUtil.putBoolean(recognitionSp, true)
                        }
                        // Invoked after the request finishes whatever the outcome.
                        onResult.invoke(true)
                    }
                } else {
                    // The other button also reports true without requesting the permission.
                    onResult.invoke(true)
                }
            }
        }
        alertDialog.show()
    }

    override fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>
    ): MutableLiveData<List<String>> {
        return MutableLiveData()
    }

    override fun initCompressConfig() {
        CompressConfigHelper.init()
    }

    /**
     * The level string is passed through unchanged; CompressConfigHelper picks the matching upload
     * size.
     */
    override fun getUploadCompressConfig(level: String): CompressSizeConfig {
        return CompressConfigHelper.getUploadSizeConfig(level)
    }

    override fun getLocalCompressConfig(level: String, layoutMode: LayoutMode): CompressSizeConfig {
        // Unlike the upload variant, the local size also depends on the layout mode.
        return CompressConfigHelper.getSizeConfig(level, layoutMode)
    }

}
