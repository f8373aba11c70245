/*
 * Declares the string keys used as app launch parameters and limits annotated String values to
 * those keys under lint.
 */
package com.ai.marki.common.app

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** app 启动参数 */
@StringDef(
    AppLaunchParams.SHOW_SPLASH_AD,
    AppLaunchParams.START_FRAG_AHEAD_PAUSE,
    AppLaunchParams.CAMERA_FRAG_AHEAD_PAUSE,
    AppLaunchParams.FIRST_LAUNCH_APP
)
@Retention(AnnotationRetention.SOURCE) annotation class AppLaunchParams {
    companion object {
        /** 首次启动app */ const val FIRST_LAUNCH_APP = "first_launch_app"

        /** 显示启动页广告 */ const val SHOW_SPLASH_AD = "show_splash_ad"

        /** 启动Frag的onResume是否在前面调用的 onPause */ const val START_FRAG_AHEAD_PAUSE =
            "start_frag_ahead_pause"

        /** 相机Frag的onResume是否在前面调用的 onPause */ const val CAMERA_FRAG_AHEAD_PAUSE =
            "camera_frag_ahead_pause"
    }
}
