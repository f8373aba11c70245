package com.ai.marki.camera2.biz.config

import android.app.Activity
import android.graphics.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cameraconfig.CameraCaptureConfig
import cameraconfig.Size2
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.repository.CameraRepository
import com.ai.marki.camera2.repository.NotificationRepository
import com.ai.marki.camera2.sdkapi.kit.RedemptionPointsAdPlace
import com.ai.marki.common.bean.MarkiCommonConfig
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.gromore.splash.SplashAdManager
import com.ai.marki.common.gromore.splash.SplashAdSwitchConfig
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope as AppScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.protobuf.IntegralInfo
import com.ai.marki.protobuf.MenuConf
import com.ai.marki.setting.api.OpenServerService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.WorkerRecordService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.ai.marki.weather.api.WeatherService
import com.ai.marki.weather.api.bean.Weather
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.ScreenUtils2
import java.util.Calendar
import java.util.Date

class ConfigViewModel : BaseViewModel() {
    val tag = "ConfigViewModel"
    val adEntryVisible = MutableLiveData<Boolean>()
    val moreUnreadVisible: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * 天气页面红点
     */
    val weatherRedDot = MutableLiveData<Boolean>()

    /**
     * 积分兑换功能信息
     */
    private val showPointsRedemptionInfo: MutableLiveData<IntegralInfo?> by lazy {
        MutableLiveData<IntegralInfo?>(null)
    }

    /**
     * 更多功能菜单配置
     */
    val menuMoreFuncLiveData by lazy {
        MutableLiveData<List<MenuConf>>()
    }

    /**
     * 用户是否已经登录
     */
    var loggedIn = UserSession.isLoggedIn()

    /**
     * 提醒未读数量
     */
    private val unreadNotificationCount = MutableLiveData<Int>()

    /**
     * 工作日志推荐内容
     */
    private val workRecordContent = MutableLiveData<String>()

    init {
        Sly.subscribe(this)

        Axis.getService(OpenServerService::class.java)?.getOnlineServerUnreadCount()
        val onlineServerUnreadCount = getOnlineServerUnreadCount()
        moreUnreadVisible.addSource(onlineServerUnreadCount) {
            moreUnreadVisible.postValue(checkMoreUnRead(it))
        }
        viewModelScope.launch {
            checkAdConfig()
        }
        initWorkRecordRecContent()
    }

    /**
     * 从配置中心获取基础信息
     */
    suspend fun loadCommonConfig(): MarkiCommonConfig? {
        var config: MarkiCommonConfig? = null
        try {
            val json = AppConfigCenter.getStringAsync("MarkiCommonConfig", "")
            config = if (json.isNotEmpty()) {
                GsonUtils.fromJson<MarkiCommonConfig>(json, MarkiCommonConfig::class.java)
            } else null
            TaggedLog.i(tag, "获取基础配置: $json")
        } catch (e: Throwable) {
            TaggedLog.e(tag, "获取基础配置失败: $e")
        }

        if (config == null) {
            config = MarkiCommonConfig()
        }
        if (config.personVipTextFromMenu.isNullOrEmpty()) {
            config.personVipTextFromMenu = "每天仅需￥0.6"
        }
        if (config.advertisingTextFromMenu.isNullOrEmpty()) {
            config.advertisingTextFromMenu = "每天仅需￥0.1"
        }
        return config
    }

    /**
     * 更新工作轨迹状态
     */
    fun updateWorkTrackStatus() {
        if (!UserSession.isLoggedIn()) {
            Axis.getService(SettingService::class.java)?.setWorkTrackEnable(false)
            return
        }
        viewModelScope.launch {
            try {
                val enable = CameraRepository.fetchTeamTrackStatus().hasOpen == 1
                Axis.getService(SettingService::class.java)?.setWorkTrackEnable(enable)
                TaggedLog.i(tag, "updateWorkTrackStatus: $enable")
            } catch (e: Exception) {
                TaggedLog.e(
                    tag,
                    e,
                    "updateWorkTrackStatus: error: ${e.message}"
                )
            }
        }
    }

    /**
     * 检查广告配置下发，是否需要隐藏广告入口
     * @param isFromNet true: 直接从网络获取（用户信息变更等场景），false: 从缓存获取（启动场景）
     */
    private suspend fun checkAdConfig(isFromNet: Boolean = false) {
        TaggedLog.i(tag, "checkAdConfig: 检查广告配置下发，是否直接拉去网络数据：$isFromNet")
        if (isFromNet) {
            SplashAdManager.getBizAdConfigAsync()
        }
        val switchConfig = SplashAdSwitchConfig.getConfig()
        val notShow = if (switchConfig == null) {
            false
        } else {
            switchConfig.show
        }
        TaggedLog.i(tag, "checkAdConfig: 是否获取到配置: ${switchConfig != null}")
        TaggedLog.i(tag, "checkAdConfig: 是否需要展示关闭广告的入口: $notShow")
        adEntryVisible.postValue(notShow)
    }

