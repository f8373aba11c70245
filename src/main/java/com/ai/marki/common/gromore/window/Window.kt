/*
 * Reads the views and layout params lists held by the platform WindowManagerGlobal singleton
 * through reflection on its private fields. The class, the singleton and each field are resolved
 * lazily, and any failure during lookup or reading is logged and turned into an empty list.
 * Callers pair the two lists by index.
 */
package com.ai.marki.common.gromore.window

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.WindowManager
import java.lang.reflect.Field

internal object Window {
    /**
     * NONE mode takes no lock, so if two threads read this for the first time together, the lookup
     * can run more than once; a missing class gives null, and every lookup that depends on it then
     * gives null.
     */
    private val windowManagerClass: Class<*>? by lazy(LazyThreadSafetyMode.NONE) {
        try {
            Class.forName("android.view.WindowManagerGlobal")
        } catch (throwable: Throwable) {
            Log.w("WindowManagerSpy", throwable)
            null
        }
    }
    /**
     * getInstance is static, hence the null receiver; a throw here reaches the getters' catch, and
     * the lazy value is tried again on the next read.
     */
    private val windowManagerInstance: Any? by lazy(LazyThreadSafetyMode.NONE) {
        resolveWindowManagerClass()?.getMethod("getInstance")?.invoke(null)
    }
    private val viewsField: Field? by lazy(LazyThreadSafetyMode.NONE) {
        resolveWindowManagerClass()?.getDeclaredField("mViews")?.apply { isAccessible = true }
    }
    private val paramsField: Field? by lazy(LazyThreadSafetyMode.NONE) {
        resolveWindowManagerClass()?.getDeclaredField("mParams")?.apply { isAccessible = true }
    }

    /**
     * get window layoutParams
     */
    @SuppressLint("PrivateApi", "ObsoleteSdkInt", "DiscouragedPrivateApi")
    fun getLayoutParams(): MutableList<WindowManager.LayoutParams> {
        return try {
            val instance = windowManagerInstance
            val field = if (instance == null) null else paramsField
            if (instance == null || field == null) emptyList<WindowManager.LayoutParams>().toMutableList()
            else {
                // Field.get returns the object held in the field itself, not a copy; a value of
                // another type makes the cast throw, and the getter then falls back to an empty
                // list.
                val result = field.get(instance)
                return result as ArrayList<WindowManager.LayoutParams>
            }
        } catch (throwable: Throwable) {
            Log.w("WindowManagerSpy", throwable)
            emptyList<WindowManager.LayoutParams>().toMutableList()
        }
    }

    /**
     * get all views
     */
    @SuppressLint("PrivateApi", "ObsoleteSdkInt", "DiscouragedPrivateApi")
    fun getViews(): MutableList<View> {
        try {
            val instance = windowManagerInstance
            val field = if (instance == null) null else viewsField
            return if (instance == null || field == null) emptyList<View>().toMutableList()
            else field.get(instance) as ArrayList<View>
        } catch (throwable: Throwable) {
            Log.w("WindowManagerSpy", throwable)
            return emptyList<View>().toMutableList()
        }
    }

    private fun resolveWindowManagerClass(): Class<*>? {
        return windowManagerClass
    }
}
