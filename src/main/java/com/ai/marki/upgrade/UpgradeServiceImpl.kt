/*
 * Connects the app's UpgradeService API to an update-check library. init stores the application
 * and app id. The first check then configures the library's shared config on an IO coroutine
 * before any check runs on the main thread. Each check builds a downloader bound to the calling
 * activity and gives it three helpers: an UpdateDialogImpl that picks which dialog to show, a
 * shared ProgressDownloadListener that turns download callbacks into Sly events and passes the
 * finished file to the installer, and a check listener that keeps the in-progress flag and a
 * delayed tip. Auto-update dialogs are limited by a popup counter kept as JSON in preferences, and
 * watermark dialogs are de-duplicated by their content text.
 */
package com.ai.marki.upgrade

import android.app.Activity
import android.app.Application
import android.os.Build
import android.text.TextUtils
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.upgrade.api.UpgradeService
import com.ai.marki.upgrade.api.UpgradeType
import com.ai.marki.upgrade.event.PackageDownloadProgressChangeEvent
import com.ai.marki.upgrade.event.PackageDownloadProgressErrorEvent
import com.ai.marki.upgrade.event.PackageDownloadProgressSuccessEvent
import com.ai.marki.upgrade.widget.ForceUpgradeDialog
import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.ICheckListener
import com.duowan.appupdatelib.listener.IFileDownloadListener
import com.duowan.appupdatelib.listener.IUpdateDialog
import com.duowan.appupdatelib.listener.IUpdateHelper
import com.duowan.appupdatelib.logs.ILogger
import com.duowan.appupdatelib.utils.ApkInstaller
import com.duowan.appupdatelib.utils.NetworkUtil
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import upgrade.dialog.NoUpgradeDialog
import upgrade.dialog.UpgradeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.ServiceRegister
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One instance holds the configuration flag, the in-progress flag and the shared download
 * listener, so every check made through it shares that state.
 */
@ServiceRegister(serviceInterface = UpgradeService::class)
class UpgradeServiceImpl : UpgradeService {

    /**
     * Raised in beforeCheck and cleared in afterCheck, so it guards from the start of the
     * library's check until its end; while it is true, check() returns false.
     */
    private var checking = false

    /**
     * Returns false without checking when there is no network or a check is already running,
     * hiding the BaseActivity loading indicator in both cases; the network toast appears only for
     * manual checks. Otherwise it returns true once a check is started or scheduled, which says
     * nothing about whether an update exists.
     */
    override fun check(
        context: Activity, auto: Boolean, upgradeType: UpgradeType,
        content: String, from: Int, watermarkId: String, watermarkType: String
    ): Boolean {
        TaggedLog.error(TAG, "check from=$from")
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (!auto) {
                ToastUtil.showToastRes(R.string.common_network_error_try_again)
            }
            if (context is BaseActivity) context.hideLoading()
            return false
        }
        if (checking) {
            TaggedLog.error(TAG, "isChecking")
            if (context is BaseActivity) context.hideLoading()
            return false
        }

        TaggedLog.error(TAG, "check start")
        // Once configured, the check runs directly on the calling thread; before that,
        // configuration runs on an IO coroutine and the check follows on the main thread.
        if (configured.get()) {
            checkUpdate(
                context,
                auto,
                upgradeType,
                content,
                from,
                watermarkId,
                watermarkType
            )
        } else {
            AppCoroutineScope.launch(Dispatchers.IO) {
                configureUpdater()
                withContext(Dispatchers.Main) {
                    // The activity may finish while configuration runs, and the downloader and
                    // dialogs are bound to it, so in that case the check is skipped.
                    if (!context.isFinishing)
                        checkUpdate(
                            context,
                            auto,
                            upgradeType,
                            content,
                            from,
                            watermarkId,
                            watermarkType
                        )
                }
            }
        }

