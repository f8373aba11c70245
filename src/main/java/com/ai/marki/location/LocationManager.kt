/*
 * Owns the app's location state as one shared object: it sets up the map SDK once the user has
 * agreed to privacy, subscribes to app, network, GPS, login and team events, and routes every
 * locate request to a mediator built on the selected vendor. Each new fix reaches the mediator's
 * listener, which recomputes the adjusted location through the scene base and restarts an expiry
 * timer that locates again and refreshes all scenes. Often-used and team places are held in
 * concurrent maps shared with the scene base. The often-used map is filled from the database, the
 * server and local adds or removals, and a change counter decides whether a late sync result is
 * still taken.
 */
package com.ai.marki.location

import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.lifecycle.LiveData
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.MoshiUtil
import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.LocationScene
import com.ai.marki.location.api.bean.HandleLocationResult
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.event.TeamLocationChangeEvent
import com.ai.marki.location.bean.AddressComponent
import com.ai.marki.location.bean.GetReversCodingRsp
import com.ai.marki.location.bean.LiveLocation
import com.ai.marki.location.bean.TeamUsedLocation
import com.ai.marki.location.db.LocationDatabase
import com.ai.marki.location.db.UsedLocation
import com.ai.marki.location.bean.GpsStatusChangeEvent
import com.ai.marki.location.respository.LocationRepository
import com.ai.marki.location.util.GpsStatusMonitor
import com.ai.marki.location.util.LocationReport
import com.ai.marki.location.util.toLocationFrom
import com.ai.marki.location.vendor.LocationChangeListener
import com.ai.marki.location.vendor.LocationVendorMediator
import com.ai.marki.location.vendor.LocationVendorSelector
import com.ai.marki.location.vendor.WhichLocationVendor
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

object LocationManager {
    private const val TAG = "LocationManager"
    /**
     * Source of the chosen vendor; its LiveData, observed in init, is what moves the mediator to
     * another vendor.
     */
    private val vendorSelector = LocationVendorSelector()
    /**
     * Set only after every init step has finished, so a throw midway leaves it false and a later
     * call runs all steps again.
     */
    private var initialized = false
    /**
     * Holds scenes for every number except 1, created on demand by getScene and removed only by
     * clearSceneCache.
     */
    private val sceneCache = ConcurrentHashMap<Int, LocationScene>()
    /**
     * Keyed by poiId; also the lock object for every update that must change this map and
     * oftenUsedChanges together.
     */
    private val oftenUsedLocations = ConcurrentHashMap<String, Location>()
    /**
     * Keyed by poiId; replaced by each successful team sync and emptied on sign-out, with no
     * change counter.
     */
    private val teamUsedLocations = ConcurrentHashMap<String, TeamUsedLocation>()
    /** Counts the often-used places' changes: each sync as sent and as taken, each add and removal as kept, each sign-out. */
    private val oftenUsedChanges = AtomicInteger()
    /**
     * Scene 1 lives outside sceneCache, so clearSceneCache never drops it.
     */
    private val defaultScene by lazy { LocationSceneImpl(1) }
    /**
     * Gets the same two map instances, so any later change to them is seen when adjusted locations
     * are computed.
     */
    private val sceneBase by lazy { LocationSceneBase(oftenUsedLocations, teamUsedLocations) }
    /**
     * Elapsed-realtime stamp taken on going to the background; -1 while in the foreground or
     * before the first background event.
     */
    private var lastBackgroundTime = -1L

