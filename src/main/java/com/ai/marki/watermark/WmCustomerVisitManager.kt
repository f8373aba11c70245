/*
 * Keeps one current customer (CustInfo) for the customer-visit watermark and refreshes it from
 * nearby-customer lookups. Bus events for login, selected watermark, foreground/background and
 * team broadcast list changes all start on IO. If canStartVisit passes, most of them call
 * startAutoCustInfoTask, which cancels the three jobs, reloads the watermark config, looks up the
 * nearest customer and then subscribes to location updates; otherwise they call
 * stopTaskAndObserver. Each location update repeats the lookup only once 30 seconds have passed
 * since the last recorded visit and no manual value is set. All state lives in mutable fields of
 * this singleton, read and written from both Main and IO coroutines.
 */
package com.ai.marki.watermark

import androidx.annotation.WorkerThread
import androidx.lifecycle.Observer
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.services.api.bean.TeamBroadcastMarkListChange
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.dralavo.commonutil.system.RuntimeContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.app.base.ktx.coroutine.AppScope
import com.dralavo.log.TaggedLog as Logger
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis

/**
 * 逻辑：
 * 1、维护了总共三个Job
 * 2、两种触发任务方式：
 * （1）登录状态变化、选中水印变化等事件
 * （2）位置更新以及符合条件则刷新
 */
object WmCustomerVisitManager {
    private const val TAG = "WmCustomerVisitManager"
    /**
     * Compared in whole seconds: elapsed ms divided by 1000, so 29,999 ms gives 29 (not timed out)
     * and 30,000 ms gives 30 (timed out).
     */
    private const val VISIT_TIME_OUT = 30 //单位：秒

    //region Watermark
    private var custInfo: CustInfo = CustInfo.newBuilder().build()
    /**
     * Set only by onSelectedWatermarkChangeEvent; while it is null, canStartVisit fails its alias
     * check.
     */
    private var currentCell: WatermarkCell? = null
    private var currentScene = 1
    /**
     * Starts at 0, so the first timeout check always passes.
     */
    private var lastVisitTime = 0L
    /**
     * True only between setManualCustInfo and the next auto start or stop; while true,
     * dealLocationResult skips refreshing.
     */
    private var manualInput = false
    /**
     * Only makes onWmCustomerVisitResume swallow its first call; it has no effect on the jobs.
     */
    private var skipNextResume = true

    //应用是否在前台
    private var foreground = true
    private var resumed = true
    /**
     * Read from resources at object init, replaced by updateWmConfig from the config item keyed 1,
     * and used as the name whenever the lookup returns null.
     */
    private var defaultCustomerName: String =
        RuntimeContext.getContext().getString(R.string.wm_input_shop_name)

    //endregion

    //region 定位的Job任务
    private var locationJob: Job? = null

    //手动设置客户信息
    private var manualCustInfoJob: Job? = null

    //自动更新客户信息
    private var autoCustInfoJob: Job? = null

    //endregion

    private val observer by lazy {
        // Lazy single instance, so removeObserver removes exactly the observer that observeForever
        // added; a fresh lambda each time would leave the old one attached.
        Observer<LocationResult> { dealLocationResult(it) }
    }

