/*
 * Detects whether the process's activity manager interface has been replaced by a dynamic proxy,
 * by reading the framework's hidden singleton through reflection. checkLaunchInVirtualApp runs
 * this probe and caches the outcome. isLaunchInVirtualApp only returns the cache, so it reads
 * false until the check has run.
 */
package com.ai.marki.common.virtual

import android.os.Build
import android.util.Log
import com.dralavo.log.TaggedLog
import java.lang.reflect.Proxy

/**
 * 是否在虚拟App中启动
 */
object VirtualAppChecker {

    private var isLaunchInVirtualApp = false

    private fun isActivityManagerProxy(): Boolean {
        var isProxy = false
        try {
            // From Android O the singleton sits in ActivityManager.IActivityManagerSingleton;
            // older releases keep it in ActivityManagerNative.gDefault. Both branches then call
            // Singleton.get to obtain the instance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val activityManagerClass = Class.forName("android.app.ActivityManager")
                val field = activityManagerClass.getDeclaredField("IActivityManagerSingleton")
                field.isAccessible = true
                val gDefault = field.get(null)
                val gDefaultClass = Class.forName("android.util.Singleton")
                val mDefaultField = gDefaultClass.getDeclaredMethod("get")
                val mDefaultInstance = mDefaultField.invoke(gDefault)
                // A java.lang.reflect.Proxy instance here means calls to the activity manager pass
                // through an invocation handler instead of the framework's own binder object.
                isProxy = mDefaultInstance is Proxy
                Log.i("isLaunchInVirtualApp", "isActivityManagerProxy=${isProxy},am=${mDefaultInstance.javaClass.simpleName}")
            } else {
                val activityManagerClass = Class.forName("android.app.ActivityManagerNative")
                val field = activityManagerClass.getDeclaredField("gDefault")
                field.isAccessible = true
                val gDefault = field.get(null)
                val gDefaultClass = Class.forName("android.util.Singleton")
                val mDefaultField = gDefaultClass.getDeclaredMethod("get")
                val mDefaultInstance = mDefaultField.invoke(gDefault)
                isProxy = mDefaultInstance is Proxy
                Log.i("isLaunchInVirtualApp", "isActivityManagerProxy=${isProxy},am=${mDefaultInstance.javaClass.simpleName}")
            }
        } catch (exception: Exception) {
            // Any reflection failure, such as a field that is absent on this release, leaves the
            // result false.
            TaggedLog.e("isLaunchInVirtualApp", exception, "isActivityManagerProxy Exception=${exception.message}")
        }
        return isProxy
    }


    fun checkLaunchInVirtualApp() {
        isLaunchInVirtualApp = isActivityManagerProxy()
        Log.i("isLaunchInVirtualApp", "checkLaunchInVirtualApp=$isLaunchInVirtualApp")
    }

    fun isLaunchInVirtualApp(): Boolean = isLaunchInVirtualApp
}
