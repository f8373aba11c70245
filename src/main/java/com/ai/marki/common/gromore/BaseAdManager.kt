/*
 * Base for ad managers that refreshes business ad configuration when login, team membership,
 * ad-free or team VIP status changes, and picks splash timeouts by device memory. Construction
 * subscribes the instance to the Sly bus. Each bound handler logs the event and launches its
 * suspend hook on the app-wide scope with the IO dispatcher, so the delivering thread does not
 * wait on config work. The hooks call getBizAdConfigAsync or getBizAdConfig, which come from
 * IAdManager, and subclasses may override them. getConfigTimeout reads a JSON config-center entry
 * and falls back to a default AdTimeout when it is empty or cannot be used.
 */
package com.ai.marki.common.gromore

import com.ai.marki.common.gromore.splash.SplashConfigTimeout
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.DeviceMemory
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.team.api.event.OnJoinTeamSuccessEvent
import com.ai.marki.team.api.event.QuitTeamSuccessEvent
import com.ai.marki.team.flutter.api.event.AdFreeActiveSuccessEvent
import com.ai.marki.team.flutter.api.event.TeamVipActiveSuccessEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

abstract class BaseAdManager : IAdManager, IAdConfigChange {
    /**
     * Defaults to the runtime subclass's simple name, so each concrete manager logs under its own
     * tag.
     */
    open val tag: String = this::class.java.simpleName

    init {
        // Registers this instance with the Sly bus; base-class init runs before any subclass
        // initializer.
        Sly.subscribe(this)
    }

    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        TaggedLog.warn(
            tag,
            "登录状态改变 onLoginStatusChangeEvent isLogin:${event.isLogin}, autoLogin:${event.autoLogin}"
        )
        // Automatic login keeps the current config, while an explicit login or any logout (isLogin
        // false) triggers a refresh.
        if (event.isLogin && event.autoLogin) {
            TaggedLog.warn(
                tag,
                "登录状态改变 onLoginStatusChangeEvent 自动登录不刷新getBizSplashAdConfigAsync"
            )
            return
        }
        // Moves the suspend hook off the bus thread onto the app scope's IO dispatcher.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            onLoginStatusChange(event)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onJoinTeamSuccessEvent(event: OnJoinTeamSuccessEvent) {
        TaggedLog.warn(tag, "加入团队成功 onJoinTeamSuccessEvent")
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            onJoinTeamSuccess(event)
        }

    }

    @MessageBinding(scheduler = 0)
    fun onQuitTeamSuccessEvent(event: QuitTeamSuccessEvent) {
        TaggedLog.warn(tag, "退出团队成功 onQuitTeamSuccessEvent")
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            onQuitTeamSuccess(event)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onAdFreeActiveSuccessEvent(event: AdFreeActiveSuccessEvent) {
        TaggedLog.warn(tag, "1元去广告成功 onAdFreeActiveSuccessEvent")
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            onAdFreeActiveSuccess(event)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onTeamVipActiveSuccessEvent(event: TeamVipActiveSuccessEvent) {
        TaggedLog.warn(tag, "团队VIP购买成功 onTeamVipActiveSuccessEvent")
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            onTeamVipActiveSuccess(event)
        }
    }

    /**
     * Calls getBizAdConfig with true rather than the async variant the other four hooks use.
     */
    override suspend fun onAdFreeActiveSuccess(event: AdFreeActiveSuccessEvent) {
        getBizAdConfig(true)
    }

    override suspend fun onJoinTeamSuccess(event: OnJoinTeamSuccessEvent) {
        getBizAdConfigAsync()
    }

    override suspend fun onQuitTeamSuccess(event: QuitTeamSuccessEvent) {
        getBizAdConfigAsync()
    }

    override suspend fun onLoginStatusChange(event: LoginStatusChangeEvent) {
        getBizAdConfigAsync()
    }

    override suspend fun onTeamVipActiveSuccess(event: TeamVipActiveSuccessEvent) {
        getBizAdConfigAsync()
    }

    override suspend fun getConfigTimeout(isHotStart: Boolean): AdTimeout {
        return try {
            // An empty string is the fallback when the key is absent, and that case returns the
            // default AdTimeout without parsing.
            val sceneConfigStr = AppConfigCenter.getString("ad_splash_timeout", "")
            if (sceneConfigStr.isEmpty()) {
                return AdTimeout()
            }
            val splashConfigTimeout =
                GsonUtils.fromJson<SplashConfigTimeout>(sceneConfigStr, SplashConfigTimeout::class.java)
            val memoryMB = DeviceMemory.memoryMb
            TaggedLog.info(tag, "配置中心广告超时配置初始化完成:$splashConfigTimeout,内存:$memoryMB")

            // On hot start a missing hot value falls back to 2500 for the SDK timeout and 3000 for
            // the business timeout; cold start uses the configured values directly.
            val lowDeviceSdkTimeout = if (isHotStart) {
                splashConfigTimeout.hotLowDeviceSdkTimeout ?: 2500
            } else {
                splashConfigTimeout.lowDeviceSdkTimeout
            }
            val lowDeviceBizTimeout = if (isHotStart) {
                splashConfigTimeout.hotLowDeviceBizTimeout ?: 3000
            } else {
                splashConfigTimeout.lowDeviceBizTimeout
            }

            val highDeviceSdkTimeout = if (isHotStart) {
                splashConfigTimeout.hotLowDeviceSdkTimeout ?: 2500
            } else {
                splashConfigTimeout.highDeviceSdkTimeout
            }
            val highDeviceBizTimeout = if (isHotStart) {
                splashConfigTimeout.hotLowDeviceBizTimeout ?: 3000
            } else {
                splashConfigTimeout.highDeviceBizTimeout
            }
            // Devices with at most 4096 MB take the low tier: a 4096 MB device gets the low values
            // and a 6144 MB device the high ones.
            return if (memoryMB <= 4096) {
                AdTimeout(lowDeviceSdkTimeout, lowDeviceBizTimeout)
            } else {
                AdTimeout(highDeviceSdkTimeout, highDeviceBizTimeout)
            }
        } catch (e: Exception) {
            TaggedLog.error(tag, "配置中心广告超时配置下发异常 Exception ${e.message}")
            AdTimeout()
        }
    }
}
