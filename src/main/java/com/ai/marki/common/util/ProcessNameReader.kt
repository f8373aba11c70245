/*
 * Resolves the current process name by trying, in order, Application.getProcessName on API 28 and
 * later, the first line of /proc/<pid>/cmdline, and two reflective calls into the hidden
 * ActivityThread class. If all of these fail, it falls back to a name built from the pid. The
 * result is cached in a public field, so getCachedProcessName resolves again only while that field
 * is empty. The activityThread lookups serve only processNameViaReflection, and each returns null
 * on any Throwable.
 */
package com.ai.marki.common.util

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.os.Process
import android.text.TextUtils
import com.dralavo.log.TaggedLog
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import tv.athena.util.RuntimeInfo

object ProcessNameReader {

    @JvmField
    var cachedProcessName = ""

    /**
     * Returns the first non-null result from the static field, the static method, then the
     * application's loaded-APK reference, or null if all three fail.
     */
    val activityThread: Any?
        get() {
            var at = activityThreadFromField
            if (at != null) return at
            at = activityThreadFromMethod
            if (at != null) return at
            at = activityThreadFromApplication
            return at
        }

    @get:SuppressLint("DiscouragedPrivateApi", "PrivateApi")
    val activityThreadFromField: Any?
        get() {
            var instance: Any? = null
            try {
                val clazz = Class.forName("android.app.ActivityThread")
                val currentActivityThreadField = clazz.getDeclaredField("sCurrentActivityThread")
                currentActivityThreadField.isAccessible = true
                instance = currentActivityThreadField[null]
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            return instance
        }

    @get:SuppressLint("PrivateApi")
    val activityThreadFromMethod: Any?
        get() {
            var instance: Any? = null
            try {
                val clazz = Class.forName("android.app.ActivityThread")
                val method = clazz.getMethod("currentActivityThread")
                instance = method.invoke(null)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            return instance
        }

    @get:SuppressLint("DiscouragedPrivateApi")
    val activityThreadFromApplication: Any?
        get() {
            var at: Any? = null
            try {
                val mLoadedApkField = Application::class.java.getDeclaredField("mLoadedApk")
                mLoadedApkField.isAccessible = true
                // Field.get throws if the app context is not an Application, which the catch turns
                // into a null result.
                val mLoadedApk = mLoadedApkField[RuntimeInfo.getAppContext()]
                val mActivityThreadField = mLoadedApk.javaClass.getDeclaredField("mActivityThread")
                mActivityThreadField.isAccessible = true
                at = mActivityThreadField[mLoadedApk]
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            return at
        }

    /**
     * Not synchronized, so concurrent first calls may each run resolveProcessName, and the last
     * write wins.
     */
    fun getCachedProcessName(): String {
        if (cachedProcessName.isEmpty()) {
            cachedProcessName = resolveProcessName()
        }
        return cachedProcessName
    }

    @get:SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    val processNameFromActivityThread: String?
        get() {
            var result: String? = null
            try {
                val clazz = Class.forName("android.app.ActivityThread")
                val method = clazz.getDeclaredMethod("currentProcessName")
                val r = method.invoke(null)
                // A non-String result, including null, leaves result null, and exceptions are
                // dropped silently.
                if (r is String) result = r
            } catch (ignored: Throwable) {
            }
            return result
        }

    val processNameViaReflection: String?
        get() {
            var result: String? = null
            val instance = activityThread
            if (instance != null) {
                try {
                    val method = instance.javaClass.getMethod("currentProcessName")
                    method.isAccessible = true
                    // A null return makes the cast throw, which is caught and leaves result null.
                    result = method.invoke(instance) as String
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            return result
        }

    val processNameFromCmdline: String?
        get() {
            var result: String? = null
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(
                    FileReader(
                        "/proc/" + Process.myPid() + "/cmdline"
                    )
                )
                // readLine stops only at line breaks, so the line may carry NUL separators, which
                // the trimming below strips from both ends.
                result = reader.readLine()
                if (!TextUtils.isEmpty(result)) {
                    val line = result!!
                    val length = line.length
                    var start = 0
                    var end = length - 1
                    // 去掉首尾的空白及控制字符
                    fun isUndesiredCharacter(index: Int) = line[index].toInt() <= 32

                    // Moves start past leading characters with code 32 or below, such as spaces
                    // and NUL.
                    for (index in 0..length - 1) {
                        if (isUndesiredCharacter(index)) start++ else break
                    }

                    for (index in length - 1 downTo start) {
                        if (isUndesiredCharacter(index)) end-- else break
                    }

                    // If every character is trimmed, start equals length and end stays length - 1,
                    // giving an empty string that resolveProcessName rejects.
                    result = line.subSequence(start, end + 1).toString()
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                // Any read failure yields null, so the caller moves on to the next source.
                result = null
            } finally {
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return result
        }

    val processNameFromSystemApi: String?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            null
        }

    /**
     * Each source is accepted only when it is non-null and non-empty, and the log line records
     * which one succeeded.
     */
    fun resolveProcessName(): String {
        var name = processNameFromSystemApi
        if (name != null && name.isNotEmpty()) {
            TaggedLog.i(TAG,"readBySystemApi")
            return name
        }
        name = processNameFromCmdline
        if (name != null && name.isNotEmpty()) {
            TaggedLog.i(TAG,"readByCmdline")
            return name
        }
        name = processNameFromActivityThread
        if (name != null && name.isNotEmpty()) {
            TaggedLog.i(TAG,"readByActivityThread")
            return name
        }
        name = processNameViaReflection
        if (name != null && name.isNotEmpty()) {
            TaggedLog.i(TAG,"readByActivityThread2")
            return name
        }
        TaggedLog.i(TAG,"read processName fail")
        // For example, pid 12345 gives "process_12345", so the result is never empty.
        name = "process_" + Process.myPid()
        return name
    }
    private const val TAG = "ProcessNameReader"
}