    fun getWeather(): MutableLiveData<Weather?> =
        Axis.getService(WeatherService::class.java)?.weatherObservable()!!

    fun loadWeather() {
        Axis.getService(WeatherService::class.java)?.forceRefreshWeather()
    }

    fun refreshWeatherRedDot() {
        AppScope.launch(Dispatchers.IO) {
            val weatherRedDotLastClickTime = PreferenceUtil.getLong("weather_red_dot", 0L)
            val curTime = System.currentTimeMillis()
            if (curTime > weatherRedDotLastClickTime && curTime - 86400000 < weatherRedDotLastClickTime) {
                val calendar = Calendar.getInstance()
                calendar.time = Date(curTime)
                val curTimeDay = calendar.get(Calendar.DAY_OF_YEAR)
                calendar.time = Date(weatherRedDotLastClickTime)
                val lastClickTimeDay = calendar.get(Calendar.DAY_OF_YEAR)
                weatherRedDot.postValue(curTimeDay != lastClickTimeDay)
            } else {
                weatherRedDot.postValue(true)
            }
        }
    }

    fun refreshWeatherLatest() {
        Axis.getService(WeatherService::class.java)?.forceRefreshWeatherV2()
    }

    /** The weather entry was opened: its red dot stays off for the rest of the day. */
    fun onWeatherClick() {
        PreferenceUtil.putLong("weather_red_dot", System.currentTimeMillis())
        weatherRedDot.value = false
    }

    /** The photo timer (0, 5 or 10 s), kept for the next start. */
    fun saveTakePictureDelay(delay: Int) = ConfigStore.setDelay(delay)

    fun updateRemoveAdsUsed(isShow: Boolean) {
        Axis.getService(SettingService::class.java)?.haveRemoveAdsUsed(!isShow)
    }

    /**
     * 在线服务未读数量
     */
    fun getOnlineServerUnreadCount(): LiveData<Long> {
        return Axis.getService(OpenServerService::class.java)?.onlineServerUnreadCoutObservable()!!
    }

