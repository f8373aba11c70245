/*
 * Drives the app update flow: it builds a version-check request from builder settings, reacts to
 * the checker's verdict by showing a dialog or starting a download, and then obtains the new apk.
 * That apk comes from a cached file whose md5 matches, from merging a diff patch onto a verified
 * source apk, or from a full download. Hashing runs on a thread-pool worker, while installs,
 * dialogs, patch start-up and downloads are posted to the main-thread handler. The fields
 * updateType and checking and the entity's upgradetype are shared by these steps, and a failed
 * merge loops back into downloadApk to fetch the full apk.
 */
package com.duowan.appupdatelib

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.stats2.UpdateStats
import app.update.logging.LoggerProxy
import com.duowan.appupdatelib.bean.RequestEntity
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.defaultimp.DefaultUpdateChecker
import com.duowan.appupdatelib.defaultimp.DefaultUpdateDownloader
import com.duowan.appupdatelib.defaultimp.DownloadService
import com.duowan.appupdatelib.defaultimp.FileDownloadListenerFileter
import com.duowan.appupdatelib.http.dns.GslbDns
import com.duowan.appupdatelib.listener.ICheckListener
import com.duowan.appupdatelib.listener.IFileDownloadListener
import com.duowan.appupdatelib.listener.INetWorkService
import com.duowan.appupdatelib.listener.IUpdateChecker
import com.duowan.appupdatelib.listener.IUpdateDialog
import com.duowan.appupdatelib.listener.IUpdateDownloader
import com.duowan.appupdatelib.listener.IUpdateHelper
import com.duowan.appupdatelib.utils.ApkInstaller
import com.duowan.appupdatelib.utils.FileUtils2
import com.duowan.appupdatelib.utils.Md5Utils
import com.duowan.appupdatelib.utils.ResultReporter
import com.duowan.appupdatelib.utils.ThreadPool
import com.duowan.appupdatelib.utils.UpdatePref
import com.duowan.appupdatelib.utils.UpdateResponseParser
import com.duowan.appupdatelib.utils.UpdateUrls
import com.yy.hiidostatis.api.StatisContent
import com.yy.patch.YYPatchService
import config.ConfigBuilder
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

class UpdateHelper(builder: ConfigBuilder) : IUpdateHelper {
    /**
     * Set by each checkForUpdate call before anything else reads it; 0 selects the automatic flow
     * and 1 the manual flow, where dialogs for no update and for a running download are also
     * shown.
     */
    private var updateType = 0 // 更新类型
    @JvmField
    var checking = false // 版本检查状态
    private var appId = ""
    private var sourceVersion = ""
    private var hdid = ""
    private var yyno = ""
    private var channel = ""
    private var ispType = ""
    private var netType = ""
    private var osVersion = ""
    private var appKey = "YOUR_APP_KEY"
    private var uid = ""
    private var country = ""
    private var flavor = ""
    var packageName: String = ""
        private set
    @Volatile
    var enabled = true
        private set
    /**
     * Steps that touch dialogs, the installer, receivers or the downloader are posted here, so
     * they run on the main thread in posting order even when queued from a pool worker.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Held weakly, so context returns null once the caller's Context is collected; receivers,
     * services and the wifi check use appContext instead.
     */
    private var contextRef: WeakReference<Context?>? = null
    val fileDownloadListener: IFileDownloadListener
    override val networkService: INetWorkService?
    var updateDialog: IUpdateDialog? = null
        private set
    private var downloader: IUpdateDownloader? = null
    private var checker: IUpdateChecker? = null
    private var wifiOnly = false
    private var checkListener: ICheckListener? = null
    val appContext: Context

    override val context: Context?
        get() = contextRef?.get()

    /**
     * Missing parameters only log and skip the beforeCheck callback; checkForUpdate still sends
     * the request afterwards.
     */
    override fun onBeforeCheck() {
        if (isParamsMissing()) {
            LoggerProxy.instance.e(TAG, "检查版本更新的请求参数不全")
            return
        }
        checkListener?.beforeCheck()
    }