        return true
    }

    /**
     * Run by checkingTipRunnable when a watermark check is still going after CHECKING_TIP_TIME_MS.
     */
    private fun showCheckingTip() {
        ToastUtil.showText("版本检测中，请稍候")
    }

    /**
     * Builds a new downloader for each call, tied to the given activity. The dialog
     * implementation, download listener and check listener are all set before build().
     * checkForUpdate receives 0 for automatic checks and 1 for user-started ones.
     */
    private fun checkUpdate(
        activity: Activity, isAutoCheck: Boolean, upgradeType: UpgradeType,
        needShowDialogContent: String, from: Int, watermarkId: String,
        watermarkType: String
    ) {
        val builder =
            UpdateConfig.instance.createDownloader(activity)
        builder.setUpdateDialog(
            UpdateDialogImpl(
                activity,
                upgradeType,
                needShowDialogContent,
                watermarkId,
                watermarkType
            )
        )
        builder.setFileDownloadListener(downloadListener)
        builder.setCheckListener(object : ICheckListener {
            override fun beforeCheck() {
                TaggedLog.error(TAG, "beforeCheck")
                checking = true
                // The tip is delayed, so a check that finishes within 2000 ms shows no toast,
                // because its afterCheck removes the runnable first.
                if (upgradeType == UpgradeType.WATERMARK) {
                    TaskExecutor.getMainHandler()
                        .postDelayed(checkingTipRunnable, CHECKING_TIP_TIME_MS)
                }
            }

            override fun afterCheck() {
                TaggedLog.error(TAG, "afterCheck")
                checking = false
                // Hides the loading indicator that check() leaves showing when it starts a check.
                if (activity is BaseActivity) activity.hideLoading()
                TaskExecutor.getMainHandler().removeCallbacks(checkingTipRunnable)
            }
        })
        builder.build().checkForUpdate(if (isAutoCheck) 0 else 1)
    }

    /**
     * Must run before the first check, because configureUpdater reads both lateinit fields and
     * throws if they are unset.
     */
    override fun init(application: Application, appId: String) {
        this.mApplication = application
        this.mAppId = appId
    }

    /**
     * Turns the library's show requests into app dialogs. For WATERMARK checks, each show method
     * first looks up the dialog last shown for the same content string and returns if it is still
     * showing, then records the new dialog under that key; other types skip both steps.
     */
    class UpdateDialogImpl(
        context: Activity,
        private val upgradeType: UpgradeType,
        private val content: String,
        private val watermarkId: String,
        private val watermarkType: String
    ) : IUpdateDialog {

        /**
         * Held weakly so that a pending check does not keep a closed activity in memory.
         */
        private val contextRef: WeakReference<Activity> = WeakReference(context)

        private fun getContext(): Activity? {
            // Returns null once the activity is collected, finishing or destroyed, which turns
            // every show method into a silent no-op.
            return contextRef.get().takeIf { it != null && !it.isFinishing && !it.isDestroyed }
        }

        override fun showManualUpdateDialog(
            updateInfo: UpdateEntity,
            updateHelper: IUpdateHelper
        ) {
            TaggedLog.info(TAG, "manual $updateInfo,$updateHelper")
            if (upgradeType == UpgradeType.WATERMARK) {
                val prevDialog = shownDialogs[content]?.get()
                if (prevDialog?.isShowing() == true) {
                    TaggedLog.info(TAG, "manual same dialog showing")
                    return
                }
            }
            // An isAutoCheck of 1 shows NoUpgradeDialog; any other value shows UpgradeDialog with
            // the update info.
            if (updateInfo.isAutoCheck == 1) {
                getContext()?.let {
                    NoUpgradeDialog(it).also { dialog ->
                        if (upgradeType == UpgradeType.WATERMARK) {
                            shownDialogs[content] = WeakReference(dialog)
                        }
                        dialog.show()
                    }
                }
            } else {
                // Non-empty watermark content replaces the update description, so the dialog shows
                // the caller's text instead.
                if (upgradeType == UpgradeType.WATERMARK && !TextUtils.isEmpty(content)) {
                    updateInfo.setDes(content)
                }
                getContext()?.let {
                    UpgradeDialog(
                        it,
                        updateInfo,
                        updateHelper,
                        upgradeType,
                        watermarkId,
                        watermarkType
                    ).also { dialog ->
                        if (upgradeType == UpgradeType.WATERMARK) {
                            shownDialogs[content] = WeakReference(dialog)
                        }
                        dialog.show()
                    }
                }
            }
        }

        override fun showAutoUpdateDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper) {
            TaggedLog.info(TAG, "auto $updateInfo,popupCount=${updateInfo.popupCount},$updateHelper")
            // No dialog is shown when the entity's isAutoCheck is 0, nor when the popup limit for
            // this rule and version is already reached.
            if (updateInfo.isAutoCheck == 0) {
                return
            }
            if(isPopupCountReached(updateInfo.ruleId, updateInfo.getVer() ?:"", updateInfo.popupCount))
                return
            if (upgradeType == UpgradeType.WATERMARK) {
                val prevDialog = shownDialogs[content]?.get()
                if (prevDialog?.isShowing() == true) {
                    TaggedLog.info(TAG, "auto same dialog showing")
                    return
                }
            }
            getContext()?.let {
                UpgradeDialog(it, updateInfo, updateHelper, upgradeType, watermarkId, watermarkType).also { dialog ->
                    if (upgradeType == UpgradeType.WATERMARK) {
                        shownDialogs[content] = WeakReference(dialog)
                    }
                    // The count is stored only after the dialog is shown, so a missing activity
                    // never uses up one of the allowed popups.
                    dialog.show()
                    //ver为空时按""计数
                    storePopupCount(updateInfo.ruleId, updateInfo.getVer() ?: "", updateInfo.popupCount)
                }
            }
        }

        override fun showForceDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper) {
            // Force dialogs have no popup limit; only the watermark de-duplication and the
            // activity check apply.
            if (upgradeType == UpgradeType.WATERMARK) {
                val prevDialog = shownDialogs[content]?.get()
                if (prevDialog?.isShowing() == true) {
                    TaggedLog.info(TAG, "showForceDialog same dialog showing")
                    return
                }
            }
            getContext()?.let {
                ForceUpgradeDialog(it, updateInfo, updateHelper).also { dialog ->
                    if (upgradeType == UpgradeType.WATERMARK) {
                        shownDialogs[content] = WeakReference(dialog)
                    }
                    dialog.show()
                }
            }
        }

        override fun showIsDownloading(updateHelper: IUpdateHelper) {
            getContext()?.let {
                ToastUtil.showToastRes(R.string.upgrade_download_ing)
            }
        }

        override fun showNoUpdateDialog(updateHelper: IUpdateHelper) {
            TaggedLog.info(
                TAG,
                "showNoUpdateDialog content $content isShowing ${shownDialogs[content]?.get()?.isShowing()}"
            )
            if (upgradeType == UpgradeType.WATERMARK) {
                val prevDialog = shownDialogs[content]?.get()
                if (prevDialog?.isShowing() == true) {
                    TaggedLog.info(TAG, "showNoUpdateDialog same dialog showing")
                    return
                }
            }
            getContext()?.let {
                NoUpgradeDialog(it).also { dialog ->
                    if (upgradeType == UpgradeType.WATERMARK) {
                        shownDialogs[content] = WeakReference(dialog)
                    }
                    dialog.show()
                }
            }
        }

        override fun fileExsitsPrompt(updateInfo: UpdateEntity, file: File, isValid: Boolean) {
            ApkInstaller.showInstallPrompt(
                updateInfo,
                file
            )
        }

        /**
         * Compares the single stored DialogPopupCount with the current rule. A popupCount below 0
         * means no limit and returns false, while 0 returns true, so no auto dialog is shown. For
         * popupCount 3 and a stored record with the same ruleId and targetVer, a count of 3
         * returns true; a count of 2, or a record for another rule or version, returns false.
         * Missing data or any exception also returns false, so errors lean toward showing the
         * dialog.
         */
        private fun isPopupCountReached(ruleId: Int,targetVer:String, popupCount:Int):Boolean{
            var hasReachedCount: Boolean
            try {
                TaggedLog.info(TAG,"reachPopupCount, ruleId=$ruleId, targetVer=$targetVer, popupCount=$popupCount")
                if(popupCount<0){
                    hasReachedCount = false
                } else if(popupCount==0){
                    hasReachedCount = true
                } else {
                    val storeCountJson = PreferenceUtil.getStringByResIdOr(R.string.normal_dialog_popup_has_count,"")
                    TaggedLog.info(TAG,"reachPopupCount storeCountJson=${storeCountJson}")
                    if (storeCountJson.isNullOrEmpty()){
                        hasReachedCount = false
                    } else {
                        val countUpgrade = GsonUtils.fromJson(storeCountJson,DialogPopupCount::class.java)
                        if(countUpgrade.targetVer!=targetVer||countUpgrade.ruleId!=ruleId){
                            TaggedLog.info(TAG,"reachPopupCount 更新到ruleId=$ruleId, targetVer=$targetVer")
                            hasReachedCount = false
                        } else {
                            TaggedLog.info(TAG,"reachPopupCount ${if(countUpgrade.count>=popupCount) "达到弹窗次数" else "未达弹窗次数"}")
                            hasReachedCount = countUpgrade.count >= popupCount
                        }
                    }
                }
                TaggedLog.info(TAG,"reachPopupCount reach=$hasReachedCount")
                return  hasReachedCount
            }catch (e:Exception){
                TaggedLog.error(TAG,"reachPopupCount Exception=${e.message}",e)
                return false
            }
        }

        /**
         * Updates the stored record after an auto dialog is shown. Nothing is written when
         * popupCount is 0 or less. With no record, or one for another rule or target version, it
         * writes count 1; otherwise it adds one while the count is below popupCount. So with
         * popupCount 3 the stored count goes 1, 2, 3 and then stays at 3. Exceptions are logged
         * and swallowed.
         */
        private fun storePopupCount(ruleId: Int,targetVer:String,popupCount:Int){
            try {
                if (popupCount<=0){
                    TaggedLog.debug(TAG,"storePopupCount popupCount=${popupCount}, 无需存储")
                    return
                }
                val storeCountJson = PreferenceUtil.getStringByResIdOr(R.string.normal_dialog_popup_has_count,"")
                TaggedLog.info(TAG,"storePopupCount=${storeCountJson}")
                if (storeCountJson.isNullOrEmpty()){
                    //首次存个数
                    val initStoreCount = DialogPopupCount(ruleId=ruleId, targetVer=targetVer,count=1)
                    PreferenceUtil.putStringByResId(R.string.normal_dialog_popup_has_count,ObjectConvertUtils.toJson(initStoreCount))
                    TaggedLog.info(TAG,"storePopupCount initStoreCount 1=${initStoreCount}")
                    return
                }
                val countUpgrade = GsonUtils.fromJson(storeCountJson,DialogPopupCount::class.java)
                if(targetVer!=countUpgrade.targetVer||ruleId!=countUpgrade.ruleId){
                    //规则或目标版本变化时重新计数
                    val initStoreCount = DialogPopupCount(ruleId=ruleId, targetVer=targetVer,count=1)
                    PreferenceUtil.putStringByResId(R.string.normal_dialog_popup_has_count,ObjectConvertUtils.toJson(initStoreCount))
                    TaggedLog.info(TAG,"storePopupCount initStoreCount 2=${initStoreCount}")
                    return
                }
                if(countUpgrade.count<popupCount){
                    val newCount = DialogPopupCount(ruleId=ruleId, targetVer=targetVer,count=countUpgrade.count+1)
                    PreferenceUtil.putStringByResId(R.string.normal_dialog_popup_has_count,ObjectConvertUtils.toJson(newCount))
                    TaggedLog.info(TAG,"storePopupCount newCount=${newCount}")
                }
            }catch (e:Exception){
                TaggedLog.error(TAG,"storePopupCount Exception=${e.message}",e)
            }
        }

        companion object {
            /**
             * Shared by all UpdateDialogImpl instances and keyed by watermark content; weak values
             * let dismissed dialogs be collected, and entries are overwritten rather than removed.
             */
            private val shownDialogs = mutableMapOf<String, WeakReference<BaseDialog>>()
        }
    }

    /**
     * One instance is shared by every check of the service, so progressPercent carries over
     * between downloads until onStart resets it.
     */
    class ProgressDownloadListener : IFileDownloadListener {

        private var progressPercent = 0

        /**
         * 下载完成
         */
        override fun onCompleted(file: File, updateEntity: UpdateEntity) {
            Sly.postMessage(PackageDownloadProgressSuccessEvent())
            TaggedLog.info(
                TAG,
                "onCompleted file=${file.absolutePath} $updateEntity"
            )
            // Installation starts as soon as the file is ready; the callback passed here only logs
            // beforeInstall.
            ApkInstaller.install(updateEntity, file, InstallCallbackImpl())
        }

        /**
         * 下载失败
         *
         * @param throwable 异常
         */
        override fun onError(throwable: Throwable) {
            TaggedLog.error(TAG, throwable, "onError")
            ToastUtil.showText("下载安装包失败")
            Sly.postMessage(PackageDownloadProgressErrorEvent())
        }

        /**
         * 下载中
         *
         * @param progress 当前进度
         * @param total    总大小
         */
        override fun onProgress(progress: Long, total: Long) {
            // Whole-number percent of the download; for example, 512 of 2048 bytes gives 25. An
            // event is posted only when this number changes, so many byte-level callbacks produce
            // at most one event per percent.
            val percent = (progress * 100.0 / total).toInt()
            if (percent != progressPercent) {
                progressPercent = percent
                TaggedLog.info(
                    TAG,
                    "onProgress progress=$progress total=$total"
                )
                Sly.postMessage(PackageDownloadProgressChangeEvent(percent))
            }
        }

        /**
         * 下载开始
         */
        override fun onStart() {
            // Resetting to 0 along with the 0% event means that a following callback that still
            // rounds to 0 posts nothing extra.
            progressPercent = 0
            TaggedLog.info(TAG, "onStart")
            ToastUtil.showText("开始下载新版本...")
            Sly.postMessage(
                PackageDownloadProgressChangeEvent(0)
            )
        }

        class InstallCallbackImpl : IUpdateHelper.InstallCallback {
            override fun beforeInstall() {
                TaggedLog.info(TAG, "beforeInstall")
            }
        }
    }

    /**
     * Forwards the library's log calls to TaggedLog at the matching level. For errors, TaggedLog
     * takes the throwable before the message, so the arguments are reordered.
     */
    class LoggerAdapter : ILogger {
        override fun e(tag: String, msg: String?) {
            TaggedLog.error(tag, msg)
        }

        override fun e(tag: String, msg: String?, t: Throwable) {
            TaggedLog.error(tag, t, msg)
        }

        override fun e(tag: String, t: Throwable) {
            TaggedLog.error(tag, t)
        }

        override fun d(tag: String, msg: String?) {
            TaggedLog.debug(tag, msg)
        }

        override fun i(tag: String, msg: String?) {
            TaggedLog.info(tag, msg)
        }

        override fun v(tag: String, msg: String?) {
            TaggedLog.verbose(tag, msg)
        }

        override fun w(tag: String, msg: String?) {
            TaggedLog.warn(tag, msg)
        }
    }

    /**
     * Stored as JSON under one preference key, so only the latest rule and target version are
     * tracked; a new rule or version restarts the count at 1.
     */
    data class DialogPopupCount(
        val ruleId:Int = 0,
        val targetVer:String = "",
        val count:Int = -1
    )
    @Synchronized
    private fun configureUpdater() {
        /**
         * The lock lets only the first caller configure, even when checks from several
         * threads race.
         */
        if (!configured.get()) {
            val updateConfig = UpdateConfig.instance
            updateConfig.setAppId(mAppId)
            // The channel is upper-cased with Locale.US so that the text match does not depend on
            // the device locale, and then -SNAPSHOT and -BIZ are removed. For example, 1.2.0-biz
            // becomes 1.2.0, and a null channel becomes an empty string.
            updateConfig.setSourceVersion(
                RuntimeContext.getChannel()?.toUpperCase(Locale.US)?.replace("-SNAPSHOT", "")
                    ?.replace("-BIZ", "")
                    ?: ""
            )
            updateConfig.setHdid(AboutApp.getHdid())
            updateConfig.setUid(session.UserSession.getUid().toString())
            updateConfig.setOsVersion(Build.VERSION.SDK_INT.toString())
            updateConfig.setChannel(AboutApp.getChannel())
            // The flavor reflects whether the running process is 64-bit, not which ABIs the device
            // supports.
            updateConfig.setFlavor(if (android.os.Process.is64Bit()) "arm64" else "arm32")
            updateConfig.setEnv(RuntimeInfo.isTestBizEnv())
            updateConfig.setWifiOnly(true)
            updateConfig.setLogger(logger)
            // Every setter runs before initialize, which receives the application stored by init.
            updateConfig.setAutoInstall(true)
                .initialize(mApplication)
            // Set only after initialize returns, so check() takes the direct path only once setup
            // has fully completed.
            configured.set(true)
        }
    }

    private lateinit var mApplication: Application
    private lateinit var mAppId: String
    private val configured = AtomicBoolean(false)
    private val logger = LoggerAdapter()
    /**
     * Kept as a single instance so that afterCheck removes exactly the runnable that beforeCheck
     * posted.
     */
    private val checkingTipRunnable = Runnable {
        showCheckingTip()
    }
    private val downloadListener = ProgressDownloadListener()

    companion object {
        private const val TAG = "UpgradeService"
        // Delay before the watermark checking tip, in milliseconds.
        private const val CHECKING_TIP_TIME_MS = 2000L
    }
}
