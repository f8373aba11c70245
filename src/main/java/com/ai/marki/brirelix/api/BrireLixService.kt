package com.ai.marki.brirelix.api

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * 页面跳转接口，APP进行跳转时，通过 AxisProvider 机制获取跳转实例。
 */
interface BrireLixService {

    /**
     * 跳转小程序
     * @param context 上下文环境
     * @param page 小程序的页面
     */
    fun jumpMiniProgPage(context: Context, page: String)

    /**
     * 按链接地址跳转页面
     *
     * @param activity 当前活动页
     * @param url 链接地址
     */
    fun navigation(activity: FragmentActivity, url: String?)

    /**
     * 跳转小程序
     * @param context 上下文环境
     * @param originalId 小程序原始id
     * @param path 小程序页面地址
     */
    fun toMiniProg(context: Context, originalId: String, path: String)

    /**
     * 判断intent是否来自小程序
     * @param intent
     */
    fun isFromBrireLix(intent: Intent): Boolean

    /**
     * Unlike parseRoute, this always returns a non-null string.
     */
    fun getAction(intent: Intent): String

    /**
     * Both url and result are nullable, so callers must handle a missing route.
     */
    fun parseRoute(url: String?): String?

    fun isFromBrireLix (url: String?): Boolean
}
