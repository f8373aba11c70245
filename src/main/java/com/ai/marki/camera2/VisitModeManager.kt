/*
 * Keeps a single in-memory customer visit, moving it through IDLE, IN_PROGRESS and COMPLETING, and
 * writes the whole record to the VisitRecordDao after each change. A visit starts through
 * startVisit or getOrStartVisitId. Customer, team, note, location and photos are then set on
 * currentRecord. The visit ends through completeVisit, cancelVisit, forceEndCurrentVisit or
 * eraseCurrentVisit, each of which deletes the cached photo files and clears the record. When the
 * server cannot be reached, the record is stored as PENDING_COMPLETED or PENDING_CANCELED, and
 * reportPendingVisitRecords resends those from the last three days. checkAndRestoreUnfinishedVisit
 * reloads an IN_PROGRESS record from today into memory.
 */
package com.ai.marki.camera2

import com.ai.marki.camera2.db.VisitRecordDao
import com.ai.marki.camera2.repository.CustomerVisitRepository
import com.ai.marki.common.util.DateUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.protobuf.ModVisitorRecordRsp
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import java.io.File
import java.net.SocketTimeoutException
import java.util.UUID

/**
 * 拜访模式管理器
 * 管理拜访模式的核心逻辑，维护内存状态，并将拜访记录持久化到Room
 */
class VisitModeManager private constructor() {
    
    /**
     * Holds the process-wide instance, created lazily with double-checked locking.
     */
    companion object {
        /**
         * Volatile so that a thread reading instance outside the synchronized block sees a fully
         * constructed manager.
         */
        @Volatile
        private var instance: VisitModeManager? = null

        fun getInstance(): VisitModeManager {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            return instance ?: synchronized(this) {
                instance ?: VisitModeManager().also { instance = it }
            }
        }

        /** The shared manager, under the name the capture screen's callers use. */
        val current: VisitModeManager get() = getInstance()
    }

    /**
     * 协程作用域
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * 静默上报互斥锁，防止并发调用
     */
    private val reportMutex = Mutex()
    
    /**
     * 静默上报进行中标识
     */
    @Volatile
    private var reporting = false


    /**
     * 当前拜访记录
     * 拜访过程中维护内存中的拜访状态，每次变更后持久化到Room
     */
    private var currentRecord: VisitRecord? = null
    /**
     * Drives every guard in this class; only startVisit, completeVisit, cancelVisit,
     * restoreVisitFromRecord, eraseCurrentVisit and forceEndCurrentVisit change it.
     */
    private var state = VisitState.IDLE

    /**
     * 拜访状态枚举
     */
    enum class VisitState {
        /**
         * The only state from which startVisit will create a new record.
         */
        IDLE,           // 未拜访
        IN_PROGRESS,    // 拜访中
        /**
         * Set by completeVisit while the server call runs; isVisitOngoing still reports true in
         * this state, but setters that require IN_PROGRESS refuse.
         */
        COMPLETING,     // 正在完成
        /**
         * No method shown here assigns COMPLETED; completeVisit returns straight to IDLE.
         */
        COMPLETED       // 已完成
    }

    /**
     * 获取或生成拜访ID
     * 如果当前未拜访，则开始拜访并返回新的拜访ID
     * 如果当前已拜访，则返回现有的拜访ID
     *
     * @return 拜访ID，如果开始拜访失败则返回null
     */
    fun getOrStartVisitId(): String? {
        // 如果当前已拜访，直接返回现有ID
        if (isVisitOngoing()) {
            // Also reached during COMPLETING, so callers get the id of the visit being finished
            // rather than a new one.
            return getVisitId()
        }

        // 如果未拜访，开始新的拜访
        val startSuccess = startVisit()
        // startVisit returns false when state is not IDLE, for example when another thread started
        // a visit between the two checks; the result is then null.
        if (startSuccess) {
            return getVisitId()
        }

        // 开始拜访失败
        return null
    }

    /**
     * 检查并根据需要结束跨天拜访
     *
     * 如果检测到任务在不同天执行，则自动结束拜访（调用eraseCurrentVisit）
     *
     * @return 如果已结束拜访返回true，否则返回false
     */
    fun checkAndEndVisitIfCrossDay(): Boolean {
        // Nothing to end when no visit is running or its start time is still 0.
        val ongoing = isVisitOngoing()
        val hasValidStartTime = getVisitStartTime() > 0
        if (!ongoing || !hasValidStartTime) {
            return false
        }

        // 检查是否跨天
        val startDay = DateUtils.dayOf(getVisitStartTime())
        // Both sides use NTP time, so changing the device clock does not change the comparison.
        val currentDay = DateUtils.dayOf(NtpClient.getTime())

        // Day keys compare the calendar day only, so a visit started late one evening is ended by
        // any call after midnight, however short the visit.
        if (startDay != currentDay) {
            // 跨天，异步结束拜访
            scope.launch {
                TaggedLog.info("VisitModeManager", "跨天结束拜访，visitId: ${getVisitId()}")
                eraseCurrentVisit()
            }
            // Returns true as soon as the end is scheduled, before eraseCurrentVisit runs on the
            // main scope; eraseCurrentVisit itself does nothing unless the state is still
            // IN_PROGRESS.
            return true
        }

        return false
    }