    private fun isParamsMissing(): Boolean {
        return TextUtils.isEmpty(appId) ||
                TextUtils.isEmpty(appKey) ||
                TextUtils.isEmpty(sourceVersion) ||
                TextUtils.isEmpty(hdid)
    }

    override fun parseJson(json: String): UpdateEntity? {
        return UpdateResponseParser.instance.parse(json)
    }

    /**
     * Called with the checker's result. Example: with updateType 0, a non-forced and silent entity
     * goes straight to startDownload with the builder's wifiOnly flag and no dialog; with
     * updateType 1 the manual dialog is shown whatever the force or silent flags are.
     */
    override fun findNewVersion(updateEntity: UpdateEntity, updateHelper: IUpdateHelper) {
        checking = false
        // Runs before the entity is saved: a forced entity cancels the downloader's current
        // download unless the saved preference already marks a forced update.
        cancelForceDownload(updateEntity)
        UpdatePref.instance().saveUpdateEntity(updateEntity)
        // Throws if the builder supplied no network service, since the property is nullable and is
        // force-unwrapped here.
        updateEntity.setNetworkService(networkService!!)

        // 更新类型 0: 自动更新 1: 手动更新
        if (updateType == 0) {
            if (updateEntity.getIsForce()) {
                // 强制升级
                updateDialog?.showForceDialog(updateEntity, updateHelper)
            } else {
                if (updateEntity.isSilentDownload) {
                    // 静默更新
                    startDownload(updateEntity, wifiOnly)
                } else {
                    // 自动更新
                    updateDialog?.showAutoUpdateDialog(updateEntity, updateHelper)
                }
            }
        } else {
            // 手动更新
            updateDialog?.showManualUpdateDialog(updateEntity, updateHelper)
        }
    }

    override fun noNewVersion(updateHelper: IUpdateHelper) {
        if (updateType == 1) {
            updateDialog?.showNoUpdateDialog(updateHelper)
        }
    }

    /**
     * Reading this property can show a dialog: in manual mode a running check or a bound
     * DownloadService returns true and also calls showIsDownloading, while in automatic mode the
     * same conditions return true without any dialog.
     */
    val isDownloading: Boolean
        get() {
            var isDownload: Boolean = false
            if ((checking || DownloadService.isBoundState()) && updateType == 1) {
                if (updateDialog != null) {
                    updateDialog!!.showIsDownloading(this)
                }
                isDownload = true
            } else if (checking || DownloadService.isBoundState()) {
                isDownload = true
            }
            return isDownload
        }

    override fun startDownload(updateEntity: UpdateEntity, isWifiOnly: Boolean, callback: IUpdateHelper.InstallCallback?) {
        downloadApk(updateEntity, isWifiOnly, callback)
    }

    init {
        LoggerProxy.instance.i(TAG, "UpdateHelper constructor start...")
        // Builder fields are read once here; reassigning them on the builder afterwards does not
        // change this helper.
        contextRef = WeakReference<Context?>(builder.mContext)
        appId = builder.mAppId
        sourceVersion = builder.mSourceVersion
        hdid = builder.mHdid
        yyno = builder.mYyno
        channel = builder.mChannel
        ispType = builder.mIspType
        netType = builder.mNetType
        osVersion = builder.mOsVersion
        uid = builder.mUid
        packageName = builder.mPackageName
        // An empty builder package name falls back to the Context's own package name; packageName
        // names the cache directory and keys every target, source and patch file lookup.
        if (TextUtils.isEmpty(builder.mPackageName) && builder.mContext != null) {
            packageName = builder.mContext!!.packageName
        }
        fileDownloadListener = builder.mFileDownloadListener
        networkService = builder.mNetworkService
        updateDialog = builder.mUpdateDialog
        downloader = DefaultUpdateDownloader()
        checker = DefaultUpdateChecker()
        country = builder.mCountry
        wifiOnly = builder.mIsWifiOnly
        checkListener = builder.mCheckListener
        enabled = builder.mAutoInstall
        flavor = builder.mFlavor
        // appContext comes from UpdateConfig rather than the builder's Context, and it is what DNS
        // init, receiver registration, the patch service, the download listener and the wifi check
        // use.
        appContext = UpdateConfig.instance.context
        GslbDns.getInstance().init(appContext)
        LoggerProxy.instance.i(TAG, "UpdateHelper constructor end")
    }

