/*
 * Declares a source-retained IntDef annotation that limits an Int to the six negative splash-ad
 * error codes held in its companion, from -1000 (default) to -1005 (SDK init failure), so lint can
 * flag any other value.
 */
package com.ai.marki.common.gromore.splash

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 错误码为负数
 */
@IntDef(
    value = [
        SplashAdErrorCode.DEFAULT,
        SplashAdErrorCode.LOAD_AD_TIMEOUT,
        SplashAdErrorCode.LOAD_AD_CANCEL,
        SplashAdErrorCode.LOAD_AD_INIT_ERROR,
        SplashAdErrorCode.LOAD_AD_RENDER,
        SplashAdErrorCode.LOAD_AD_NULL
    ])
/**
 * With SOURCE retention the annotation is absent at runtime and serves only compile-time and lint
 * checks.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SplashAdErrorCode {
    /**
     * The codes run -1000 to -1005, but not in declaration order: NULL is -1003, RENDER is -1004
     * and INIT_ERROR is -1005.
     */
    companion object {

        /**
         * 预留 广告平台加载超时等错误
         */
        const val LOAD_AD_TIMEOUT = -1001

        /**
         * 加载广告时被取消
         */
        const val LOAD_AD_CANCEL = -1002

        /**
         * 广告返回为空
         */
        const val LOAD_AD_NULL = -1003

        /**
         * 广告位渲染失败
         */
        const val LOAD_AD_RENDER = -1004

        /**
         * 广告Sdk初始化失败
         */
        const val LOAD_AD_INIT_ERROR = -1005

        /**
         * 默认
         */
        const val DEFAULT = -1000
    }
}