    /**
     * 开始拜访
     *
     * @return 是否启动成功
     */
    @Synchronized
    fun startVisit(): Boolean {
        // Rejects IN_PROGRESS and COMPLETING, so a second call cannot overwrite a live visit.
        if (state != VisitState.IDLE) {
            TaggedLog.warn("VisitModeManager", "拜访已在进行中，无法重复开始")
            return false
        }

        // 清空旧的拜访数据
        clearCurrentRecord()

        // The start time is taken before the id is built, so both rest on NTP time read at almost
        // the same moment.
        val visitStartTime = NtpClient.getTime()
        // For example a clock of 1234567890123 ms and uid 42 give an id like
        // 1234567890_42_aB3xY9_adr.
        val visitId = generateVisitId()

        // 创建新的拜访记录
        currentRecord = VisitRecord(
            visitId = visitId,
            userId = session.UserSession.getUid(),
            visitStartTime = visitStartTime,
            status = VisitStatus.IN_PROGRESS
        )

        // State is switched before the write starts, so the in-memory visit is usable at once even
        // if the database write is still pending.
        state = VisitState.IN_PROGRESS
        // This first write is what lets checkAndRestoreUnfinishedVisit find the visit later as an
        // IN_PROGRESS row.
        persistCurrentRecordAsync()
        TaggedLog.info("VisitModeManager", "拜访开始成功，visitId: $visitId")
        return true
    }