    @MessageBinding(scheduler = 0)
    fun onTeamBroadcastMarkListChange(event: TeamBroadcastMarkListChange) {
        Logger.info(TAG, "TeamBroadcastMarkListChange")
        // canStartVisit runs inside the IO coroutine, so it reads state as it stands when the
        // coroutine runs, not when the event arrived.
        AppScope.launch(Dispatchers.IO) {
            if (canStartVisit()) {
                startAutoCustInfoTask()
            } else {
                stopTaskAndObserver()
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        Logger.info(TAG, "onLoginStatusChangeEvent isLogin = ${event.isLogin}")
        AppScope.launch(Dispatchers.IO) {
            // Logout always stops; login starts only if every canStartVisit condition also holds.
            if (event.isLogin) {
                if (canStartVisit()) {
                    startAutoCustInfoTask()
                }
            } else {
                stopTaskAndObserver()
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        val watermarkService = Axis.getService(WatermarkService::class.java)
        val sceneKey =
            watermarkService?.getScene(event.scene)?.watermarkCell?.key?.watermarkId ?: 0L
        val currKey = currentCell?.key?.watermarkId ?: 0L
        // Skips only when both ids are non-zero and equal; 0 stands for a missing id, so two
        // missing ids do not count as the same and processing continues.
        if (sceneKey != 0L && currKey != 0L && sceneKey == currKey) {
            Logger.info(TAG, "SelectedWatermarkChangeEvent select same")
            return
        }
        val userService = Axis.getService(UserService::class.java)
        val isLogin = userService?.isLogin
        val wmService = Axis.getService(WatermarkService::class.java)
        currentCell = wmService?.getScene(event.scene)?.watermarkCell
        currentScene = event.scene
        Logger.info(
            TAG,
            "SelectedWatermarkChangeEvent isLogin = $isLogin," +
                    "scene = ${event.scene}," +
                    "alias = ${currentCell?.alias}," +
                    "key = ${event.key.key},key?.kind = ${currentCell?.key?.kind}"
        )
        Logger.info(
            TAG,
            "SelectedWatermarkChangeEvent isMgrForeground = $foreground,isMgrResume = $resumed"
        )
        AppScope.launch(Dispatchers.IO) {
            if (canStartVisit()) {
                startAutoCustInfoTask()
            } else {
                stopTaskAndObserver()
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onAppStatusChangeEvent(event: AppStateChangeEvent) {
        Logger.info(TAG, "event.appState ${event.appState}")
        // App states other than FOREGROUND and BACKGROUND leave the flag and the jobs untouched.
        if (event.appState == AppState.FOREGROUND) {
            foreground = true
            AppScope.launch(Dispatchers.IO) {
                if (canStartVisit()) {
                    startAutoCustInfoTask()
                }
            }
        } else if (event.appState == AppState.BACKGROUND) {
            foreground = false
            AppScope.launch(Dispatchers.IO) {
                stopTaskAndObserver()
            }
        }
    }

    fun onWmCustomerVisitResume() {
        if (skipNextResume) {
            skipNextResume = false
        } else {
            Logger.info(TAG, "onWmCustomerVisitResume")
        }
    }

    private fun isVisitTimeout(): Boolean {
        return (System.currentTimeMillis() - lastVisitTime) / 1000 >= VISIT_TIME_OUT
    }

    private fun recordVisitTime() {
        lastVisitTime = System.currentTimeMillis()
    }

    /**
     * Returns the last stored value, which is an empty CustInfo until a lookup or manual set
     * completes.
     */
    fun getCurrentCustInfo(): CustInfo = custInfo

    fun onWmCustomerVisitStop() {
        resumed = false
        Logger.info(TAG, "onWmCustomerVisitStop")
    }

    /**
     * Recording the visit time means a location update within 30 s cannot refresh; jobs are
     * cancelled before the observer is removed on Main.
     */
    suspend fun stopTaskAndObserver() {
        manualInput = false
        recordVisitTime()
        cancelCustInfoTasks()
        removeObserveLocation()
        Logger.info(TAG, "stopTaskAndObserver")
    }

    /**
     * Synchronized on this object, as startAutoCustInfoTask is, so a cancel cannot interleave with
     * that method's cancel-then-assign sequence.
     */
    @Synchronized
    private fun cancelCustInfoTasks() {
        try {
            autoCustInfoJob?.cancel()
            manualCustInfoJob?.cancel()
            locationJob?.cancel()
        } catch (e: Exception) {
            Logger.info(TAG, "cancelDealCustInfoTask Exception:${e.message}")
        }
    }

    private fun canStartVisit(): Boolean {
        val userService = Axis.getService(UserService::class.java)
        val isLogin = userService?.isLogin
        // A null isLogin (no UserService) counts as logged out; scene must be exactly 1 and the
        // cell alias must match the literal.
        val canStart = isLogin == true && foreground && currentCell?.alias == "watermark_customer_visitor" &&
                currentScene == 1
        Logger.info(
            TAG,
            "isLogin:${isLogin == true},isMgrForeground = $foreground,canStart = $canStart"
        )
        return canStart
    }

    /**
     * isManualInput是标识手动输入行为，可以让之后的定位刷新不再触发
     */
    fun setManualCustInfo(custInfo: CustInfo) {
        // Cancels the auto and location jobs too, so a running auto lookup cannot overwrite the
        // manual value afterwards.
        // Set before the job starts, so a location job that runs first cannot refresh the name.
        manualInput = true
        cancelCustInfoTasks()
        // Inside the job: stop location updates, push the timeout window forward, then store a
        // copy that carries only the ID and Name of the argument.
        manualCustInfoJob = AppScope.launch(Dispatchers.IO) {
            try {
                removeObserveLocation()
                recordVisitTime()
                this@WmCustomerVisitManager.custInfo =
                    CustInfo.newBuilder().setID(custInfo.id).setName(custInfo.name).build()
                Logger.info(
                    TAG,
                    "setManualCustInfo:id = ${this@WmCustomerVisitManager.custInfo.id}," +
                            "name = ${this@WmCustomerVisitManager.custInfo.name}"
                )
            } catch (e: Exception) {
                Logger.info(TAG, "setManualCustInfo Exception ${e.message}")
            }
        }
    }

    @Synchronized
    private fun startAutoCustInfoTask() {
        Logger.info(TAG, "doAutoCustInfoTask start")
        // Also cancels the previous autoCustInfoJob, so at most one auto task is tracked at a
        // time.
        cancelCustInfoTasks()
        autoCustInfoJob = AppScope.launch(Dispatchers.IO) {
            try {
                removeObserveLocation()
                // Clears any earlier manual entry so location updates may refresh the name again.
                manualInput = false
                // Config is loaded first so defaultCustomerName is current before the lookup can
                // fall back to it, and the location observer is added only after the first name is
                // set; a null cell throws here and is caught below.
                updateWmConfig(currentCell!!)
                updateCustomerName()
                observeLocation()
            } catch (e: Exception) {
                Logger.info(TAG, "doAutoCustInfoTask Exception ${e.message}")
            }
        }
    }

    /**
     * Switches to Main before touching the location observable, and does the same for add and
     * remove so both run on one thread.
     */
    suspend fun removeObserveLocation() = withContext(Dispatchers.Main) {
        val locationService = Axis.getService(LocationService::class.java)
        val observeLocation = locationService?.observable()
        observeLocation?.removeObserver(observer)
    }

    @WorkerThread
    suspend fun observeLocation() = withContext(Dispatchers.Main) {
        val locationService = Axis.getService(LocationService::class.java)
        val observeLocation = locationService?.observable()
        observeLocation?.observeForever(observer)
    }

    @WorkerThread
    private fun dealLocationResult(result: LocationResult) {
        // Each location result launches a new job and overwrites locationJob, so only the newest
        // one is reachable for cancellation.
        locationJob = AppScope.launch(Dispatchers.IO) {
            try {
                Logger.info(
                    TAG,
                    "dealLocationResult ${"(${result.location?.latitude},${result.location?.longitude})"}" +
                            ",isManualInput = $manualInput"
                )
                // Example: with the last visit recorded 12 s ago the refresh is skipped; at 30 s
                // or more it runs unless manualInput is set.
                if (isVisitTimeout() && !manualInput) {
                    Logger.info(TAG, "dealLocationResult canUpdateCustListTime")
                    updateCustomerName()
                }
            } catch (e: Exception) {
                Logger.info(TAG, "dealLocationResult isManualInput:$manualInput,Exception:${e.message}")
            }
        }
    }

    suspend fun updateCustomerName() {
        withContext(Dispatchers.IO) {
            // The time is recorded before the lookup, so location results arriving while it runs
            // fall inside the 30 s window and do not start a second lookup.
            recordVisitTime()
            val aroundCustList = getAroundCustList()
            // A null lookup yields a CustInfo with only the default name and no ID; otherwise the
            // nearest customer's ID and name are used, with a null name becoming "".
            val currCustInfo = if (aroundCustList == null) {
                CustInfo.newBuilder().setName(defaultCustomerName).build()
            } else {
                CustInfo.newBuilder().setID(aroundCustList.id)
                    .setName(aroundCustList.name ?: "").build()
            }
            custInfo = currCustInfo
            Logger.info(TAG, "currCustInfo:id = ${custInfo.id},name = ${custInfo.name}")
            saveCustomerNameToLocal(currentCell ?: WatermarkCell.NONE, currCustInfo.name ?: "")
        }
    }

    /**
     * 获取水印对应的配置
     */
    @WorkerThread
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun updateWmConfig(currentCell: WatermarkCell): Boolean =
        withContext(Dispatchers.IO) {
            // A NONE cell, a missing package file or an unreadable config all return false without
            // changing defaultCustomerName.
            if (currentCell.isNone()) {
                return@withContext false
            }
            val configFile = PackageDownloader.getPackageInfo(currentCell)
            if (!configFile.exists()) {
                Logger.info(TAG, "在本地，没有找到对应的水印资源包")
                return@withContext false
            }
            val watermarkConfig =
                WatermarkConfiguration.getConfigInfo(currentCell, configFile) ?: return@withContext false
            val remoteItemList = watermarkConfig.defaultItemConfigs
            // The defaults are merged with the remote config, and that result is then merged with
            // the local config; the default name comes from the first map and the edit flag from
            // the second.
            val oriCombineItemConfigMap =
                WatermarkConfiguration.mergeItemConfigs(remoteItemList, watermarkConfig.remoteConfig.config)
            val combineItemMap =
                WatermarkConfiguration.mergeItemConfigs(oriCombineItemConfigMap, watermarkConfig.localConfig.config)
            oriCombineItemConfigMap.forEach {
                if (it.key == 1) {
                    defaultCustomerName = it.value.content
                        ?: RuntimeContext.getContext().getString(R.string.wm_input_shop_name)
                    Logger.info(TAG, "mCustomerDefaultName = $defaultCustomerName")
                    // return@forEach only moves on to the next entry; since map keys are unique,
                    // at most one entry matches.
                    return@forEach
                }
            }
            combineItemMap.forEach {
                if (it.key == 1) {
                    val canEditCustName = it.value.contentEditable ?: false
                    Logger.info(TAG, "canEditCustName:$canEditCustName")
                    // Returns from the whole withContext block, so a key-1 item gives its
                    // contentEditable value and the trailing false is not reached.
                    return@withContext canEditCustName
                }
            }
            return@withContext false
        }

    suspend fun saveCustomerNameToLocal(watermarkCell: WatermarkCell, customerName: String) {
        withContext(Dispatchers.IO) {
        }
    }

    /**
     * Returns null when logged out, when no valid location is found, when the list is empty or on
     * any non-cancellation exception; CancellationException is rethrown so job cancellation still
     * propagates.
     */
    suspend fun getAroundCustList(): CustInfo? {
        val service = Axis.getService(UserService::class.java)
        if (!(service?.isLogin ?: false)) {
            return null
        }
        try {
            val locationService = Axis.getService(LocationService::class.java)
            // Tries the cached recent fix first and calls locate() only when it is missing or not
            // valid.
            var location = locationService?.recent()
            if (location == null || !location.isVail) {
                Logger.info(TAG, "getAroundCustList recentLocation isNotVail")
                val locationService2 = Axis.getService(LocationService::class.java)
                location = locationService2?.locate()
            }
            Logger.info(
                TAG,
                "getAroundCustList ${"lat ${location?.latitude},lng ${location?.longitude},"}location=$location"
            )
            if (location == null || !location.isVail) {
                return null
            }
            val currentLocationInf = LocationInf.newBuilder().apply {
                dLat = location.latitude
                dLng = location.longitude
                sLocationName = location.address
            }.build()
            val result = Axis.getService(LocationService::class.java)?.getAroundCustList(currentLocationInf)
                ?: throw Exception("get aroundCustList fail")
            Logger.info(TAG, "getAroundCustList result.custInfoList.size = ${result.custInfoList.size}")
            if (result.custInfoList.isNotEmpty()) {
                Logger.info(
                    TAG,
                    "getAroundCustList result.custInfoList[0] = ${result.custInfoList[0].id},${result.custInfoList[0].name}"
                )
                // The first entry is stored here and then returned, and updateCustomerName stores
                // it again.
                custInfo = result.custInfoList[0]
                return result.custInfoList[0]
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.info(TAG, "getAroundCustList Exception ${e.message}")
        }
        return null
    }
}
