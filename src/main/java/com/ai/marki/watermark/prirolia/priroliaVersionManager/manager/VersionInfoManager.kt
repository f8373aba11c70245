/*
 * Stores the newest downloaded Lua source info as Gson JSON under one key in the private
 * "downloader" SharedPreferences, and derives the app and Lua core versions. Reads and saves go
 * through one lock, so the read, compare and write in saveSourceInfoIfNewer cannot interleave with
 * another access. A successful save also passes the info to
 * LuaCoreVersionManager.updateSourceInfo, which can switch the active script path.
 */
package com.ai.marki.watermark.prirolia.priroliaVersionManager.manager

import android.content.Context
import android.content.pm.PackageManager
import com.ai.marki.watermark.prirolia.priroliaVersionManager.bean.LuaCodeSourceInfo
import com.ai.marki.watermark.prirolia.priroliaVersionManager.bean.Version
import com.google.gson.Gson
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.utils.GPUUtil
import tv.athena.util.RuntimeInfo

/**
 * 1、app version 从 runtime info 中获取，格式需要清洗
 *
 */
internal object VersionInfoManager {

    private val gson = Gson()
    /**
     * Both getSavedSourceInfo and saveSourceInfoIfNewer synchronize on this lock. The nested call
     * from save works because JVM monitors are reentrant.
     */
    private val lock = Any()

    private val sharedPreferencesLazy = lazy {
        RuntimeInfo.getAppContext().getSharedPreferences("downloader", Context.MODE_PRIVATE)
    }

    private val sharedPreferences by sharedPreferencesLazy


    /**
     * A null versionName gives a blank name. Build suffixes are stripped, so "3.2.0-SNAPSHOT"
     * becomes "3.2.0".
     */
    private fun getAppVersionName(): String {
        var appVersionName = ""
        try {
            val packageInfo = RuntimeInfo.versionName

            if (packageInfo != null) {
                appVersionName = packageInfo
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            TaggedLog.error("VersionInfoManager", e.toString())
        }
        return appVersionName.replace("-SNAPSHOT", "").replace("-tech", "").replace("-biz", "")
    }

    /**
     * With nothing stored, this returns a placeholder carrying the current app version and blank
     * render version, path, url, description and md5.
     */
    fun getSavedSourceInfo(): LuaCodeSourceInfo = synchronized(lock) {
        //判断是否有存储，默认为空
        val savedVersionStr = sharedPreferences?.getString("download_version_newest", "")
        if (savedVersionStr.isNullOrEmpty()) {
            TaggedLog.info("VersionInfoManager", "本地未存储过信息")
            LuaCodeSourceInfo(getAppVersion(), Version(""), "", "", "", "")
        } else {
            // 转化成 Model
            gson.fromJson(savedVersionStr, LuaCodeSourceInfo::class.java)
        }
    }

    fun getLuaCoreVersion(luaCorePath: String): Version {
        // The version is read by GPUUtil from the script at the given path, not from saved
        // preferences.
        return Version(GPUUtil.getLuaCoreVersion(luaCorePath))
    }

    /**
     * Returns true if the json string was saved, otherwise no newer so no save
     */
    fun saveSourceInfoIfNewer(luaCodeSourceInfo: LuaCodeSourceInfo): Boolean =
        synchronized(lock) {
            // 判断是否需要保存，版本号比上一次保存的大则保存
            val lastCodeSourceInfo = getSavedSourceInfo()
            when {
                // The >= comparison means an equal version also overwrites, refreshing the stored
                // url and md5. apply() writes asynchronously, but later reads return the new value
                // from memory.
                luaCodeSourceInfo.renderVersion >= lastCodeSourceInfo.renderVersion -> {
                    val editor = sharedPreferences?.edit()
                    // 保存版本号
                    editor?.putString("download_version_newest", gson.toJson(luaCodeSourceInfo))?.apply()
                    // 修改版本
                    LuaCoreVersionManager.updateSourceInfo(luaCodeSourceInfo)
                    true
                }
                else -> false
            }
        }

    fun getAppVersion(): Version {
        return Version(getAppVersionName())
    }
}