    /**
     * 取消拜访
     * 上报取消记录后清空缓存的图片数据
     *
     * @return 取消结果，包含成功状态和错误信息
     */
    suspend fun cancelVisit(): VisitResult {
        // The outer catch turns any exception into a failure result; state and currentRecord are
        // then left as they were when it was thrown.
        try {
            // Only IDLE is refused, so a cancel is also accepted while completeVisit is in
            // COMPLETING.
            if (state == VisitState.IDLE) {
                TaggedLog.warn("VisitModeManager", "当前未在拜访状态，无需取消")
                return VisitResult(false, "当前未在拜访状态")
            }

            // 检查必要的信息
            val record = currentRecord
            // The record is captured once so the server call uses a stable visitId and teamId even
            // though later lines go back through currentRecord.
            if (record == null) {
                TaggedLog.warn("VisitModeManager", "当前拜访记录为空，无法完成拜访")
                return VisitResult(false, "当前拜访记录为空")
            }

            TaggedLog.info("VisitModeManager", "开始取消拜访，visitId: ${getVisitId()}")
            // Stays a success unless the server call fails or throws; local cleanup below runs in
            // every path.
            var cancelResult = VisitResult(true, null)
            // 检查网络状态
            if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
                // Offline path: the cancel is only recorded locally as PENDING_CANCELED, and
                // reportPendingVisitRecords sends it later.
                currentRecord?.apply {
                    visitEndTime = NtpClient.getTime()
                    status = VisitStatus.PENDING_CANCELED
                    persistCurrentRecordSync()
                }
            } else {
                // The network call runs on IO; the status changes inside it are all saved by the
                // single sync write after the block.
                withContext(Dispatchers.IO) {
                    try {
                        // 调用云端接口取消拜访
                        val response = CustomerVisitRepository.cancelVisit(record.visitId, record.teamId)
                        // A non-zero code is a server-side refusal: the record becomes
                        // PENDING_CANCELED so the cancel is retried later, and the caller sees the
                        // server message.
                        if (response.code != 0) {
                            TaggedLog.error("VisitModeManager", "云端取消拜访失败: ${response.code}, ${response.msg}")
                            currentRecord?.apply {
                                visitEndTime = NtpClient.getTime()
                                status = VisitStatus.PENDING_CANCELED
                            }
                            cancelResult = VisitResult(false, response.msg ?: "云端取消失败")
                        } else {
                            TaggedLog.info("VisitModeManager", "云端取消拜访成功")
                            // Only a code of 0 gives the final CANCELLED status, which
                            // getPendingRecords is then not expected to return.
                            currentRecord?.status = VisitStatus.CANCELLED
                        }
                    } catch (e: Exception) {
                        // 网络异常时也完成本地清理
                        TaggedLog.error("VisitModeManager", e, "云端取消拜访异常")
                        // A thrown exception such as a timeout is handled like a refusal, so the
                        // visit is still closed locally and queued for resending.
                        currentRecord?.apply {
                            visitEndTime = NtpClient.getTime()
                            status = VisitStatus.PENDING_CANCELED
                        }
                        cancelResult = VisitResult(false, "网络异常")
                    }
                }
                // Overwrites any end time set inside the block with the time after the server
                // answered, so every online outcome carries the same kind of end time.
                currentRecord?.visitEndTime = NtpClient.getTime()
                // Waits for the write so the final status is stored before clearCurrentRecord
                // drops the only in-memory reference.
                persistCurrentRecordSync()
            }

            // 清空缓存的图片数据
            deleteCachedPhotos()

            // 清空当前拜访数据
            clearCurrentRecord()
            // Reset last, after photos and the record are cleared, so a new startVisit cannot
            // begin against leftover data.
            state = VisitState.IDLE
            TaggedLog.info("VisitModeManager", "拜访已取消")
            return cancelResult
        } catch (e: Exception) {
            // Only exceptions outside the inner try reach here, for example from the database
            // write or from deleting photos.
            TaggedLog.error("VisitModeManager", e, "取消拜访失败")
            return VisitResult(false, "取消拜访异常")
        }
    }

    /**
     * 完成拜访上报拜访记录
     * 收集当前的拜访信息并上报，网络不可用时标记为待上报
     * 完成后清空缓存的图片数据
     *
     * @return 完成结果，包含成功状态和错误信息
     */
    suspend fun completeVisit(): VisitResult {
        // Unlike cancelVisit this requires IN_PROGRESS, so a second call while one is in
        // COMPLETING is refused.
        if (state != VisitState.IN_PROGRESS) {
            TaggedLog.warn("VisitModeManager", "当前不在拜访状态，无法完成拜访")
            return VisitResult(false, "当前不在拜访状态")
        }

        // 检查必要的信息
        val record = currentRecord
        if (record == null) {
            TaggedLog.warn("VisitModeManager", "当前拜访记录为空，无法完成拜访")
            return VisitResult(false, "当前拜访记录为空")
        }

        TaggedLog.info("VisitModeManager", "开始完成拜访，visitId: ${record.visitId}")
        // Becomes a failure only when the server refuses or the call throws; in both cases the
        // visit still ends locally.
        var result = VisitResult(true, null)
        // 设置状态为完成中
        state = VisitState.COMPLETING
        // 检查网络状态
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            // Offline path: the visit is closed locally as PENDING_COMPLETED and sent later by
            // reportPendingVisitRecords.
            currentRecord?.apply {
                visitEndTime = NtpClient.getTime()
                status = VisitStatus.PENDING_COMPLETED
                persistCurrentRecordSync()
            }
        } else {
            // The server call sends the captured record's id, customer, team, note and location; a
            // missing customer is sent as id 0.
            withContext(Dispatchers.IO) {
                try {
                    // 调用云端接口完成拜访
                    val res = CustomerVisitRepository.finishVisit(
                        visitId = record.visitId,
                        customerId = record.customer?.id ?: 0,
                        teamId = record.teamId,
                        remark = record.visitNote,
                        location = record.visitLocation
                    )
                    // A non-zero code keeps the record as PENDING_COMPLETED so the finish is
                    // retried later, and returns the server message or a fixed fallback text.
                    if (res.code != 0) {
                        TaggedLog.error("VisitModeManager", "云端完成拜访失败: ${res.code}, ${res.msg}")
                        currentRecord?.apply {
                            visitEndTime = NtpClient.getTime()
                            status = VisitStatus.PENDING_COMPLETED
                        }
                        result = VisitResult(false, res.msg ?: "完成失败")
                    } else {
                        TaggedLog.info("VisitModeManager", "云端完成拜访成功")
                        // Only this branch stores the final COMPLETED status.
                        currentRecord?.status = VisitStatus.COMPLETED
                    }
                } catch (e: Exception) {
                    // 网络异常时也完成本地清理
                    TaggedLog.error("VisitModeManager", e, "云端完成拜访异常")
                    currentRecord?.apply {
                        visitEndTime = NtpClient.getTime()
                        status = VisitStatus.PENDING_COMPLETED
                    }
                    result = VisitResult(false, "网络异常")
                }
            }
            // Replaces any end time set in the block with the time after the server call, then the
            // sync write stores status and end time together.
            currentRecord?.visitEndTime = NtpClient.getTime()
            persistCurrentRecordSync()
        }

        // 清空缓存的图片数据
        deleteCachedPhotos()

        // 清空当前拜访数据
        clearCurrentRecord()

        // The visit returns straight to IDLE; COMPLETING is only held for the duration of the
        // server call and the write.
        state = VisitState.IDLE
        TaggedLog.info("VisitModeManager", "拜访已完成")
        return result
    }

    /**
     * 设置客户信息（拜访中模式）
     * 直接操作内存中的 currentRecord
     */
    @Synchronized
    fun selectCustomer(customer: CustInfo): Boolean {
        // Refused outside IN_PROGRESS, so a customer cannot be changed while completeVisit is
        // sending the record.
        if (state != VisitState.IN_PROGRESS) {
            TaggedLog.warn("VisitModeManager", "当前不在拜访状态，无法选择客户")
            return false
        }

        // 如果已经是相同的客户，不需要更新
        if (getCustomer()?.id == customer.id) {
            // Returns true without a write, so the existing note is kept when the same customer is
            // picked again.
            TaggedLog.info("VisitModeManager", "选择的客户与当前客户相同，无需更新")
            return true
        }

        // 更新内存中的客户信息
        currentRecord?.apply {
            // Comparison is by id only, so a different CustInfo object with the same id never
            // reaches this line.
            this.customer = customer
            // A note belongs to one customer, so changing the customer clears it.
            this.visitNote = ""
        }
        // The write captures currentRecord now and runs on IO later, so the row reflects whatever
        // the record holds when the insert executes.
        persistCurrentRecordAsync()
        TaggedLog.info("VisitModeManager", "客户选择成功：${customer.name}")
        return true
    }

    /**
     * 设置隶属关系ID
     * 
     * @param teamId 隶属关系ID
     * @return 是否设置成功
     */
    @Synchronized
    fun setTeamIdIfActive(teamId: Long): Boolean {
        // Outside IN_PROGRESS the team id is not stored and false is returned.
        if (state != VisitState.IN_PROGRESS) {
            TaggedLog.warn("VisitModeManager", "当前不在拜访状态，无法设置团队ID")
            return false
        }
        // Any value, including 0 or a negative id, is stored as given.
        currentRecord?.apply {
            this.teamId = teamId
        }
        // Returns true after scheduling the write, not after it completes.
        persistCurrentRecordAsync()
        return true
    }

    /**
     * 设置拜访位置
     * 直接操作内存中的 currentRecord
     * 如果当前已有有效的拜访位置且非强制更新，则不进行设置
     * 
     * @param location 拜访位置
     * @param force 是否强制重设
     */
    fun setLocation(location: Location?, force: Boolean = false) {
        // 如果当前已有有效的拜访位置且非强制更新，则不进行设置
        if (!force && getVisitLocation() != null && getVisitLocation()!!.isVailCoordinate()) {
            // A record with a valid coordinate keeps it unless force is true; a null or invalid
            // location is always replaced.
            TaggedLog.info("VisitModeManager", "当前已有有效拜访位置，且非强制更新，跳过设置")
            return
        }
        // No state check is made: with no record nothing is stored, and during COMPLETING the
        // location is still changed in memory.
        currentRecord?.apply {
            this.visitLocation = location
        }
        persistCurrentRecordAsync()
    }

    /**
     * 设置拜访备注
     * 直接操作内存中的 currentRecord
     * 
     * @param note 拜访备注
     * @return 是否设置成功
     */
    @Synchronized
    fun setNote(note: String?): Boolean {
        // Outside IN_PROGRESS the note is left unchanged and false is returned.
        if (state != VisitState.IN_PROGRESS) {
            TaggedLog.warn("VisitModeManager", "当前不在拜访状态，无法设置备注")
            return false
        }

        // 更新内存中的备注信息
        currentRecord?.apply {
            // Surrounding blanks are trimmed and null becomes an empty string, so "  hi " is
            // stored as "hi".
            this.visitNote = note?.trim() ?: ""
        }
        persistCurrentRecordAsync()
        return true
    }

    /**
     * 添加拜访照片
     * 直接操作内存中的 currentRecord
     * 
     * @param file 照片文件（带水印）
     * @param originalFile 原始照片文件（不带水印）
     * @param location 照片拍摄时的位置信息
     * @return 照片ID，如果失败则返回null
     */
    @Synchronized
    fun addPhoto(file: File, originalFile: File?, location: Location?): String? {
        // Photos can only be added to a running visit; null tells the caller nothing was stored.
        if (state != VisitState.IN_PROGRESS) {
            TaggedLog.warn("VisitModeManager", "当前不在拜访状态，无法添加照片")
            return null
        }

        // 生成照片ID
        val photoId = generatePhotoId()
        // The photo files are copied under the new id before the record references them, so the
        // record only ever points at cache files.
        val photoManager = VisitPhotoManager.getInstance()

        // 将照片拷贝到缓存
        val cacheResult = photoManager.saveWatermarkedPhoto(file, originalFile, photoId)
        // A failed copy leaves the record unchanged, including its location.
        if (cacheResult == null) {
            TaggedLog.error("VisitModeManager", "照片拷贝到缓存失败，无法添加照片")
            return null
        }

        // 使用缓存后的文件路径
        val cachedPhotoPath = cacheResult.watermarkedCacheFile.absolutePath
        // Null when no original file was given or it was not cached; collectPhotoPaths and
        // deleteCachedPhotos then use only the watermarked path.
        val cachedOriginalPhotoPath = cacheResult.originalCacheFile?.absolutePath

        // 创建拜访照片对象，关联照片ID，使用缓存文件路径
        val visitPhoto = VisitPhoto(
            photoId = photoId,
            path = cachedPhotoPath,
            originalPath = cachedOriginalPhotoPath,
            createTime = NtpClient.getTime()
        )

        // 添加到内存中的拜访记录
        currentRecord?.apply {
            // Photos are appended in capture order; getPhotoPathsReversed depends on that order.
            visitPhotos.add(visitPhoto)
        }

        TaggedLog.info("VisitModeManager", "照片添加成功：${visitPhoto.photoId}, 带水印缓存: ${cacheResult.watermarkedCacheFile.absolutePath}, 原始缓存: ${cacheResult.originalCacheFile?.absolutePath}")

        // The location is only set while the visit has no valid coordinate, which is normally on
        // the first photo.
        val visitLocation = getVisitLocation()
        // 只有在当前没有有效拜访位置时，才设置拜访位置
        if (visitLocation == null || !visitLocation.isVailCoordinate()) {
            // 如果当前的拍照location有效，则取定位服务的最近位置作为拜访位置
            if (location != null && location.isVailCoordinate()) {
                // With a valid photo location, the location service's most recent fix is stored
                // instead of the photo's own value; if the service is missing the stored location
                // becomes null.
                currentRecord?.apply {
                    this.visitLocation = Axis.getService(LocationService::class.java)?.recent()
                }
            } else {
                // 如果当前的拍照location无效，也记录下来
                currentRecord?.apply {
                    // An invalid or null photo location is still stored, so the next photo tries
                    // again because the check above still fails.
                    this.visitLocation = location
                }
            }
            TaggedLog.info("VisitModeManager", "首次添加照片时设置拜访位置: $location, 拍照数量: ${getVisitPhotos()?.size}")
        }
        // A single write covers both the new photo and any location change.
        persistCurrentRecordAsync()

        TaggedLog.info("VisitModeManager", "当前缓存照片数量: ${VisitPhotoManager.getInstance().getCacheFileCount()}")

        // The returned id matches the file names used in the cache, which makes the id usable to
        // refer to this photo later.
        return visitPhoto.photoId
    }

    /**
     * 获取当前拜访ID（从内存）
     * 
     * @return 拜访ID，如果没有则返回null
     */
    fun getVisitId(): String? {
        // 从内存获取
        currentRecord?.let { return it.visitId }
        
        // Null whenever no record is held, including after any of the ending methods has run.
        return null
    }

    /**
     * 判断当前用户是否已经开启拜访模式（14.2字段）
     */
    fun isVisitModeEnabledFor(uid: Long): Boolean {
        // A uid of 0 is never treated as enabled, even though 0 is also the stored "off" value.
        if (uid == 0L) {
            return false
        }
        // Only one uid is stored under this key, so enabling for one user reads as disabled for
        // every other uid.
        return PreferenceUtil.getLong("14.2_isVisitModeEnabled", 0L) == uid
    }

    /**
     * 获取所有照片的路径（倒序）
     */
    fun getPhotoPathsReversed(): List<String>? {
        // Watermarked then original paths per photo, reversed as a view: photos A(wa, oa) and
        // B(wb) give [wb, oa, wa].
        return collectPhotoPaths()?.asReversed()
    }

    /**
     * Counts this user's records whose start falls on the visit day, by default completed ones
     * including those still waiting to be sent; any exception gives 0.
     */
    suspend fun getTodayVisitCount(
        statusList: List<VisitStatus> = listOf(
            VisitStatus.COMPLETED,
            VisitStatus.PENDING_COMPLETED
        )
    ): Int {
        // The day comes from getVisitDay, so during a visit started yesterday the count is for
        // yesterday.
        return try {
            val userId = session.UserSession.getUid()
            val todayStart = getVisitDay()
            // Statuses are passed as enum names, matching how the query compares them.
            val statusNames = statusList.map { it.name }
            VisitRecordDao.getInstance().getTodayCountByUserWithStartTime(userId, todayStart, statusNames)
        } catch (e: Exception) {
            TaggedLog.error("VisitModeManager", e, "获取当天拜访数量失败")
            0
        }
    }

    /**
     * 判断当天是否已拜访指定客户
     */
    suspend fun hasVisitedCustomerToday(
        customerId: Long,
        statusList: List<VisitStatus> = listOf(
            VisitStatus.COMPLETED,
            VisitStatus.PENDING_COMPLETED
        )
    ): Boolean {
        // Uses the same day and status rules as getTodayVisitCount, limited to one customer.
        return try {
            // Ids of 0 or less never match; 0 is also the id that a visit without a customer sends
            // to the server.
            if (customerId <= 0) return false
            val userId = session.UserSession.getUid()
            val todayStart = getVisitDay()
            val statusNames = statusList.map { it.name }
            VisitRecordDao.getInstance().hasVisitedCustomerWithStartTime(
                userId,
                todayStart,
                statusNames,
                customerId
            )
        } catch (e: Exception) {
            TaggedLog.error("VisitModeManager", e, "判断当天是否已拜访客户失败，customerId=$customerId")
            false
        }
    }

    /**
     * 清除存储到SP的拜访模式标志
     */
    fun clearVisitModeEnabled() {
        // Writing 0 turns visit mode off for whichever user had it on.
        PreferenceUtil.putLong("14.2_isVisitModeEnabled", 0L)
    }

    /**
     * 保存当前用户的拜访模式开启标志到SP
     */
    fun setVisitModeEnabled(uid: Long, isEnabled: Boolean) {
        // A uid of 0 is ignored, so it can never be stored as the enabled user.
        if (uid == 0L) {
            return
        }
        // Disabling writes 0 rather than removing the key, which isVisitModeEnabledFor reads as
        // off.
        PreferenceUtil.putLong("14.2_isVisitModeEnabled", if (!isEnabled) 0L else uid)
    }

    /**
     * 检查当前用户是否开启了拜访模式
     * 
     * @return 是否处于拜访模式
     */
    suspend fun isVisitModeEnabled(netFirst: Boolean = false, checkTeamListBeforeReq: Boolean = true): Boolean {
        // The uid is read on the calling thread before switching to IO for the three-argument
        // check.
        val userId = session.UserSession.getUid()
        return withContext(Dispatchers.IO) {
            isVisitModeEnabled(userId, netFirst, checkTeamListBeforeReq)
        }
    }

    /**
     * 检查并恢复当天未完成的拜访记录
     *
     * @return 是否处于已恢复的拜访状态
     */
    suspend fun checkAndRestoreUnfinishedVisit(): Boolean {
        // Restores only visits started today that are still IN_PROGRESS in the database; ended or
        // pending records are not restored.
        return withContext(Dispatchers.IO) {
            try {
                // Without a logged-in user nothing is restored.
                if (!session.UserSession.isLoggedIn()) {
                    TaggedLog.warn("VisitModeManager", "用户未登录，无法恢复拜访记录")
                    return@withContext false
                }
                val userId = session.UserSession.getUid()
                // The window starts at today's start and ends at the current NTP time, so a visit
                // left open since yesterday is outside it.
                val todayStart = DateUtils.todayStart()
                val dao = VisitRecordDao.getInstance()
                // The status is matched by its enum name as a string.
                val records = dao.getByUserStatusAndTimeRange(userId, "IN_PROGRESS", todayStart, NtpClient.getTime())
                if (records.isEmpty()) {
                    TaggedLog.info("VisitModeManager", "没有未完成的拜访记录")
                    return@withContext false
                }

                // 取开始时间最晚的一条记录
                val latestRecord = records.maxByOrNull { it.visitStartTime }
                // Defensive check; the list is known to be non-empty here, so maxByOrNull finds a
                // record.
                if (latestRecord == null) {
                    TaggedLog.warn("VisitModeManager", "未找到有效的未完成拜访记录")
                    return@withContext false
                }
                // When memory already holds the newest open visit, it is kept as is instead of
                // being replaced by the database copy.
                if (latestRecord.visitId == getVisitId()) {
                    TaggedLog.info("VisitModeManager", "当前已有拜访状态且ID相同，无需恢复")
                    return@withContext true
                }
                // Only the newest open record is restored; older IN_PROGRESS rows from today stay
                // in the database untouched.
                restoreVisitFromRecord(latestRecord)
            } catch (e: Exception) {
                TaggedLog.error("VisitModeManager", e, "检查恢复未完成拜访失败")
                false
            }
        }
    }

    /**
     * 获取拜访开始时间（从内存返回）
     */
    fun getVisitStartTime(): Long = currentRecord?.visitStartTime ?: 0L

    /**
     * 获取拜访总时长
     * 
     * @return 从拜访开始到现在的总时长（单位：ms），未开始则返回0
     */
    fun getElapsedSinceStart(): Long {
        // 0 means no visit, so elapsed time is reported as 0 rather than the whole clock value.
        val startTime = getVisitStartTime()
        // For example a start of 1000 and a current NTP time of 61000 give 60000 ms.
        return if (startTime != 0L) {
            NtpClient.getTime() - startTime
        } else 0L
    }

    /**
     * 获取拜访日
     * 如果拜访已开始，返回拜访开始时间所在日；
     * 如果未开始拜访，返回当前时间所在日
     */
    fun getVisitDay(): Long {
        // Keeps day-based queries on the day the visit began, even after midnight, until the visit
        // ends.
        return if (isVisitOngoing() && getVisitStartTime() > 0) {
            DateUtils.startOfDay(getVisitStartTime())
        } else {
            DateUtils.startOfDay(NtpClient.getTime())
        }
    }

    /**
     * 获取当前客户（拜访中）
     */
    fun getCustomer(): CustInfo? = currentRecord?.customer

    /**
     * 判断是否处于拜访状态
     */
    fun isVisitOngoing(): Boolean = state == VisitState.IN_PROGRESS || state == VisitState.COMPLETING

    /**
     * 获取隶属关系ID，未设置则返回null
     */
    fun getTeamIdOrNull(): Long? = currentRecord?.teamId

    /**
     * 获取拜访位置
     */
    fun getVisitLocation(): Location? = currentRecord?.visitLocation

    /**
     * 获取拜访备注
     */
    fun getVisitNote(): String? = currentRecord?.visitNote

    /**
     * 获取拜访照片列表
     */
    fun getVisitPhotos(): List<VisitPhoto>? = currentRecord?.visitPhotos

    /**
     * 清空拜访数据（内存）
     * 在拜访结束后调用
     */
    fun clearCurrentRecord() {
        // Clears only memory; the stored row and the cached files are handled by the callers.
        currentRecord = null
    }

    /**
     * 判断当前是否存在等待上报的拜访记录在本地，如果有则进行上报
     * 
     * @param maxRetryCount 最大重试次数
     * @return 静默上报结果，包含成功状态和错误信息
     */
    suspend fun reportPendingVisitRecords(maxRetryCount: Int = 3): PendingReportResult {
        // Resends PENDING_COMPLETED and PENDING_CANCELED records of the current user and returns
        // counts of sent, failed and skipped records.
        return withContext(Dispatchers.IO) {
            if (!session.UserSession.isLoggedIn()) {
                TaggedLog.warn("VisitModeManager", "用户未登录，无法进行静默上报")
                return@withContext PendingReportResult(0, 0, 0, "用户未登录")
            }
            // 检查网络状态
            if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
                TaggedLog.warn("VisitModeManager", "网络不可用，无法进行静默上报")
                return@withContext PendingReportResult(0, 0, 0, "网络不可用")
            }

            // 防止并发调用：检查是否已在上报
            if (reporting) {
                TaggedLog.warn("VisitModeManager", "静默上报正在进行中，跳过本次请求")
                return@withContext PendingReportResult(0, 0, 0, "静默上报正在进行中")
            }

            // 获取互斥锁
            reportMutex.lock()
            // The finally block below runs even for the return@withContext calls inside this try,
            // so the flag and the lock are always released.
            try {
                // Set after the lock is taken, so a call arriving during a run sees true and
                // returns at once instead of waiting on the mutex.
                reporting = true
                val userId = session.UserSession.getUid()
                val currentTime = NtpClient.getTime()
                // 259200000 ms equals 3 × 86,400,000 ms, giving the start of the three-day window.
                val threeDaysAgo = currentTime - 259200000L

                TaggedLog.info("VisitModeManager", "开始静默上报待处理记录，时间范围：$threeDaysAgo - $currentTime")

                val dao = VisitRecordDao.getInstance()

                // 查询三天内所有未完成的拜访记录
                val localPendingRecords = dao.getPendingRecords(userId, threeDaysAgo)

                // An empty list is reported as zero counts with a message, not as an error.
                if (localPendingRecords.isEmpty()) {
                    TaggedLog.info("VisitModeManager", "没有待处理的拜访记录")
                    return@withContext PendingReportResult(0, 0, 0, "没有待处理的记录")
                }

                TaggedLog.info("VisitModeManager", "找到 ${localPendingRecords.size} 条待处理记录，开始逐个上报")

                var successCount = 0
                var failCount = 0
                var skipCount = 0
                val errors = mutableListOf<String>()

                // Records are sent one by one; an exception for one record is counted as a failure
                // and the loop goes on.
                localPendingRecords.forEach { record ->
                    try {
                        /**
                         * maxRetryCount is passed through here; the loop itself sends each record
                         * once per run.
                         */
                        val result = reportSinglePendingRecord(record, maxRetryCount)
                        /**
                         * A sent record counts as success; a refusal that should not be retried
                         * counts as failure; anything marked shouldRetry counts as skipped and
                         * stays pending for a later run.
                         */
                        when {
                            result.success -> {
                                successCount++
                                TaggedLog.info("VisitModeManager", "记录上报成功：${record.visitId}")
                            }
                            // For example a server code of 404 lands here and is not retried.
                            !result.shouldRetry -> {
                                failCount++
                                TaggedLog.error("VisitModeManager", "记录上报失败：${record.visitId}, 原因：${result.message}")
                                errors.add("${record.visitId}: ${result.message}")
                            }
                            else -> {
                                // For example a timeout or a server code of 500 lands here, and
                                // the record keeps its pending status.
                                skipCount++
                                TaggedLog.warn("VisitModeManager", "记录暂时跳过：${record.visitId}, 原因：${result.message}")
                                errors.add("${record.visitId}: ${result.message}")
                            }
                        }

                        /**
                         * Waits 500 ms between records but not after the last one, to space out
                         * server calls.
                         */
                        if (localPendingRecords.indexOf(record) < localPendingRecords.size - 1) {
                            delay(500)
                        }
                    } catch (e: Exception) {
                        failCount++
                        TaggedLog.error("VisitModeManager", e, "处理待处理记录异常：${record.visitId}")
                        errors.add("${record.visitId}: 处理记录异常：${e.message}")
                    }
                }

                // With 5 records, 3 sent, 1 refused and 1 timed out, the message reads "成功:3,
                // 失败:1, 跳过:1".
                val message = "成功:$successCount, 失败:$failCount, 跳过:$skipCount"
                TaggedLog.info("VisitModeManager", "静默上报完成：$message")

                // The error list is null rather than empty when every record succeeded.
                return@withContext PendingReportResult(
                    successCount,
                    failCount,
                    skipCount,
                    message,
                    if (errors.isNotEmpty()) errors else null
                )
            } catch (e: Exception) {
                TaggedLog.error("VisitModeManager", e, "静默上报待处理记录异常")
                return@withContext PendingReportResult(
                    0,
                    0,
                    0,
                    "静默上报异常：${e.message}"
                )
            } finally {
                reporting = false
                // Checked so that unlock is not called on a mutex that is not held, which would
                // throw.
                if (reportMutex.isLocked) {
                    reportMutex.unlock()
                }
            }
        }
    }

    /**
     * 生成拜访ID
     * 格式：{秒级时间戳}_{用户ID}_{6位随机串}_adr
     */
    private fun generateVisitId(): String {
        // Seconds rather than milliseconds keep the id shorter; two ids in the same second differ
        // only by the random part.
        val timestamp = NtpClient.getTime() / 1000 // Convert to seconds
        val userId = session.UserSession.getUid()
        // The uid is read again here rather than taken from the record, so it matches the userId
        // set in startVisit only while the same user is logged in.
        return "${timestamp}_${userId}_${randomString(6)}_adr"
    }

    /**
     * Each character is drawn independently from the pool, so the result is exactly length
     * characters long.
     */
    private fun randomString(length: Int): String {
        // 62 characters: digits plus lower- and upper-case letters.
        val charPool = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        return (1..length).map { charPool.random() }.joinToString("")
    }

    /**
     * 生成照片ID
     * 使用 photo_{timestamp}_{UUID前8个字符} 格式
     * 使用NTP时间作为时间戳，UUID确保唯一性
     */
    private fun generatePhotoId(): String {
        // Milliseconds here, unlike the second-based visit id.
        val timestamp = NtpClient.getTime()
        // The first 8 characters of a standard UUID string are hex digits before the first hyphen,
        // so the id contains no hyphen.
        val uuid = UUID.randomUUID().toString().substring(0, 8) // 取UUID的前8个字符
        return "photo_${timestamp}_$uuid"
    }

    /**
     * 收集所有照片的路径（带水印的照片路径及原始照片路径）
     */
    private fun collectPhotoPaths(): List<String>? {
        // Returns an empty list, not null, when there is no record or no photos.
        val photoPaths = mutableListOf<String>()

        getVisitPhotos()?.forEach { visitPhoto ->
            // 添加带水印的照片路径
            photoPaths.add(visitPhoto.path)

            // 如果有原始照片路径且不为空，也添加到列表中
            if (!visitPhoto.originalPath.isNullOrEmpty()) {
                // Originals come right after their watermarked copy, so pairs stay adjacent.
                photoPaths.add(visitPhoto.originalPath)
            }
        }

        return photoPaths
    }

    private fun deleteCachedPhotos() {
        // Each photo is deleted in its own try, so one failure does not stop the others.
        getVisitPhotos()?.forEach { visitPhoto ->
            try {
                // Deletes the cache copies made by addPhoto, not the files the caller passed in.
                VisitPhotoManager.getInstance().deleteCacheFileByPath(visitPhoto.path)
                if (!visitPhoto.originalPath.isNullOrEmpty()) {
                    VisitPhotoManager.getInstance().deleteCacheFileByPath(visitPhoto.originalPath)
                }
            } catch (e: Exception) {
                TaggedLog.warn("VisitModeManager", "删除照片失败：${visitPhoto.path}", e)
            }
        }
    }

    /**
     * Sends one stored record according to its status and returns whether it succeeded and whether
     * a later retry makes sense.
     */
    private suspend fun reportSinglePendingRecord(
        record: VisitRecord,
        maxRetryCount: Int
    ): SingleReportResult {
        return try {
            // Only the two pending statuses lead to a server call.
            val response = when (record.status) {
                VisitStatus.PENDING_COMPLETED -> {
                    CustomerVisitRepository.finishVisit(
                        visitId = record.visitId,
                        customerId = record.customer?.id ?: 0,
                        teamId = record.teamId,
                        remark = record.visitNote,
                        location = record.visitLocation
                    )
                }

                VisitStatus.PENDING_CANCELED -> {
                    CustomerVisitRepository.cancelVisit(
                        visitId = record.visitId,
                        teamId = record.teamId
                    )
                }

                else -> {
                    // Any other status is reported as a non-retryable failure, so the record is
                    // counted as failed without being sent.
                    return SingleReportResult(
                        success = false,
                        shouldRetry = false,
                        message = "记录状态不需要处理：${record.status}"
                    )
                }
            }

            // The target status is the final form of the pending one: PENDING_COMPLETED becomes
            // COMPLETED and PENDING_CANCELED becomes CANCELLED.
            handleReportResponse(
                record = record,
                response = response,
                targetStatus = when (record.status) {
                    VisitStatus.PENDING_COMPLETED -> VisitStatus.COMPLETED
                    VisitStatus.PENDING_CANCELED -> VisitStatus.CANCELLED
                    else -> VisitStatus.COMPLETED
                },
                operationName = when (record.status) {
                    VisitStatus.PENDING_COMPLETED -> "完成拜访"
                    VisitStatus.PENDING_CANCELED -> "取消拜访"
                    else -> "拜访"
                }
            )
        } catch (e: SocketTimeoutException) {
            // A timeout is the only exception treated as retryable, so the record is counted as
            // skipped.
            TaggedLog.error("VisitModeManager", e, "上报记录超时：${record.visitId}")
            SingleReportResult(
                success = false,
                shouldRetry = true,
                message = "网络超时"
            )
        } catch (e: Exception) {
            TaggedLog.error("VisitModeManager", e, "上报记录异常：${record.visitId}")
            // Every other exception is counted as a plain failure, although the record keeps its
            // pending status in the database.
            SingleReportResult(
                success = false,
                shouldRetry = false,
                message = "网络异常：${e.message}"
            )
        }
    }

    /**
     * Turns a server reply into a result and, on success, stores the record's final status.
     */
    private suspend fun handleReportResponse(
        record: VisitRecord,
        response: ModVisitorRecordRsp,
        targetStatus: VisitStatus,
        operationName: String
    ): SingleReportResult {
        // Code 0 is the only success; any other code leaves the database row unchanged.
        if (response.code != 0) {
            // A blank or missing server message is replaced by one that carries the code, for
            // example "服务器错误(500)".
            val errorMsg = response.msg?.takeIf { it.isNotBlank() } ?: "服务器错误(${response.code})"
            TaggedLog.warn(
                "VisitModeManager",
                "${operationName}上报失败：${record.visitId}, code=${response.code}, msg=${response.msg}"
            )
            // 400 and 404 are treated as permanent refusals; every other non-zero code is marked
            // for a later retry.
            val shouldRetry = response.code != 400 && response.code != 404
            return SingleReportResult(
                success = false,
                shouldRetry = shouldRetry,
                message = errorMsg
            )
        }

        // The status is changed on the passed record and then written, so it is no longer picked
        // up as pending.
        record.status = targetStatus
        val dao = VisitRecordDao.getInstance()
        // Uses update rather than insert, because the row already exists from when it was marked
        // pending.
        dao.update(record)
        TaggedLog.info("VisitModeManager", "${operationName}上报成功：${record.visitId}")

        return SingleReportResult(success = true, shouldRetry = false, message = "成功")
    }

    /**
     * 从数据库记录恢复拜访状态
     */
    private suspend fun restoreVisitFromRecord(record: VisitRecord): Boolean {
        // Switches to Main so the state change happens on the same dispatcher the scope's
        // coroutines use.
        return withContext(Dispatchers.Main) {
            try {
                // The database record object itself becomes the in-memory record, so later changes
                // and writes act on it directly.
                currentRecord = record
                // Restored visits always resume as IN_PROGRESS, whatever step they had reached.
                state = VisitState.IN_PROGRESS
                TaggedLog.info(
                    "VisitModeManager",
                    "成功恢复拜访状态：visitId=${record.visitId}, 客户=${record.customer?.name}, 照片数量=${record.visitPhotos.size}"
                )
                true
            } catch (e: Exception) {
                TaggedLog.error("VisitModeManager", e, "恢复拜访状态失败")
                // Clears the record but leaves state as it was when the exception was thrown.
                clearCurrentRecord()
                false
            }
        }
    }

    /**
     * 将当前内存中的拜访记录异步持久化到 Room
     */
    private fun persistCurrentRecordAsync() {
        // The record reference is captured now; the insert then runs on IO without waiting, so
        // callers return before the write ends.
        currentRecord?.let { record ->
            scope.launch(Dispatchers.IO) {
                /**
                 * The whole record is written again on each change, not just the field that
                 * changed.
                 */
                VisitRecordDao.getInstance().insert(record)
            }
        }
    }

    /**
     * 将当前内存中的拜访记录持久化到 Room（等待写入完成）
     */
    private suspend fun persistCurrentRecordSync() {
        currentRecord?.let { record ->
            val dao = VisitRecordDao.getInstance()
            // Called from suspend paths that need the row stored before currentRecord is cleared.
            dao.insert(record)
        }
    }

    /**
     * 放弃本次拜访
     * 删除缓存照片，清空当前拜访数据并回到空闲状态
     */
    fun eraseCurrentVisit() {
        // Only IN_PROGRESS is acted on, so a visit in COMPLETING is left to completeVisit.
        if (state != VisitState.IN_PROGRESS) return
        // The work runs later on the main scope; until it runs the visit is still reported as
        // ongoing.
        scope.launch {
            deleteCachedPhotos()
            clearCurrentRecord()
            // Nothing is written to the database here, so the stored row keeps its last status,
            // and checkAndRestoreUnfinishedVisit only looks at today's rows.
            state = VisitState.IDLE
        }
    }

    /**
     * 强制结束当前的拜访
     * 将拜访记录标记为待上报并持久化到Room
     */
    fun forceEndCurrentVisit() {
        // Ignored unless IN_PROGRESS, so it cannot interfere with a completeVisit already sending.
        if (state != VisitState.IN_PROGRESS) return
        // Runs asynchronously; the caller returns before the record is stored and cleared.
        scope.launch {
            // 持久化数据到Room
            currentRecord?.apply {
                visitEndTime = NtpClient.getTime()
                // Marking the record PENDING_COMPLETED puts it in the set that
                // reportPendingVisitRecords sends as a finish.
                status = VisitStatus.PENDING_COMPLETED
                persistCurrentRecordSync()
            }
            // Photos are deleted only after the write has finished, because it is awaited inside
            // the coroutine.
            deleteCachedPhotos()
            clearCurrentRecord()
            // IDLE comes last, so startVisit cannot begin a new visit before the old record is
            // stored and cleared.
            state = VisitState.IDLE
        }
    }

}
