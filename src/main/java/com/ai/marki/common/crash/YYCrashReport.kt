/*
 * Sets up the crash reporting SDK for the app and attaches extra data to each report. initCrash
 * builds the configuration (app id, logger, market, hdid) and calls CrashReport.init first. It
 * then sets the version, the device and account info from buildExtraInfo, ANR detection with a
 * listener that only logs, and the crash callbacks. Just before a crash is reported,
 * preCrashCallback tags the report with a fresh log id and the current uid, and records that id
 * with the feedback service. It then reads recent log files on a background coroutine and hands
 * their text to the report.
 */
package com.ai.marki.common.crash

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import app.base.core.common.account.UidProvider
import app.base.core.common.crash.BaseCrashReport
import app.base.core.common.crash.LogAdapter
import app.base.core.common.util.AppCoroutineScope
import app.base.core.common.util.FileUtils
import app.log.api.Logger
import com.ai.marki.common.app.sVersionCode
import com.ai.marki.common.util.AboutApp
import com.ai.marki.feedback.api.FeedbackService
import com.yy.sdk.crashreport.CrashReport
import com.yy.sdk.crashreport.anr.ANRDetector
import device.info.util.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class YYCrashReport : BaseCrashReport() {

    override fun initCrash(context: Application, appId: String) {
        val builder: CrashReport.CrashReportBuilder = CrashReport.CrashReportBuilder()
        builder.setContext(context)
        builder.setAppId(appId)
        // 注册log输出插件
        builder.setLogger(LogAdapter())
        builder.setAppMarket(AboutApp.getMarket())
        builder.setGUid(AboutApp.getHdid())

        CrashReport.init(builder)

        // When RuntimeInfo.isDebuggable is true, this is the version name plus "-DEBUG"; otherwise it is
        // RuntimeInfo.versionName, or "1.0.0" when that is null.
        val version = if (RuntimeInfo.isDebuggable) {
            "${AboutApp.getVersionName()}-DEBUG"
        } else {
            RuntimeInfo.versionName ?: "1.0.0"
        }
        CrashReport.setAppVersion(version)
        CrashReport.addExtInfo(buildExtraInfo(context))
        CrashReport.startANRDetecting(context,60)
        CrashReport.setANRListener(AnrLogListener)
        CrashReport.setCrashCallback(object : CrashReport.CrashCallback {
            override fun afterCrashCallback(
                crashId: String?,
                isNativeCrash: Boolean,
                dumpFile: String?,
                dumpSymbolFile: String?,
                logFile: String?
            ) {
                Logger.info("YYCrash", "afterCrashCallback thread=${Thread.currentThread().name}")
            }

            override fun crashCallback(
                crashId: String?,
                isNativeCrash: Boolean,
                dumpFile: String?,
                dumpSymbolFile: String?,
                logFile: String?
            ) {
                Logger.info("YYCrash", "crashCallback thread=${Thread.currentThread().name}")
            }

            override fun preCrashCallback(
                isNativeCrash: Boolean,
                dumpFile: String?,
                dumpSymbolFile: String?,
                logFile: String?
            ) {
                // 先上传本地缓存
                val logId = UUID.randomUUID().toString()
                // The uid is read again here, so it is the one current at crash time rather than
                // at init; the same logId goes to FeedbackService so both sides share one id. Keys
                // use the same "<br/>" prefix as buildExtraInfo.
                CrashReport.addExtInfo(mapOf("<br/>logId" to logId, "<br/>uid" to UidProvider.getUid().toString()))
                // The safe call means the id is only added to the report when no FeedbackService
                // is registered.
                Axis.getService(FeedbackService::class.java)?.recordCrashLogId(logId)
                Logger.info("YYCrash", "preCrashCallback thread ${Thread.currentThread().name}")

                // The log reading runs on AppCoroutineScope, so preCrashCallback returns without
                // waiting for the files to be read.
                AppCoroutineScope.launch(Dispatchers.IO) {
                    val logs = mutableListOf<String>()
                    val now = System.currentTimeMillis()
                    var lastFileSize = 0L
                    Logger.info("YYCrash", "-- preCrashCallback auto upload --- ${Thread.currentThread().name}")

                    // The window is the ten minutes up to now, and files whose name contains
                    // "pushservice" are left out.
                    val logFiles =
                        Axis.getService(FeedbackService::class.java)!!.getLogFiles(now - TimeUnit.MINUTES.toMillis(
                            10
                        ), now)
                            .filterNot {
                                it.name.contains("pushservice")
                            }

                    for (file in logFiles) {
                        // The cap is checked before each file is added, so the total can pass 1
                        // MiB by one file. With file sizes of 900,000, 300,000 and 50,000 bytes,
                        // the first two are added (a total of 1,200,000), and the third is skipped
                        // because 1,200,000 > 1,048,576. The loop keeps going but skips every
                        // later file, since the total never drops.
                        if (lastFileSize > 1024 * 1024) {
                            continue
                        }
                        // A file that reads as null adds an empty string, but its length still
                        // counts toward the cap.
                        logs.add(FileUtils.readFileText(file.absolutePath) ?: "")
                        lastFileSize += file.length()
                    }
                    CrashReport.setUserLogList(logs)
                }
            }
        })
    }

    object AnrLogListener : ANRDetector.ANRListener {
        override fun onANRDetected(anrInfo: ActivityManager.ProcessErrorStateInfo?) {
            // Every field is read with a safe call, so a null anrInfo still logs, with each value
            // printed as null.
            Logger.error("YYCrash", "process error: condition=>${anrInfo?.condition}, pid=>${anrInfo?.pid}, name=>${anrInfo?.processName}, msg=>${anrInfo?.shortMsg}")
        }
    }

    /**
     * Works out the version with the same rule as initCrash. Every key starts with "<br/>", and a
     * null process name becomes an empty string. The values are read once per call, so they
     * reflect the moment of init, not the moment of the crash.
     */
    fun buildExtraInfo(context: Context): Map<String, String> {
        val version = if (RuntimeInfo.isDebuggable) {
            "${AboutApp.getVersionName()}-DEBUG"
        } else {
            RuntimeInfo.versionName ?: "1.0.0"
        }

        return mapOf(
            "<br/>Locale" to Locale.getDefault().country,
            "<br/>ProcessName" to (RuntimeInfo.processName ?: ""),
            "<br/>hdid" to AboutApp.getHdid(),
            "<br/>uid" to UidProvider.getUid().toString(),
            "<br/>AndroidId" to (DeviceUtil.getAndroidId(context)),
            "<br/>DeviceSerial" to (DeviceUtil.getDeviceSerial()),
            "<br/>VersionCode" to RuntimeInfo.sVersionCode.toString(),
            "<br/>VersionName" to version,
            "<br/>AndroidVersionCode" to Build.VERSION.SDK_INT.toString(),
            "<br/>IsDebug" to RuntimeInfo.isDebuggable.toString(),
            "<br/>lang" to DeviceUtil.getLanguage()
        )
    }
}