    private fun cancelForceDownload(updateEntity: UpdateEntity) {
        val isForceKeep: Boolean = UpdatePref.instance().isForceUpdate
        if (!isForceKeep && updateEntity.getIsForce()) {
            downloader?.cancelDownload()
        }
    }

    override fun onAfterCheck() {
        if (checkListener != null) {
            checkListener!!.afterCheck()
        }
    }

    /**
     * updateType is stored before the isDownloading test, so the dialog branch there uses this
     * call's mode; the request is built even when the method then returns early because a check or
     * download is running.
     */
    override fun checkForUpdate(updateType: Int) {
        LoggerProxy.instance.i(TAG, "check")
        val checkUrl: String = UpdateUrls.instance.checkUrl(appId)
        val requestEntity: RequestEntity? = RequestEntity()
        requestEntity!!.setAppid(appId)
        requestEntity.setSourceVersion(sourceVersion)
        requestEntity.setHdid(hdid)
        requestEntity.setYyno(yyno)
        requestEntity.setChannel(channel)
        requestEntity.setIspType(ispType)
        requestEntity.setNetType(netType)
        requestEntity.setOsVersion(osVersion)
        requestEntity.setAppKey(appKey)
        requestEntity.setManual(updateType)
        requestEntity.setUid(uid)
        requestEntity.setCountry(country)
        requestEntity.setFlavor(flavor)
        this.updateType = updateType
        if (isDownloading) {
            return
        }
        onBeforeCheck()
        UpdatePref.instance().setCacheDir(packageName)
        checker?.checkVersion(checkUrl, requestEntity, this)
        // checking is raised only after checkVersion returns; findNewVersion lowers it again.
        checking = true
    }

    private fun downloadApk(
            updateEntity: UpdateEntity,
            isWifiOnly: Boolean,
            callback: IUpdateHelper.InstallCallback?,
    ) {
        // Both paths are resolved before the worker starts; the source path travels on as a string
        // so the worker, applyPatch and a failed merge can each rebuild the File from it.
        val sourceFile: File? = FileUtils2.instance.getFile(packageName, updateEntity.getSourceApkFileName())
        val sourceVerFilePath: String = sourceFile!!.path
        val targetFile = FileUtils2.instance.getFile(packageName, updateEntity.getTargetApkFileName())
        LoggerProxy.instance.i(TAG, "downloadApk exists download updateEntity = $updateEntity")

        // upgradetype starts at 0 for a full update and is switched to 1 only after a source apk
        // passes its md5 check, so the stats reported after a merge carry the path that was taken.
        updateEntity.upgradetype = 0
        UpdatePref.instance().setUpgradeType(0)
        ThreadPool.instance.execute(Runnable {
            // Decision order on the worker: a cached target with matching md5 is installed or
            // prompted; else a matching source and a matching diff are merged; else a matching
            // source with a bad diff deletes the diff and falls through; every remaining case ends
            // in a full download.
            if (checkApkMd5(targetFile, updateEntity)) {
                handleExistingFile(targetFile, callback, updateEntity)
                return@Runnable
            }

            if (!TextUtils.isEmpty(sourceVerFilePath)) {
                val sourceApk = File(sourceVerFilePath)
                if (isValidSourceFile(updateEntity, sourceVerFilePath, sourceApk)) {
                    // Posted rather than assigned here, so the flag changes on the main thread,
                    // ahead of any later post this worker makes.
                    mainHandler.post(object : Runnable {
                        override fun run() {
                            updateEntity.upgradetype = 1
                            UpdatePref.instance().setUpgradeType(1)
                        }
                    })
                    val diffFile: File = FileUtils2.instance.getFile(
                            packageName,
                            updateEntity.getDiffPatchFileName()
                    )

                    if (isValidDiffFile(diffFile, updateEntity)) {
                        // 差分升级
                        applyPatch(
                                targetFile,
                                updateEntity,
                                sourceVerFilePath,
                                diffFile,
                                isWifiOnly,
                                callback,
                        )
                        return@Runnable
                    }

                    // Only the diff file is removed here, and DeleteApkTask also sets upgradetype
                    // to 1; control then falls through to the full download below.
                    scheduleDeleteApk(diffFile, updateEntity)
                }
            }
            redownloadInvalidApk(targetFile, isWifiOnly, updateEntity)
        })
    }

