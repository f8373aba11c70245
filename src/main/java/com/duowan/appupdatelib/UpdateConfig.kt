/*
 * Holds the update settings for the whole process in one object, which the host fills through
 * chained setters that each store one value and return that same object. initialize stores the
 * context and starts the stats SDK. It then compares the configured source version with the target
 * version kept in UpdatePref by an earlier update. On a match it treats that update as installed:
 * it reports success, deletes the leftover cache files, sends a stats event and clears the
 * preferences. Because this check reads sourceVersion, setSourceVersion has to run before
 * initialize; with the empty default the check is skipped.
 */
package com.duowan.appupdatelib

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import com.duowan.appupdatelib.logs.ILogger
import com.duowan.appupdatelib.utils.FileUtils2
import com.duowan.appupdatelib.utils.ResultReporter
import com.duowan.appupdatelib.utils.UpdatePref
import com.yy.hiidostatis.api.StatisContent
import config.ConfigBuilder
import app.update.logging.AndroidLogger
import app.update.logging.LoggerProxy
import app.stats2.UpdateStats
import java.io.File

@SuppressLint("StaticFieldLeak")
object UpdateConfig {
    @JvmField
    val instance: UpdateConfig = this

    /**
     * Precondition: initialize must run first, because the !! throws NullPointerException while
     * appContext is still null.
     */
    val context: Context
        get() = appContext!!

    fun initialize(context: Context): Boolean {
        appContext = context
        UpdateStats.initSdk(context)

        LoggerProxy
            .i("UpdateManager", "sourceVersion = $sourceVersion, targetVer = ${UpdatePref.instance().targetVer}")
        // A running version equal to the stored target means the earlier update has been
        // installed, for example stored target "2.1" with sourceVersion "2.1"; an empty
        // sourceVersion never counts as a match.
        if (sourceVersion.isNotEmpty() && UpdatePref.instance().targetVer == sourceVersion) {
            ResultReporter.reportInstallSuccess(this)

            // 删除缓存目录中除目标安装包以外的文件
            val apkFileName: String = UpdatePref.instance().targetApkFileName
            val saveCacheDir: String = UpdatePref.instance().cacheDir
            val saveDir: File = FileUtils2.getDirFile(context, saveCacheDir)
            try {
                // listFiles returns null when the directory is missing or cannot be read, so the
                // null check skips cleanup instead of failing.
                val files: Array<File>? = saveDir.listFiles()
                if (files != null) {
                    // Only the file whose name equals the stored target package name is kept;
                    // every other file in the cache directory is deleted.
                    files
                        .filter { it.name != apkFileName }
                        .forEach {
                            LoggerProxy.i("UpdateManager", "detele file " + it.path)
                            it.delete()
                        }
                }
            } catch (e: Exception) {
                LoggerProxy.w("UpdateManager", "detele apk fail: " + e.message)
            }
            LoggerProxy.i("UpdateManager", "report = report success")
            // Any upgradeType other than 1 is reported as 0, so an unset or unknown type is logged
            // and reported as a full-package upgrade.
            val upgradetype = if (UpdatePref.instance().upgradeType == 1) 1 else 0
            // 上报升级成功
            try {
                // The report sits in its own try, so a stats failure is logged and still lets the
                // preferences be cleared below.
                val content = StatisContent()
                content.put("ruleid", UpdatePref.instance().ruleId)
                content.put("targetver", UpdatePref.instance().targetVer)
                content.put("sourcever", UpdatePref.instance().sourceVer)
                content.put("upgradetype", upgradetype)
                content.put("state", 1)
                content.put("stage", 30)
                var type: String = "升级成功"
                if (upgradetype == 1) {
                    type = "差分升级成功"
                }
                LoggerProxy
                    .i("UpdateManager", "$type ${UpdatePref.instance().sourceVer} to ${UpdatePref.instance()
                        .targetVer}")
                UpdateStats.reportContent(content)
            } catch (e: java.lang.Exception) {
                LoggerProxy.e("UpdateManager", e)
            }
            // Clearing after a successful match means the next launch no longer finds a matching
            // target version and does not report again.
            UpdatePref.instance().clear()
        }
        // Written on every launch after the clear, so UpdatePref always holds the version that is
        // running now.
        UpdatePref.instance().sourceVer = sourceVersion
        // The result only says whether WRITE_EXTERNAL_STORAGE is granted; the install check above
        // runs whatever the result.
        return if (context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            true
        } else false
    }

    /**
     * Each setter here only assigns its field and returns this, so calls can be chained; nothing
     * is validated or applied until other code reads the field.
     */
    fun setFlavor(flavor: String): UpdateConfig {
        this.flavor = flavor
        return this
    }

    fun setHdid(hdid: String): UpdateConfig {
        this.hdid = hdid
        return this
    }

    fun setAutoInstall(isAutoInstall: Boolean): UpdateConfig {
        this.autoInstall = isAutoInstall
        return this
    }

    fun setLogger(logger: ILogger): UpdateConfig {
        this.logger = logger
        return this
    }

    fun setOsVersion(osVersion: String): UpdateConfig {
        this.osVersion = osVersion
        return this
    }

    fun setWifiOnly(isWifiOnly: Boolean): UpdateConfig {
        this.wifiOnly = isWifiOnly
        return this
    }

    fun setSourceVersion(sourceVersion: String): UpdateConfig {
        this.sourceVersion = sourceVersion
        return this
    }

    fun setUid(uid: String): UpdateConfig {
        this.uid = uid
        return this
    }

    /**
     * Builds a new ConfigBuilder on each call; the builder is not stored in this object.
     */
    fun createDownloader(context: Context): ConfigBuilder {
        return ConfigBuilder(context)
    }

    fun setAppId(appId: String): UpdateConfig {
        this.appId = appId
        return this
    }

    fun setChannel(channel: String): UpdateConfig {
        this.channel = channel
        return this
    }

    fun setEnv(env: Boolean): UpdateConfig {
        this.env = env
        return this
    }

    /**
     * Stays null until initialize. The object holds a Context in a static field, which is why
     * StaticFieldLeak is suppressed on it.
     */
    private var appContext: Context? = null

    var appId : String = ""
        private set

    var sourceVersion: String = ""
        private set

    var env: Boolean = false
        private set

    var hdid: String = ""
        private set

    var packageName: String = ""
        private set

    var channel: String = "official"
        private set

    var appName: String = ""
        private set

    var appKey: String = ""
        private set

    var osVersion: String = ""
        private set

    var uid : String = ""
        private set

    var wifiOnly = false
        private set

    var country = "cn"
        private set

    var flavor: String = ""
        private set

    var appToken: String = ""
        private set

    var upgradeType : Int = -1
        private set

    var checkEnabled = true
        private set

    var autoDownload : Boolean = true
        private set

    var autoInstall : Boolean = true
        private set

    var retryTimes = 1
        private set

    var maxRetryTimes = 3
        private set

    var logger : ILogger = AndroidLogger()
        private set

}