    fun checkUnreadNotificationCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val rsp = NotificationRepository.getNotifyUnreadNum()
                if (rsp.code != 0) {
                    TaggedLog.i(tag, "checkUnreadNotificationCount error code ${rsp.code}, msg ${rsp.msg}")
                } else {
                    unreadNotificationCount.postValue(rsp.unReadNum)
                }
            } catch (e: Exception) {
                TaggedLog.i(tag, "checkUnreadNotificationCount exception ${e.message}")
            }
        }
    }

    fun loadMenuMoreFunc() {
        AppScope.launch(Dispatchers.IO) {
            val rsp = try {
                CameraRepository.fetchSidebarMenuConf()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (rsp != null && rsp.listList != null && rsp.listList.isNotEmpty()) {
                menuMoreFuncLiveData.postValue(rsp.listList)
            }
        }
    }

    /**
     * 判断在线服务是否显示红点
     */
    private fun checkMoreUnRead(onlineServiceUnRead: Long?): Boolean {
        val moreUnRead: Boolean = (onlineServiceUnRead ?: getOnlineServerUnreadCount().value ?: 0L) > 0
        TaggedLog.i(tag, "checkMoreUnRead $moreUnRead")
        return moreUnRead
    }

    fun getImageCaptureConfig(
        aspectRatio: AspectRatio,
        activity: Activity
    ): CameraCaptureConfig {
        val settingService: SettingService = Axis.getService(SettingService::class.java)!!
        val pQuality = settingService.pictureQuality
        val setHeight = pQuality.height

        //根据比例计算拍摄宽度
        val setWidth: Int = when (aspectRatio) {
            AspectRatio.RATIO_4_3 -> setHeight * 3 / 4
            AspectRatio.RATIO_16_9 -> setHeight * 9 / 16
            AspectRatio.RATIO_1_1 -> setHeight
            AspectRatio.RATIO_FULL -> {
                val rect = Rect()
                activity.window.decorView.getWindowVisibleDisplayFrame(rect)
                val h: Int = rect.bottom - rect.top
                TaggedLog.i(tag, "getImageCaptureConfig: top=${rect.top}, bottom=${rect.bottom}")
                (setHeight * ScreenUtils2.getScreenWidth() / h).toInt()
            }
        }
        TaggedLog.i(tag, "getImageCaptureConfig: setSize=($setWidth, $setHeight), targetAspectRatio=$aspectRatio")

        return CameraCaptureConfig(
            Size2(setWidth, setHeight),
            aspectRatio,
            pQuality.takePictureQuality
        )
    }

    @MessageBinding(scheduler = 0)
    fun onAppStateChangeEvent(event: com.ai.marki.common.event.AppStateChangeEvent) {
        TaggedLog.i(tag, "onAppStateChangeEvent appState ${event.appState}")
        if (event.appState == AppState.FOREGROUND) {
            checkUnreadNotificationCount()
        }
    }

    override fun onCleared() {
        super.onCleared()
        Sly.unSubscribe(this)

        moreUnreadVisible.removeSource(getOnlineServerUnreadCount())
    }

    @MessageBinding(scheduler = 1)
    fun onMessageEvent(event: UserInfoChangeEvent) {
        TaggedLog.i(tag, "onMessageEvent: UserInfoChangeEvent, 用户信息更新了，看看是否是 vip 被激活")
        if (event.isVipActive) {
            TaggedLog.i(tag, "onMessageEvent: UserInfoChangeEvent, vip 开通成功，重新刷新配置")
            viewModelScope.launch {
                checkAdConfig(true)
            }
        }
    }

    suspend fun getWorkTrackVisible(): Boolean {
        return try {
            if (!UserSession.isLoggedIn()) {
                return false
            }
            val key = "work_track_status_${UserSession.getUserId()}"
            if (PreferenceUtil.getBoolean(key, false)) {
                TaggedLog.i(tag, "getWorkTrackVisible: from local cache")
                return true
            }
            val rsp = CameraRepository.fetchTeamTrackStatus()
            (rsp.teamHadOpen == 1).apply {
                if (this) {
                    PreferenceUtil.putBoolean(key, true)
                }
            }
        } catch (e: Exception) {
            TaggedLog.e(tag, e, "getWorkTrackStatus: error: ${e.message}")
            false
        }
    }

    @MessageBinding(scheduler = 1)
    fun onMessageEvent(event: LoginStatusChangeEvent) {
        val newLoginState = event.isLogin
        if (newLoginState != loggedIn) {
            loggedIn = newLoginState
            TaggedLog.i(tag, "onMessageEvent: LoginStatusChangeEvent, 接收到登录态变更，是否登录：$loggedIn")

            viewModelScope.launch {
                checkAdConfig(true)

                Axis.getService(UserService::class.java)?.refreshVipOrTeamVip()
            }
        }
        updateWorkTrackStatus()
    }

    /**
     * 获取最新的工作记录内容
     */
    private fun initWorkRecordRecContent() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val recContentSp = getWorkRecordContentFromSp()
                TaggedLog.i(
                    tag,
                    "initWorkRecordRecContent: from sp, recContentSp=$recContentSp"
                )
                if (!recContentSp.isNullOrEmpty()) {
                    workRecordContent.postValue(recContentSp)
                }
                val recContentServer = getWorkRecordContentFromServer()
                TaggedLog.i(
                    tag,
                    "initWorkRecordRecContent: from server, recContentServer=$recContentServer"
                )
                if (!recContentServer.isNullOrEmpty()) {
                    workRecordContent.postValue(recContentServer)
                }
            } catch (e: Exception) {
                TaggedLog.e(
                    tag,
                    e,
                    "initWorkRecordRecContent: error: ${e.message}"
                )
            }
        }
    }

    suspend fun getWorkRecordContentFromServer(): String? {
        return Axis.getService(WorkerRecordService::class.java)
            ?.getWorkRecordRecContentFromServer()
    }

    suspend fun getWorkRecordContentFromSp(): String? {
        return Axis.getService(WorkerRecordService::class.java)
            ?.getWorkRecordRecContentFromSp()
    }

    fun getUnreadNotificationCount(): MutableLiveData<Int> {
        return unreadNotificationCount
    }

    fun getWorkRecordContent(): MutableLiveData<String> {
        return workRecordContent
    }

    fun getPointsRedemptionAd(place: RedemptionPointsAdPlace) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                TaggedLog.i(tag, "getPointsRedemptionAd: start, place=$place")
                val rsp = CameraRepository.fetchIntegralAdv(place.value)
                if (rsp.code > -1) {
                    TaggedLog.i(tag, "getPointsRedemptionAd success, size=${rsp.listList?.size}")
                    if (rsp.listList.size > 0) {
                        showPointsRedemptionInfo.postValue(rsp.listList.first())
                    }
                } else {
                    TaggedLog.e(tag, "getPointsRedemptionAd fail, code=${rsp.code}")
                }
            } catch (e: Exception) {
                TaggedLog.e(tag, e, "getPointsRedemptionAd fail")
            }
        }
    }

    fun getPointsRedemptionInfo(): MutableLiveData<IntegralInfo?> {
        return showPointsRedemptionInfo
    }

    companion object
}
