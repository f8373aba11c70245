/*
 * Declares the app-wide service contract: activity tracking, permission requests that return
 * observable results, foreground/background state, image compression presets, error reporting and
 * navigation to the app market or tutorial pages.
 */
package com.ai.marki.common.api

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.api.bean.CompressSizeConfig
import com.galvolia.prirolia.model.LayoutMode

interface CommonService {

    fun init()
    /**
     * Nullable, so callers must handle the case where no activity is current.
     */
    val currentActivity: Activity?
    val allActivityStack: List<Activity>

    /**
     * Exposes the stack as strings rather than Activity references, unlike allActivityStack;
     * secondActivity is likewise a nullable string.
     */
    val activityStack: List<String>
    val secondActivity: String?

    /**
     * 请求权限
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>
    ): MutableLiveData<List<String>>

    fun startAdListenService()

    /**
     * 注册Activity生命周期回调
     */
    fun registerActivityLifecycleCallbacks(application: Application)

    /**
     * 应用切换到前后台回调
     */
    fun registerProcessLifecycleOwnerCallbacks()
    val appIsBackGround: Boolean

    /**
     * 获取预览/生成压缩设置
     */
    fun initCompressConfig()
    /**
     * Returns a CompressSizeConfig from a string level plus a LayoutMode; the upload variant below
     * takes only the level.
     */
    fun getLocalCompressConfig(localLevel: String, layoutMode: LayoutMode): CompressSizeConfig
    fun getUploadCompressConfig(uploadLevel: String): CompressSizeConfig

    /**
     * 错误上报
     */
    fun reportError(reportErrTime: String?, reportErrReason: String?)

    /**
     * 检查工作跟踪权限
     */
    fun checkWorkTrackPermission(context: Activity, hasPermission: (isHas: Boolean) -> Unit)

    /**
     * 跳转到应用市场
     */
    fun goToMarket(context: Context)

    /**
     * 跳转到教学页面
     */
    fun toTutorialWeb(activity: Activity, from: String = "")
}