    /**
     * On the main thread the target file is deleted first, and nothing is downloaded when wifi is
     * required but absent. isDownloading may show the manual-mode dialog instead of starting a
     * second download, and the downloader receives the listener wrapped together with appContext
     * and the entity.
     */
    private fun redownloadInvalidApk(file: File, isWifiOnly: Boolean, updateEntity: UpdateEntity) {
        mainHandler.post(object : Runnable {
            override fun run() {
                LoggerProxy.instance.w(TAG, "downloadApk exists is not Valid delete!")
                try {
                    file.delete()
                } catch (e: Exception) {
                    LoggerProxy.instance.e(TAG, "Delete apk error.", e)
                }
                LoggerProxy.instance.i(TAG, "start download file path = " + file.absolutePath)
                if (isWifiOnly && !isWifiConnected(appContext)) {
                    return
                }
                if (!isDownloading) {
                    if (downloader != null) {
                        downloader!!.startDownload(
                                updateEntity,
                                FileDownloadListenerFileter(
                                        appContext,
                                        updateEntity,
                                        fileDownloadListener,
                                ),
                        )
                    }
                }
            }
        })
    }

    /**
     * enabled decides between installing the verified file with the caller's callback and asking
     * the dialog to prompt about the existing file; with no dialog and enabled false, nothing
     * happens.
     */
    private fun handleExistingFile(file: File, callback: IUpdateHelper.InstallCallback?, updateEntity: UpdateEntity) {
        mainHandler.post(object : Runnable {
            override fun run() {
                LoggerProxy.instance.i(TAG, "downloadApk exists isValid post ready return")
                if (enabled) {
                    ApkInstaller.install(updateEntity, file, callback)
                } else {
                    if (updateDialog != null) {
                        updateDialog!!.fileExsitsPrompt(updateEntity, file, false)
                    }
                }
            }
        })
    }

