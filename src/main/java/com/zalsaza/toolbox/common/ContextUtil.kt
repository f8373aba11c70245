/*
 * Keeps an application context for later lookup and turns activity or service contexts into their
 * application context.
 */
package com.zalsaza.toolbox.common

import android.app.Activity
import android.app.Service
import android.content.Context

import kotlin.jvm.JvmStatic

object ContextUtil {
    private var mContext: Context? = null

    fun getAppContext(): Context? = mContext

    /**
     * Other context types are ignored, so getAppContext() stays null until an activity or service
     * is saved.
     */
    fun saveAppContext(context: Context) {
        if (context is Activity || context is Service) {
            mContext = context.applicationContext
        }
    }

    /**
     * 获取applicationContext
     */
    @JvmStatic
    fun getAppContext(context: Context): Context = if (context is Activity || context is Service) {
            context.applicationContext
        } else {
            context
        }

}