    /**
     * sync is the counter value handed out when the sync started; the database query itself runs
     * outside the lock, and rows are merged into the map without clearing it first.
     */
    private fun loadOftenUsedLocationsFromDb(sync: Int) {
        val usedLocations = LocationDatabase.instance.getUsedLocationDao().getUserLocations(session.UserSession.getUid())
        // Read before a later change of the places (a sign-out, an add, a removal, a newer sync), the rows are not taken.
        synchronized(oftenUsedLocations) { if (sync == oftenUsedChanges.get()) usedLocations.forEach { usedLocation ->
            try {
                // A row that throws while parsing is logged and skipped; a null parse result is
                // stored as an empty Location.
                oftenUsedLocations[usedLocation.poiId] =
                        MoshiUtil.fromJson(usedLocation.location, Location::class.java) ?: Location()
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "解析常用定位失败")
            }
        } }
        // Logs the whole map as it now stands, whether or not these rows were taken.
        TaggedLog.info(TAG, "从数据库读取常用定位：")
        oftenUsedLocations.forEach { kv ->
            TaggedLog.info(TAG, "${kv.key} => ${kv.value.poiName}")
        }
    }

    /**
     * Needs to run after privacy consent; returning early leaves initialized false, so a call made
     * after consent still does the full setup.
     */
    fun init() {
        try {
            if (StatisticManager.needShowPrivacyDialog()) {
                TaggedLog.info(TAG, "not agree privacy, init fail")
                return
            }
            if (initialized) {
                TaggedLog.info(TAG, "already Init")
                return
            }
            TaggedLog.info(TAG, "Init success")
            // Remote config is refreshed first so the API key read on the next line is current.
            LocationConfig.refreshRemoteConfig()
            SDKInitializer.setApiKey(LocationConfig.baiduApiKey)
            SDKInitializer.setAgreePrivacy(RuntimeContext.context, true)
            // An SDK start-up failure is only printed; the coordinate type and the rest of the
            // setup still run.
            try {
                SDKInitializer.initialize(RuntimeContext.context)
            } catch (e: BaiduMapSDKException) {
                e.printStackTrace()
            }
            SDKInitializer.setCoordType(CoordType.BD09LL)

            // Until this subscription, none of the @MessageBinding handlers below receive events.
            Sly.subscribe(this)
            GpsStatusMonitor.registerReceiver()
            // When signed out, the places are loaded later by onLoginStatusChangeEvent.
            if (session.UserSession.isLogin()) {
                syncOftenUsedLocation()
                syncTeamUsedLocation()
            }
            LocationReport.start()

            // First access here builds the lazy mediator before the vendor observer can reach it.
            mediator.init()

            // observeForever is never removed; a vendor already held by the LiveData is delivered
            // at once, and each later one switches the mediator.
            vendorSelector.getSelectedVendorLiveData().observeForever { switchVendorInternal(it) }

            initialized = true

        } catch (e: Throwable) {
            TaggedLog.error(TAG, e, "LocationManager Exception=" + e.message)
        }

    }

    /**
     * A null fix only cancels the expiry timer, and the adjusted location is then recomputed from
     * the mediator's last fix.
     */
    private val locationChangeListener: LocationChangeListener = object : LocationChangeListener {
        override fun onLocationChange(location: LiveLocation?) {
            TaggedLog.info(TAG, "onLocationChange")
            refreshAdjustedLocation(location?.value())
            scheduleLocationExpireTask(location)
        }
    }

    /**
     * Built at first access from the vendor selected at that moment and the current LocationConfig
     * values; later config changes do not rebuild it.
     */
    private val mediator by lazy {
        val vendor = vendorSelector.getSelectedVendor()
        TaggedLog.info(TAG, "Init whichVendor=$vendor")
        val locationMediator = LocationVendorMediator(vendor, LocationConfig.locateMode, LocationConfig.addressPolicy)
        locationMediator.locationChangeListener = locationChangeListener
        locationMediator
    }

    /**
     * A null vendor from the LiveData is ignored.
     */
    private fun switchVendorInternal(from: WhichLocationVendor?) {
        from?.let { which ->
            TaggedLog.info(TAG, "switchVendorInternal which=$which")
            mediator.switchVendor(which)
        }
    }

    val currentVendor: WhichLocationVendor
        get() = vendorSelector.getSelectedVendor()

    val vendors: List<WhichLocationVendor>
        get() = vendorSelector.getAvailableVendors()

    /**
     *
     *
     * 当前使用地图对应的位置
     */
    val locationNameLiveData: LiveData<String>
        get() = mediator.statusLiveData

    /**
     *
     *
     * 当前使用地图获取到的原生位置
     */
    val locationResultLiveData: LiveData<LocationResult>
        get() = mediator.locationLiveData

    /**
     * Null or blank ids are never often-used.
     */
    fun isOftenUsed(placeId: String?): Boolean {
        if (placeId.isNullOrBlank()) return false
        return oftenUsedLocations[placeId] != null
    }

    /**
     * Repeated ids in the input collapse to one key in the result.
     */
    fun checkOftenUsedLocations(placeIds: List<String>): Map<String, Boolean> {
        val result: MutableMap<String, Boolean> = mutableMapOf()
        placeIds.forEach {
            result[it] = oftenUsedLocations[it] != null
        }
        return result
    }

    /**
     * Cancelling first keeps at most one pending timer. Example: leftTime 20000 waits 17000 ms,
     * locates, then waits 3000 ms more and refreshes all scenes. leftTime 4000 gives max(1000,
     * 3000), so it waits 3000 ms. A leftTime of 0 or less leaves no timer.
     */
    private fun scheduleLocationExpireTask(location: LiveLocation?) {
        expireJob?.cancel()
        if (location == null) {
            return
        }
        val leftTime = location.leftTime()
        TaggedLog.info(TAG, "scheduleLocationExpireTask leftTime=$leftTime")
        if (leftTime <= 0) {
            return
        }
        expireJob = AppCoroutineScope.appScope.launch {
            val closeTime = max(leftTime - 3 * 1000, 3000L)
            delay(closeTime)
            TaggedLog.info(TAG, "locate by 缓存位置快过期")
            LocationManager.locate()
            delay(3 * 1000)
            TaggedLog.info(TAG, "scheduleLocationExpireTask 当前定位失效，通知业务更新")
            refreshAllScenes()
        }
    }

    /**
     * The single pending expiry timer started by scheduleLocationExpireTask.
     */
    private var expireJob: Job? = null

    @SuppressLint("CheckResult")
    private fun syncOftenUsedLocation() {
        TaggedLog.info(TAG, "syncOftenUsedLocation")
        val sync = oftenUsedChanges.incrementAndGet()
        TaskExecutor.submit {
            loadOftenUsedLocationsFromDb(sync)
        }
        LocationRepository.getOftenUsedLocations(session.UserSession.getUid()).observeOn(
            Schedulers.io()).subscribeOn(Schedulers.io())
            .subscribe(
                Consumer {
                    if (it.isSuccess) {
                        TaggedLog.info(TAG, "getOftenUsedLocations success")
                        it.data?.locations?.let { usedLocations -> synchronized(oftenUsedLocations) {
                            // Answered after a later change of the places (an add, a removal, a newer sync), the list
                            // is out of date: it is not taken.
                            if (!oftenUsedChanges.compareAndSet(sync, sync + 1)) return@let
                            // The map is rebuilt from the reply alone, while every row, including
                            // one that fails to parse, is still added to the database list.
                            oftenUsedLocations.clear()
                            val dbLocation: MutableList<UsedLocation> = mutableListOf<UsedLocation>()
                            usedLocations.forEach { usedLocation ->
                                val usedLoc = UsedLocation()
                                usedLoc.location = usedLocation.location
                                usedLoc.poiId = usedLocation.poiId
                                usedLoc.userId = session.UserSession.getUid()
                                dbLocation.add(usedLoc)

                                try {
                                    oftenUsedLocations[usedLocation.poiId] =
                                            MoshiUtil.fromJson(usedLocation.location, Location::class.java) ?: Location()
                                } catch (e: Exception) {
                                    TaggedLog.error(TAG, e, "解析常用定位失败")
                                }

                            }
                            LocationDatabase.instance.getUsedLocationDao().insertUserUsedAddressList(dbLocation)
                            TaggedLog.info(TAG, "从网络同步常用定位：")
                            oftenUsedLocations.forEach { kv ->
                                TaggedLog.info(TAG, "${kv.key} => ${kv.value.poiName}")
                            }
                            // Runs while the lock is held, so scenes are told about the change
                            // before another update can start.
                            refreshAllScenes()
                        } }


                    } else {
                        // A failed reply leaves the counter unchanged, so database rows from the
                        // same sync can still be taken.
                        TaggedLog.info(TAG, "getOftenUsedLocations fail, code=${it.code}, msg=${it.msg}")
                    }
                },
                Consumer {
                    TaggedLog.warn(TAG, it, "getOftenUsedLocations fail")
                }
            )
    }

    @SuppressLint("CheckResult")
    private fun syncTeamUsedLocation() {
        TaggedLog.info(TAG, "syncTeamUsedLocation")
        LocationRepository.getTeamUsedLocations().observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(
                Consumer {
                    if (it.isSuccess) {
                        // Cleared on any success, so a success with a null list leaves the map
                        // empty and does not refresh the scenes.
                        teamUsedLocations.clear()

                        TaggedLog.info(TAG, "getItemUsedLocations success")
                        it.dataList?.let { usedLocations ->
                            usedLocations.forEach { usedLocation ->
                                teamUsedLocations[usedLocation.poiId] = usedLocation.apply {
                                    location.teamLocName = title
                                    location.isTeamLoc = true
                                }
                            }
                            TaggedLog.info(TAG, "从网络同步团队定位：")
                            teamUsedLocations.forEach { kv ->
                                TaggedLog.info(TAG, "${kv.key} => ${kv.value.location.poiName} and ${kv.value.location.teamLocName}")
                            }
                            refreshAllScenes()
                        }

                    } else {
                        TaggedLog.info(TAG, "getItemUsedLocations fail, code=${it.code}, msg=${it.msg}")
                    }
                },
                Consumer {
                    TaggedLog.warn(TAG, it, "getItemUsedLocations fail")
                }
            )
    }

    /**
     *
     *
     * 定位场景，由具体业务调用者进行定位配置
     */
    fun getScene(scene: Int): LocationScene {
        return if (scene == 1) {
            defaultScene
        } else {
            sceneCache.getOrPut(scene) { LocationSceneImpl(scene) }
        }
    }

    /**
     * GPS状态变动，GPS可用时重新定位
     */
    @MessageBinding(scheduler = 0)
    fun onGpsStatusChangeEvent(event: GpsStatusChangeEvent) {
        TaggedLog.info(TAG, "onGpsStatusChangeEvent ${event.isEnabled}")
        if (event.isEnabled) {
            TaggedLog.info(TAG, "locate by Gps可用")
            locate()
        }
    }

    /**
     * 网络状态变更，尝试重新定位
     */
    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        TaggedLog.info(TAG, "onNetStatusChangeEvent ${event.isConnected}")
        if (event.isConnected) {
            TaggedLog.info(TAG, "locate by 网络可用")
            locate()
        }
    }

    /**
     * APP 切换前后台主动触发位置更新
     */
    @MessageBinding(scheduler = 0)
    fun onAppStatusChangeEvent(event: AppStateChangeEvent) {
        // Example: backgrounded at 1,000,000 ms and back at 1,200,000 ms, 200,000 ms is more than
        // 180,000, so both the coarse and fine default locations are cleared before relocating.
        if (event.appState == AppState.FOREGROUND) {
            TaggedLog.info(TAG, "locate by 切换前台")
            if (lastBackgroundTime > 0
                && SystemClock.elapsedRealtime() - lastBackgroundTime > 3 * 60 * 1000
            ) {
                TaggedLog.info(TAG, "进行默认场景位置清理")
                defaultScene.setLocation(LocationAccurate.Coarse, null)
                defaultScene.setLocation(LocationAccurate.Fine, null)
            }
            // Resetting the stamp keeps a second foreground event from clearing the locations
            // again.
            lastBackgroundTime = -1
            locateSlowness()
        } else if (event.appState == AppState.BACKGROUND) {
            // 切换到后台，主动取消手动选择位置，等待后续切换前台进行位置更新
            TaggedLog.info(TAG, "切换到后台，清理手动选择位置")
            lastBackgroundTime = SystemClock.elapsedRealtime()
            // Every pending mediator task is cancelled while the app is hidden.
            mediator.cancelAll()
        }
    }


    /**
     * 尚无定位或距上次成功定位已超过10s时主动定位
     */
    private var lastLocateTime = 0L
    /**
     * Set while a slow locate is in flight, so overlapping calls skip instead of stacking
     * requests.
     */
    private var locatingSlowly = false
    /**
     * lastLocateTime starts at 0, so the first call always sees a large diff. Example: last
     * success at 50,000 ms and now at 58,000 ms gives diff 8000; with a fix present, the call is
     * skipped.
     */
    fun locateSlowness() {
        val loc = mediator.lastLocation?.value()
        val diff = SystemClock.elapsedRealtime() - lastLocateTime
        if (!locatingSlowly && (loc == null || diff >= 10 * 1000)) {
            TaggedLog.info(TAG, "locateSlowness start")
            locatingSlowly = true
            locate(5 * 1000) {
                locatingSlowly = false
                TaggedLog.info(TAG, "locateSlowness res=${it.isSuccess()}")
                if (it.isSuccess()) {
                    // Only a successful result restarts the 10 s window; a failure lets the next
                    // call try again at once.
                    lastLocateTime = SystemClock.elapsedRealtime()
                }
            }
        } else {
            TaggedLog.info(TAG, "locateSlowness nothing ing=$locatingSlowly diff=$diff")
        }
    }

    /**
     * 登录状态变更，重新加载常用地理位置
     */
    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // Signing in reloads both place lists from scratch; signing out empties them.
        if (event.isLogin) {
            syncOftenUsedLocation()
            syncTeamUsedLocation()
        } else {
            // Counted as a change, as an add or removal is: a sync sent before the sign-out is not taken after it.
            synchronized(oftenUsedLocations) { oftenUsedChanges.incrementAndGet(); oftenUsedLocations.clear() }
            teamUsedLocations.clear()
            refreshAllScenes()
        }
    }

    /**
     * 团队位置更新，重新拉取团队定位信息并通知到业务
     */
    @MessageBinding(scheduler = 0)
    fun onTeamLocationChangeEvent(event: TeamLocationChangeEvent) {
        syncTeamUsedLocation()
    }

    /**
     * 执行原生定位
     */
    fun locate(timeout: Long = 0, callback: ((LocationResult) -> Unit)? = null): Long {
        TaggedLog.info(TAG, "locate timeout=$timeout hasCallback=${callback != null}")
        return mediator.locate(timeout, callback)
    }

    /**
     * Written by coroutines launched in refreshAdjustedLocation and read by getLocation; null
     * until the first refresh finishes.
     */
    private var recentAdjustedLocation: Location? = null

    /**
     * 刷新校准后的最新位置
     */
    private fun refreshAdjustedLocation(recently: Location? = null) = AppCoroutineScope.appScope.launch {
        val recentLocation = recently ?: mediator.lastLocation?.value()
        recentAdjustedLocation = sceneBase.getLocation(currentVendor, recentLocation)
        TaggedLog.info(TAG, "recentLocation $recentLocation")
        TaggedLog.info(TAG, "recentAdjustedLocation $recentAdjustedLocation")
    }

    /**
     * Scenes are notified at once, without waiting for the adjusted location launched on the line
     * before, so they may read the previous adjusted value.
     */
    private fun refreshAllScenes() {
        refreshAdjustedLocation()
        defaultScene.notifyChange()
        sceneCache.forEach { it.value.notifyChange() }
    }

    /**
     * 逆地理编码
     */
    fun reversCodingObservable(
        latitude: Double,
        longitude: Double,
    ): Observable<Location> {
        // Each subscription starts its own lookup, which emits one Location and completes, or ends
        // in onError.
        return Observable.create<Location> {
            reversCoding(latitude, longitude, it)
        }
    }

    private fun reversCoding(
        latitude: Double,
        longitude: Double,
        emitter: ObservableEmitter<Location>,
    ) {
        AppCoroutineScope.appScope.launch {
            TaggedLog.debug(TAG, "reversCoding latitude $latitude, longitude")
            val from = currentVendor.toLocationFrom()
            var rsp = GetReversCodingRsp()
            try {
                rsp = LocationRepository
                    .loadLocation(
                        latitude,
                        longitude,
                        from,
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                // The exception's message is copied into the response, so an onError raised after
                // a throw carries that message.
                rsp.msg = e.message
            }

            if (rsp.isSuccess && rsp.data != null) {
                emitter.onNext(buildLocation(rsp.data!!, latitude, longitude))
                emitter.onComplete()
            } else {
                emitter.onError(Throwable("reversCoding fail(lat=$latitude lon=$longitude) code=${rsp.code} msg=${rsp.msg}"))
            }
        }
    }


    /**
     * A non-empty server address is used as it is; otherwise the parts from province to street
     * number are joined and the place name is appended. A missing distance becomes -1, and
     * isOftenUsed reflects the map at build time.
     */
    private fun buildLocation(data: GetReversCodingRsp.Data, latitude: Double, longitude: Double): Location {
        with(data) {
            val addressComponent = addressComponent ?: AddressComponent()
            val formattedAddress = if (address.isNullOrEmpty().not()) {
                address
            } else {
                "${addressComponent.province}${addressComponent.city}${addressComponent.district}${addressComponent.town}${addressComponent.street}${addressComponent.streetNumber}${name}"
            }
            return Location(
                latitude = latitude.toDouble(),
                longitude = longitude.toDouble(),
                altitude = 0.0,
                address = formattedAddress,
                country = addressComponent.country.orEmpty(),
                province = addressComponent.province.orEmpty(),
                city = addressComponent.city.orEmpty(),
                district = addressComponent.district.orEmpty(),
                town = addressComponent.town.orEmpty(),
                street = addressComponent.street.orEmpty(),
                streetNum = addressComponent.streetNumber.orEmpty(),
                poiName = name.orEmpty(),
                distance = addressComponent.distance?.toFloat() ?: -1.0f,
                isOftenUsed = isOftenUsed(poiId.orEmpty()),
                poiId = poiId.orEmpty(),
                srvCategory = category ?: "",
                locationFrom = LocationFrom.mapTypeToFrom(mapType).value,
            )

        }
    }

    /**
     * 常用定位，包含添加和取消
     */
    fun addOftenUsedLocation(location: Location): Observable<HandleLocationResult> {
        return LocationRepository.addOftenUsedLocation(location)
            .map {
                if (it.isSuccess) {
                    val usedLocation = UsedLocation()
                    usedLocation.poiId = location.poiId
                    usedLocation.location = location.toJson()
                    usedLocation.userId = session.UserSession.getUid()
                    synchronized(oftenUsedLocations) { oftenUsedChanges.incrementAndGet(); oftenUsedLocations[location.poiId] = location }


                    //数据变动改动数据库
                    LocationDatabase.instance.getUsedLocationDao().insertUserUsedAddress(usedLocation)
                    refreshAllScenes()
                }
                TaggedLog.info(TAG, "addOftenUsedLocation, code=${it.code}, msg=${it.msg}")
                HandleLocationResult().apply {
                    code = it.code
                    msg = it.msg
                    this.location = location
                    lastId = it.data?.lastId ?: 0L
                }
            }
    }

    /**
     * Same pattern as add: only on success are the map entry and database row removed, the counter
     * bumped and the scenes refreshed.
     */
    fun cancelOftenUsedLocation(location: Location): Observable<HandleLocationResult> {
        return LocationRepository.cancelOftenUsedLocation(location)
            .map {
                if (it.isSuccess) {

                    synchronized(oftenUsedLocations) { oftenUsedChanges.incrementAndGet(); oftenUsedLocations.remove(location.poiId) }
                    LocationDatabase.instance.getUsedLocationDao().deleteCurrentUserLocation(location.poiId)
                    refreshAllScenes()
                }
                TaggedLog.info(TAG, "cancelOftenUsedLocation, code=${it.code}, msg=${it.msg}")
                HandleLocationResult().apply {
                    code = it.code
                    msg = it.msg
                    this.location = location
                }
            }
    }

    /**
     * 获取定位地址
     *
     * @param adjusted 是否校准
     *
     * @return 校准地址或者定位地址
     */
    fun getLocation(adjusted: Boolean): Location? {
        val location = mediator.lastLocation?.value() ?: return null
        if (adjusted) {
            val coordinate = location
            if (coordinate.isVailCoordinate()) {
                return recentAdjustedLocation
            }
            return null
        }
        return location
    }

    /** The search page used the point it was given instead of a fresh fix. */
    fun onSearchLocationUsed() {
        // Only logs; no state changes.
        TaggedLog.info(TAG, "search uses the given location; recent=${recentAdjustedLocation != null}")
    }

    fun getOftenUsedPlacesCount(): Int {
        TaggedLog.info(TAG, "getOftenUsedPlacesCount: ${oftenUsedLocations.size}")
        return oftenUsedLocations.size
    }

    /**
     * 校准位置，完成后刷新所有场景
     */
    fun adjust(location: Location) = AppCoroutineScope.appScope.launch {
        sceneBase.adjustLocation(location).let {
            TaggedLog.info(TAG, "adjustLocation res=${it.toInt()} $location")
            refreshAllScenes()
        }
    }

    /**
     * 任务进行过程中取消定位
     */
    fun cancelTask(taskId: Long) {
        // Forwards the id to the mediator.
        mediator.cancelTask(taskId)
    }

    /**
     * 清除场景缓存
     */
    fun clearSceneCache() {
        // Only the numbered scenes are dropped; defaultScene stays, and later getScene calls
        // create fresh instances.
        sceneCache.clear()
    }

    /**
     * Every read calls switchToNextVendor and returns its result.
     */
    val defaultVendor: WhichLocationVendor
        get() = vendorSelector.switchToNextVendor()

    /**
     * 重置定位
     */
    fun resetVendor(){
        // Delegates entirely to the mediator's dump.
        mediator.dump()
    }
    /**
     * 是否允许手动选择定位
     */
    var isMockLocationAllowed: Boolean
        set(value) {
            PreferenceUtil.putBoolean(R.string.sp_allow_mock_location, value)
        }
        get() = PreferenceUtil.getBoolean(R.string.sp_allow_mock_location, false)
}
