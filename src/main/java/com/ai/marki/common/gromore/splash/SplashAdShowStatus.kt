/*
 * Declares a source-retained StringDef annotation whose companion holds six status strings for a
 * splash ad's outcome: shown, show failed, cancelled, skipped, dismissed and clicked. Lint checks
 * annotated Strings against these six values.
 */
package com.ai.marki.common.gromore.splash

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 开屏广告展示状态
 */
@StringDef(
    SplashAdShowStatus.AD_SHOW_STATUS, SplashAdShowStatus.AD_SHOW_FAIL_STATUS,
    SplashAdShowStatus.AD_CANCEL_STATUS, SplashAdShowStatus.AD_SKIP_STATUS,
    SplashAdShowStatus.AD_DISMISS_STATUS, SplashAdShowStatus.AD_CLICKED_STATUS)
/**
 * SOURCE retention keeps the annotation out of class files, so it exists only for lint checks.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SplashAdShowStatus {

    /**
     * Each constant's value is the same text as its own name.
     */
    companion object {
        /**
         * 广告展示成功
         */
        const val AD_SHOW_STATUS = "AD_SHOW_STATUS"

        /**
         * 广告展示失败
         */
        const val AD_SHOW_FAIL_STATUS = "AD_SHOW_FAIL_STATUS"

        /**
         * 取消广告展示
         */
        const val AD_CANCEL_STATUS = "AD_CANCEL_STATUS"

        /**
         * 跳过广告
         */
        const val AD_SKIP_STATUS = "AD_SKIP_STATUS"

        /**
         * 关闭广告
         */
        const val AD_DISMISS_STATUS = "AD_DISMISS_STATUS"

        /**
         * 点击广告
         */
        const val AD_CLICKED_STATUS = "AD_CLICKED_STATUS"
    }
}
