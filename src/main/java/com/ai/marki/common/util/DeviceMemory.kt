/*
 * Reads total device RAM from ActivityManager.MemoryInfo using the app context and converts it to
 * whole megabytes. It counts the device as low-memory at or below 6144 MB. It also calls a vendor
 * class by reflection to check whether the OS brand reports Harmony.
 */
package com.ai.marki.common.util

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import tv.athena.util.RuntimeInfo

/**
 * 描述：DeviceMemory
 */
object DeviceMemory {
    /**
     *获取内存大小,单位成M
     **/
    val memoryMb:Int
        get() {
            val memoryBytes = totalMemoryMb
            val mMemory = memoryBytes.toInt()
            Log.d("getMachineMemory", "memory is $mMemory")
            return mMemory
        }

    /**
     *获取内存总大小,单位M
     **/
    val totalMemoryMb:Long
        get() {
            val context = RuntimeInfo.getAppContext()
            val manager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            manager.getMemoryInfo(info)
            // Integer division truncates, so 8,589,934,592 bytes gives 8192 MB.
            return info.totalMem / 1024 / 1024 // byte to MB
        }

    /**
     * @return 是否为鸿蒙系统
     */
    val isHarmonyOs:Boolean
        get() = try {
            val clazz = Class.forName("com.huawei.system.BuildEx")
            val method = clazz.getMethod("getOsBrand")
            "Harmony".equals(method.invoke(clazz).toString(), ignoreCase = true)
        } catch (throwable:Throwable) {
            // Any failure, such as the class or method being absent, reports false.
            false
        }

    /**
     * @return 是否是低内存设备
     */
    fun isLowMemoryDevice(): Boolean {
        // 临界值为 6GB
        val lowMemoryLevel = 6 * 1024
        val memoryMb = memoryMb
        // A device reporting 6144 MB counts as low-memory, while 6145 MB does not.
        return memoryMb <= lowMemoryLevel
    }

}