    private fun applyPatch(
            targetFile: File,
            updateEntity: UpdateEntity,
            sourceVerFilePath: String,
            diffFile: File,
            isWifiOnly: Boolean,
            callback: IUpdateHelper.InstallCallback?,
    ) {
        // Receiver setup and patch start both run on the main thread; the receiver is registered
        // before startPatch, so a result broadcast sent any time after the start is received.
        mainHandler.post(object : Runnable {
            override fun run() {
                //写个临时广播接收合并结果
                val timeStart = System.currentTimeMillis()
                // One-shot receiver: it handles the first action_patch_broadcast and unregisters
                // itself after either outcome, so a later broadcast does not run the merge
                // handling again.
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent?) {
                        LoggerProxy.instance.i(TAG, "broadcastReceiver onReceive")
                        // A missing extra reads as -1 and takes the failure branch; only 0 counts
                        // as a successful merge.
                        val result = intent!!.getIntExtra("argument_result", -1)
                        if (result == 0) {
                            // On success the merge time since timeStart is reported with state 1,
                            // and the merged target file goes to the listener's onCompleted as if
                            // it had been downloaded.
                            try {
                                val content = StatisContent()
                                content.put(
                                        "mergeconsume",
                                        System.currentTimeMillis() - timeStart
                                )
                                //合并耗时
                                content.put("ruleid", updateEntity.ruleId)
                                //发布ID
                                content.put("targetver", updateEntity.getVer())
                                //目标版本号
                                content.put("upgradetype", updateEntity.upgradetype)
                                //0:全量 1:差分
                                content.put("state", 1)
                                content.put("stage", 20)
                                UpdateStats.reportContent(content)
                            } catch (e: Exception) {
                                LoggerProxy.instance.e("DefaultNetworkService", e)
                            }
                            fileDownloadListener.onCompleted(targetFile, updateEntity)
                        } else {
                            //打个点
                            reportMergeFailed(updateEntity, timeStart)

                            //合并出错上报
                            fileDownloadListener.onError(
                                    Exception("差分升级合并失败"),
                            )

                            //合并失败,删除相关文件,改用全量更新
                            try {
                                // Deleting the source apk makes isValidSourceFile fail on the next
                                // pass, so the downloadApk call below does not retry the merge:
                                // with the target also gone, it ends in redownloadInvalidApk and a
                                // full download.
                                val sourceVerFile = File(sourceVerFilePath)
                                sourceVerFile.delete()
                                targetFile.delete()
                                diffFile.delete()
                            } catch (e: Exception) {
                                LoggerProxy.instance.e(TAG, e)
                            }
                            updateEntity.upgradetype = 0 // 重置成全量升级
                            UpdatePref.instance().setUpgradeType(0)
                            downloadApk(updateEntity, isWifiOnly, callback)
                        }
                        // 取消注册，防止重复执行。
                        appContext.unregisterReceiver(this)
                    }
                }
                val filter = IntentFilter()
                filter.addAction("action_patch_broadcast")
                appContext.registerReceiver(receiver, filter)
                // Source path, output path and patch path are handed to the patch service; its
                // result comes back only through the broadcast registered above.
                YYPatchService.startPatch(appContext, sourceVerFilePath, targetFile.path, diffFile.path)
            }
        })
    }

    private fun scheduleDeleteApk(diffFile: File, updateEntity: UpdateEntity) {
        // Posted to the main thread, so the delete runs after the upgradetype post that the same
        // worker queued earlier.
        mainHandler.post(DeleteApkTask(updateEntity, diffFile))
    }

    /**
     * Same stats fields as the success report in applyPatch, but with state 0 and a reason; a
     * failing report is only logged and does not stop the fallback download.
     */
    private fun reportMergeFailed(updateEntity: UpdateEntity, timeStart: Long) {
        try {
            val content = StatisContent()
            content.put("mergeconsume", System.currentTimeMillis() - timeStart) // 合并耗时
            content.put("ruleid", updateEntity.ruleId) // 发布ID
            content.put("targetver", updateEntity.getVer()) // 目标版本号
            content.put(
                    "upgradetype",
                    updateEntity.upgradetype,
            ) // 0:全量 1:差分
            content.put("state", 0)
            content.put("stage", 20)
            content.put("reason", "合并失败")
            UpdateStats.reportContent(content)
        } catch (e: Exception) {
            LoggerProxy.instance.e("DefaultNetworkService", e)
        }
    }

    // Compares the downloaded target apk with the expected md5.
    private fun checkApkMd5(apkFile: File, updateEntity: UpdateEntity): Boolean {
        // A missing file returns false before any hashing or error report.
        if (!apkFile.exists()) {
            LoggerProxy.instance.i("FileUtils", "apkFile=$apkFile not exists")
            return false
        }
        // A read error leaves the digest empty, and that empty digest is compared like any other;
        // the comparison is case-insensitive, so 'ABCD' and 'abcd' match, and any mismatch reports
        // code 505.
        val fileMd5: String = try {
            Md5Utils.fileMd5(apkFile)
        } catch (e: IOException) {
            LoggerProxy.instance.i("FileUtils", "GetFileMD5String error " + e.message)
            ""
        }
        val md5Same = updateEntity.getMd5().equals(fileMd5, ignoreCase = true)
        LoggerProxy.instance.i("FileUtils", "downloadApk, update = $apkFile, md5 same = $md5Same")
        if (!md5Same) {
            LoggerProxy.instance.i(
                    "FileUtils",
                    "downloadApk, file = " + apkFile.path + ",length = " + apkFile.length() + ",info.md5 = " +
                            updateEntity.getMd5() + ",file md5=" + fileMd5
            )
            ResultReporter.reportDownloadError(505)
        }
        return md5Same
    }

    // Checks that the installed source apk matches the version the diff patch was built against.
    private fun isValidSourceFile(updateEntity: UpdateEntity, sourceApkPath: String, sourceFile: File): Boolean {
        // Same md5 rule as checkApkMd5 but against sourceVerMd5: an unreadable file gets an empty
        // digest, and a mismatch reports 505.
        val valid: Boolean
        // With no source package named, the path is the cache folder itself: no source apk there.
        if (!sourceFile.isFile) {
            LoggerProxy.instance.i("FileUtils", "sourceFile=$sourceFile not exists")
            valid = false
        } else {
            val fileMd5: String = try {
                Md5Utils.fileMd5(sourceFile)
            } catch (e: IOException) {
                LoggerProxy.instance.i("FileUtils", "GetFileMD5String error " + e.message)
                ""
            }
            valid = updateEntity.sourceVerMd5.equals(fileMd5, ignoreCase = true)
            LoggerProxy.instance.i("FileUtils", "UpdateService.isValidUpdateFile, update = $sourceApkPath, md5 same = $valid")
            if (!valid) {
                LoggerProxy.instance.i(
                        "FileUtils",
                        "UpdateService.isValidUpdateFile, file = " + sourceApkPath + ", length = " + sourceFile.length() +
                                ", info.md5 = " + updateEntity.sourceVerMd5 + ", file md5 = " + fileMd5
                )
                ResultReporter.reportDownloadError(505)
            }
        }
        return valid
    }

    /**
     * Checks the diff patch against diffPatchMd5; a null expected value is compared as an empty
     * string, and isFile rejects both a missing path and a directory.
     */
    private fun isValidDiffFile(diffFile: File, updateEntity: UpdateEntity): Boolean {
        val valid: Boolean
        if (!diffFile.isFile) {
            LoggerProxy.instance.i("FileUtils", "diffFile=$diffFile not exists")
            valid = false
        } else {
            val fileMd5: String = try {
                Md5Utils.fileMd5(diffFile)
            } catch (e: IOException) {
                LoggerProxy.instance.i("FileUtils", "GetFileMD5String error " + e.message)
                ""
            }
            val diffPatchMd5 = updateEntity.diffPatchMd5
            valid = (diffPatchMd5 ?: "").equals(fileMd5, ignoreCase = true)
            LoggerProxy.instance.i("FileUtils", "UpdateService.isValidUpdateFile, update = $diffFile, md5 same = $valid")
            if (!valid) {
                LoggerProxy.instance.i(
                        "FileUtils",
                        "UpdateService.isValidUpdateFile, file = " + diffFile.path + ", length = " + diffFile.length() +
                                ", info.md5 = " + updateEntity.diffPatchMd5 + ", file md5 = " + fileMd5
                )
                ResultReporter.reportDownloadError(505)
            }
        }
        return valid
    }

    /**
     * True only for an active network that is connected and of type TYPE_WIFI; with no active
     * network the result is false, and redownloadInvalidApk then skips a wifi-only download.
     */
    fun isWifiConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI
    }

    companion object {
        private const val TAG: String = "UpdateHelper"
    }
}
