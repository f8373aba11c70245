/*
 * Keeps one scene's selected watermark cell, identified by sceneId, and moves it between stored,
 * pending and current states. Selection goes through setWatermarkCell, which rejects cells with an
 * invalid version and parks cells whose package is not ready in pendingCell until a download event
 * arrives. Accepted cells are broadcast as SelectedWatermarkChangeEvent and persisted per scene in
 * preferences. Login changes, list refreshes, team membership checks and VIP checks can each fall
 * back to WatermarkCell.NONE or the default cell, sometimes with a tip event. start and stop are
 * reference-counted, so only the first start and the last stop register or drop the list listener
 * and the Sly subscription.
 */
package com.ai.marki.watermark

import android.text.TextUtils
import com.ai.marki.common.app.getString3
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.upgrade.api.UpgradeService
import com.ai.marki.upgrade.api.UpgradeType
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.user.api.bean.VipStatus
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.venus.api.VenusService
import com.ai.marki.watermark.api.WatermarkScene
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.bean.isSecurityRiskWatermark
import com.ai.marki.watermark.api.event.SelectedFrom
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkDeletedDialogEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeTipsEvent
import com.ai.marki.watermark.api.event.WatermarkPackageDownloadEvent
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.weather.api.WeatherService
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.google.gson.JsonParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

// todo 需要一个策略去定时，周期地校验水印是否有效，水印当前的场景是从哪里进入的
internal class WatermarkSceneImpl(private val sceneId : Int) : WatermarkScene, WatermarkListChangeListener {

    companion object {
        private const val TAG = "WatermarkScene"
    }

    private var startCount = 0

    /**
     * Cell waiting for its package download; only the latest request is kept, and a later accepted
     * cell clears it.
     */
    private var pendingCell: WatermarkCell? = null
    /**
     * Starts as NONE until initInternal restores a stored or default cell.
     */
    private var currentCell: WatermarkCell = WatermarkCell.NONE

    /**
     * Must run before the scene is used: it subscribes first so the download event for a restored
     * cell whose package is missing is not lost, then restores, applies and announces the cell,
     * and finally checks VIP rights of whatever became current.
     */
    fun initInternal() {
        // 订阅登录变化与资源包下载事件
        Sly.subscribe(this)

        // 初始化，获得当前的水印
        val cellStr = PreferenceUtil.getString(
            "${
                RuntimeInfo.getString3(
                    R.string.wm_sp_curr_watermark_cell
                )
            }_${sceneId}", "null"
        )
        // The "null" default marks a missing entry, which yields the default cell; a stored string
        // that fails to parse yields NONE instead.
        val defInitCell = if(cellStr == "null") {
            WatermarkManager.createDefaultCell()
        } else {
            WatermarkCell.fromJson(cellStr) ?: WatermarkCell.NONE
        }

        setWatermarkCell(defInitCell, SelectedFrom.SCENE_INIT)

        // Posted even when setWatermarkCell parked or rejected the cell, so listeners always get
        // the scene's current key, which may still be NONE.
        Sly.postMessage(SelectedWatermarkChangeEvent(sceneId, currentCell.key))

        TaggedLog.error("WatermarkScene","initInternal  scene=$sceneId cell=${currentCell.name}")
        refreshVipWatermarkUse()
    }

    @Synchronized
    override fun start() {
        // Only the transition from 0 to 1 registers; nested starts just increase the count.
        if (startCount == 0) {
            // 增加水印列表刷新监听
            WatermarkListManager.addListener(this)

            // 因为依赖于登录状态更新的情况，需要订阅登录变化
            Sly.subscribe(this)
        }

        startCount++
    }

    @Synchronized
    override fun stop() {
        startCount -= 1
        // Keeps the count from going negative when stop is called more often than start, e.g. 0 -
        // 1 = -1 becomes 0.
        startCount = 0.coerceAtLeast(startCount)
        // Reached on the last matching stop, and also on every extra stop while the count is
        // already 0.
        if (startCount == 0) {
            WatermarkListManager.removeListener(this)

            // 因为依赖于登录状态更新的情况，需要订阅登录变化, 取消订阅登录变化
            Sly.unSubscribe(this)
        }
    }

    /**
     * Runs on the Default dispatcher and only logs the service result; the current cell is not
     * changed here.
     */
    override fun checkCurrWatermarkUpdate() {
        AppCoroutineScope.launch(Dispatchers.Default) {
            val newWmCell = Axis.getService(TeamFlutterService::class.java)?.checkCurrWatermarkUpdate(currentCell.key.key, sceneId)
            TaggedLog.info(TAG, "checkCurrWatermarkUpdate cell ${ObjectConvertUtils.toJson(newWmCell)}")
        }
    }

    override fun getWatermarkCell(): WatermarkCell {
        return currentCell
    }

    /**
     * Reads the stored cell without applying it, with the same fallback as initInternal; the VIP
     * refresh it triggers checks currentCell, not the returned cell.
     */
    override fun getInitCurrWatermarkCell(): WatermarkCell {
       // 初始化，获得当前的水印
       val cellStr = PreferenceUtil.getString(
            "${
                RuntimeInfo.getString3(
                    R.string.wm_sp_curr_watermark_cell
                )
            }_${sceneId}", "null"
        )

        refreshVipWatermarkUse()

        return if(cellStr == "null") {
            WatermarkManager.createDefaultCell()
        } else {
            WatermarkCell.fromJson(cellStr) ?: WatermarkCell.NONE
        }
    }

    override fun setWatermarkCell(cell: WatermarkCell, selectedFrom: SelectedFrom) {
        TaggedLog.info(TAG, "setWatermarkCell scene=$sceneId key=${cell.key} name=${cell.name}")

        // 判断版本是否合适
        if (!cell.versionValid()) {
            // The tip shows the cell name in the upgrade prompt and in the log.
            val versionTips =
                "【${cell.name}】仅支持最新版本使用，请您立即升级"
            // The upgrade check needs an activity, so it is skipped when none is on top.
            TopActivityManager.topActivity?.let { activity ->
                Axis.getService(UpgradeService::class.java)?.check(
                    activity,
                    false,
                    UpgradeType.WATERMARK,
                    versionTips,
                    4
                )
            }

            TaggedLog.info(TAG, "setWatermarkCell $versionTips  scene=$sceneId  key=${cell.key}")

            // A rejected cell only resets the scene when it is the one already in use or came from
            // scene init; otherwise the previous selection stays. Example: a stored cell restored
            // at init that needs a newer app version leaves the scene on NONE.
            if(cell.key.key  == currentCell.key.key || selectedFrom == SelectedFrom.SCENE_INIT) {
                setWatermarkCell(WatermarkCell.NONE)
            }
            return
        }

        // Default and NONE cells need no package; any other cell whose download status is not 2 is
        // parked and a download starts, and it is applied later by
        // onWatermarkPackageDownloadEvent.
        if (!cell.isDefault() && !cell.isNone() && WatermarkManager.getDownloadStatus(
                cell.packageUrl).status != 2
        ) {
            TaggedLog.error(
                TAG,
                "水印资源包未下载 scene=$sceneId key=${cell.key} packageUrl=${cell.packageUrl}"
            )
            pendingCell = cell
            PackageDownloader.download(cell)
            return
        }
        // Clearing pendingCell here means that a download finishing later for an older request no
        // longer overrides this choice.
        pendingCell = null
        // currentCell is updated before the event is posted, so listeners calling getWatermarkCell
        // see the new cell.
        currentCell = cell
        Sly.postMessage(
            SelectedWatermarkChangeEvent(
                sceneId,
                currentCell.key,
                selectedFrom,
            )
        )

        // This alias triggers a forced weather refresh.
        if(currentCell.alias == "watermark_atmosphere"){
            Axis.getService(WeatherService::class.java)?.forceRefreshWeatherV2()
        }
        // Only a non-empty aiParams string starts the model preload.
        if(cell.aiParams.isNotEmpty()){
            tryPreloadWmAIModel(cell.aiParams)
        }

        // Persisting runs on TaskExecutor under the resource string plus "_" plus sceneId, so each
        // scene keeps its own entry.
        TaskExecutor.submit {
            PreferenceUtil.putString(
                "${
                    RuntimeInfo.getString3(
                        R.string.wm_sp_curr_watermark_cell
                    )
                }_${sceneId}", cell.toJson()
            )
        }
    }

    /**
     * A deleted team key resets the scene only when it equals the current key.
     */
    override fun onDeleteTeamWatermark(key: WatermarkKey) {
        if (key == currentCell.key){
            setWatermarkCell(WatermarkCell.NONE)
        }
    }

    override fun onAddTeamWatermark(cell: WatermarkCell) {
        setWatermarkCell(cell)
    }

    @MessageBinding(
        scheduler = 0
    )
    /**
     * Acts only on logout. For a team cell, a kick-out resets to the default cell and any other
     * logout selects NONE with a dialog. For other kinds, the check reads the cell of scene 1
     * through WatermarkService rather than this scene.
     */
    fun onLoginStatusChangeEvent(loginEvent: LoginStatusChangeEvent) {
        if (!loginEvent.isLogin) {
            if(currentCell.key.kind == KeyKind.TEAM) {
                if (loginEvent.logoutType == LogoutType.KICK_OUT) {
                    // 被踢，就重置为默认的联盟水印方案

                    setWatermarkCell(WatermarkManager.createDefaultCell())
                } else {
                    // 主动登出，就删除团队水印，直接选择为无水印
                    setWatermarkCell(WatermarkCell.NONE)
                    
                    Sly.postMessage(
                        WatermarkDeletedDialogEvent(
                            RuntimeInfo.getString3(R.string.wm_login_out_watermark_delete_tips)
                        )
                    )
                }
            }else{
                // Scene 1 is checked for VIP first; a VIP cell is not tested for security risk.
                Axis.getService(WatermarkService::class.java)?.getScene(1)?.let{
                    if(it.getWatermarkCell().isVIP > 0){
                        // On kick-out this scene gets the default cell; on other logouts scene 1
                        // is set to NONE and a VIP tip is posted.
                        if (loginEvent.logoutType == LogoutType.KICK_OUT) {
                            // 被踢，就重置为默认的联盟水印方案
                            setWatermarkCell(WatermarkManager.createDefaultCell())
                        } else {
                            // 主动登出，VIP水印使用权走掉,就删除VIP水印，直接选择为无水印
                            Axis.getService(WatermarkService::class.java)
                            ?.getScene(1)?.setWatermarkCell(WatermarkCell.NONE)

                            Sly.postMessage(
                                WatermarkDeletedDialogEvent(
                                    RuntimeInfo.getString3(R.string.wm_login_out_watermark_vip_tips)
                                )
                            )
                        }
                    }else if(it.getWatermarkCell().isSecurityRiskWatermark()){
                        // 安全风险水印 登出后，就删除水印
                        Axis.getService(WatermarkService::class.java)
                            ?.getScene(1)?.setWatermarkCell(WatermarkCell.NONE)

                        Sly.postMessage(
                            WatermarkDeletedDialogEvent(
                                RuntimeInfo.getString3(R.string.wm_login_out_watermark_safety_hazard_tips)
                            )
                        )
                    }
                }
            }
        }
    }

    @MessageBinding
    fun onWatermarkPackageDownloadEvent(packageDownloadEvent: WatermarkPackageDownloadEvent) {
        // Only message code 3 is acted on; other download messages leave the pending cell
        // untouched.
        if(packageDownloadEvent.message.what == 3){
            // The pending and downloaded cells are matched by key.key; nothing happens when
            // nothing is pending or the keys differ.
            pendingCell?.key?.key?.let{
                if(it == packageDownloadEvent.key.key){
                    // The elvis return guards against pendingCell being cleared between the check
                    // and this call.
                    setWatermarkCell(pendingCell?:return)
                    pendingCell = null
                }
            }
        }
    }

    // 监听水印列表刷新
    override fun onWatermarkListChange(result: WatermarkListChangeResult) {
        // Sizes are logged with safe calls because each of the three lists may be null.
        TaggedLog.info(TAG, "onWatermarkListChange keyKin=${result.keyKind} updateSize=${result.updateList?.size} addSize=${result.addList?.size} deleteSize=${result.deleteList?.size}")


        // 团队水印列表变更时，是要提示管理员的操作的
        // 自己的新建，自己就不用提示了

        // 收到刷新通知
        // 判断是否当前有选择的水印是否更新了，或者是被删除

        // 以进入时选中的水印为准，下面的重置不影响后续判断
        val currentCell = this.currentCell
        // watermarkCell and changeType collect at most one tip; later branches overwrite earlier
        // ones in the order delete, update, add. Example: when the current cell is deleted and a
        // team member adds another in the same result, the event reports ADD with the added cell.
        var watermarkCell: WatermarkCell? = null
        var changeType = WatermarkListChangeTipsEvent.CHANGE_TYPE_ADD


        // The current cell is only checked against lists of its own key kind.
        if (result.keyKind == currentCell.key.kind) {
            // 当前选择的水印被删除了
            var deleteWm = result.deleteList?.firstOrNull { it.id == currentCell.key.watermarkId }
            if (deleteWm != null) {
                // 删除当前使用的本地方案
                val tipStr =
                    "您正在使用的水印[${currentCell.name}]已经被删除"
                changeType = WatermarkListChangeTipsEvent.CHANGE_TYPE_DELETE
                watermarkCell = currentCell
                TaggedLog.info(TAG, "$tipStr key=${currentCell.key} scene=$sceneId")

                setWatermarkCell(WatermarkCell.NONE)
            }

            // 当前选择的水印被刷新了
            var updateWm = result.updateList?.firstOrNull() { it.id == currentCell.key.watermarkId }
            // Because the snapshot is used, an update to a cell deleted above in the same result
            // is still applied and replaces the NONE just set.
            updateWm?.let {
                val newCell = it.getWatermarkCell(result.keyKind)
                // The update tip is set when someone other than the current user changed the cell,
                // or when the modifier id is 0; the user's own edits are applied without a tip.
                if (it.modifierId != UserSession.getUid() || it.modifierId == 0L) {
                    // 管理员改变团队水印
                    val tipStr =
                        "您正在使用的水印[${
                            currentCell.name
                        }]有更新，该水印的本地设置将被重置"
                    changeType = WatermarkListChangeTipsEvent.CHANGE_TYPE_UPDAE
                    TaggedLog.info(
                        TAG,
                        "$tipStr  scene=$sceneId  key=${currentCell.key}"
                    )
                    watermarkCell = newCell
                }

                // An updated cell that needs a newer version forces NONE, and the return also
                // skips the team-add scan and the tip event.
                if (!it.versionValid()) {
                    val tipStr =
                        "【${currentCell.name}】仅支持最新版本使用，请您立即升级"

                    // 不可使用，一定要重置水印方案
                    TopActivityManager.topActivity?.let { activity ->
                        Axis.getService(UpgradeService::class.java)?.check(
                            activity,
                            false,
                            UpgradeType.WATERMARK,
                            tipStr,
                            4
                        )
                    }

                    TaggedLog.info(
                        TAG,
                        "$tipStr  scene=$sceneId  key=${currentCell.key}"
                    )

                    setWatermarkCell(WatermarkCell.NONE)
                    return
                }
                // The refreshed cell goes through setWatermarkCell, so it may still be parked for
                // download.
                setWatermarkCell(newCell)
            }
        }

        // Only team lists produce add tips, whatever kind the current cell has.
        if(result.keyKind == KeyKind.TEAM) {
            // 团队新增水印，提示最近添加的一个（自己新增的不提示）
            var newWm: WatermarkListItem? = null
            // Adds by the current user and adds with an invalid version are skipped, and the
            // newest remaining add is kept.
            result.addList?.forEach {
                if (it.modifierId == UserSession.getUid()) {
                    TaggedLog.error(
                        TAG,
                        "自己新增的水印 scene=$sceneId name=${it.name}, 不提示"
                    )
                    return@forEach
                }
                if (!it.versionValid()) {
                    TaggedLog.error(
                        TAG,
                        "新增的水印版本不符合 scene=$sceneId name=${it.name}, 不提示"
                    )
                    return@forEach
                }
                val latestWm = newWm
                // With >=, a tie on lastModifyTime picks the later item; e.g. items at 5 and 5
                // keep the second.
                if (latestWm == null || it.lastModifyTime >= latestWm.lastModifyTime) {
                    newWm = it
                }
            }
            newWm?.let {
                val tipStr = "管理员${it.modifierName}添加水印[${it.name}]"
                watermarkCell = it.getWatermarkCell(KeyKind.TEAM)
                changeType = WatermarkListChangeTipsEvent.CHANGE_TYPE_ADD
                TaggedLog.info(
                    TAG,
                    "$tipStr  scene=$sceneId key=${watermarkCell?.key}"
                )
            }
        }

        // At most one tip event is posted per refresh.
        if (watermarkCell != null){
            Sly.postMessage(
                WatermarkListChangeTipsEvent(
                    sceneId,
                    changeType,
                    watermarkCell!!,
                )
            )
            TaggedLog.info(
                TAG,
                "发送事件WatermarkListChangeTipsEvent scene=$sceneId changeType=$changeType"
            )
        }
    }

    /**
     * Only deletions are handled here; items are matched by key.watermarkId, and the tip event is
     * posted only if the current cell was removed.
     */
    override fun onWmCellListChange(result: WMCellListChangeResult) {
        TaggedLog.info(
            TAG,
            "onWmCellListChange keyKin=${result.keyKind} deleteSize=${ result.deleteList?.size}"
        )

            // changeType starts as DELETE because this handler never reports any other change.
            var watermarkCell: WatermarkCell? = null
            var changeType = WatermarkListChangeTipsEvent.CHANGE_TYPE_DELETE
            if(result.keyKind == currentCell.key.kind) {
                // 当前选择的水印被删除了
                var deleteWm =
                    result.deleteList?.firstOrNull { it.key.watermarkId == currentCell.key.watermarkId }
                if (deleteWm != null) {
                    // 删除当前使用的本地方案
                    val tipStr =
                        "您正在使用的水印[${currentCell.name}]已经被删除"
                    changeType = WatermarkListChangeTipsEvent.CHANGE_TYPE_DELETE
                    watermarkCell = currentCell
                    TaggedLog.info(
                        TAG,
                        "$tipStr key=${currentCell.key} scene=$sceneId"
                    )
                    setWatermarkCell(WatermarkCell.NONE)
                }
            }

            if (watermarkCell != null) {
                Sly.postMessage(
                    WatermarkListChangeTipsEvent(
                        sceneId,
                        changeType,
                        watermarkCell!!,
                    )
                )
                TaggedLog.info(
                    TAG,
                    "发送事件WatermarkListChangeTipsEvent scene=$sceneId changeType=$changeType"
                )
            }
    }

    override fun refreshTeamWatermarkValid() {
        // Only cells with a teamId above 0 are checked. The check runs on IO and resets to none
        // on the main thread.
        if (currentCell.teamId > 0) {
            AppCoroutineScope.launch(Dispatchers.IO) {
                val hasJoinTeamLocal =
                    Axis.getService(TeamMainService::class.java)?.hasJoinTeamLocal(currentCell.teamId)
                TaggedLog.error(
                    TAG,
                    "refreshTeamWatermarkValid  scene=$sceneId cell=${currentCell.name}"
                )

                // Only an explicit false resets the cell; a null result, as when the service is
                // missing, keeps it.
                if (hasJoinTeamLocal == false) {
                    withContext(Dispatchers.Main) {
                        setWatermarkCell(WatermarkCell.NONE)
                        Sly.postMessage(
                            WatermarkDeletedDialogEvent(
                                RuntimeInfo.getString3(R.string.wm_kick_out_team_watermark_tips)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only VIP cells are checked. User info is refreshed on io and read on the main thread; any
     * status other than LOGIN_VIP resets the scene to NONE.
     */
    override fun refreshVipWatermarkUse() {
        if(currentCell.isVIP > 0){
            var dis: Disposable? = null

            dis = Axis.getService(UserService::class.java)?.refreshUserInfo()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                TaggedLog.error(
                    TAG,
                    "refreshVipWatermarkUse  scene=$sceneId cell=${currentCell.name}"
                )

                if (Axis.getService(UserService::class.java)
                        ?.getVipStatus() != VipStatus.LOGIN_VIP
                ) {
                    //不是VIP的情况
                    setWatermarkCell(WatermarkCell.NONE)
                    // A logged-out user gets the unlogin toast, while a logged-in user only gets
                    // the expiry toast for LOGIN_EXPIRETIME; other statuses reset silently.
                    if(Axis.getService(UserService::class.java)?.isLogin() != true) {
                        ToastUtil.showToastRes(R.string.wm_vip_unlogin)
                    }else{
                        if(Axis.getService(UserService::class.java)
                        ?.getVipStatus() == VipStatus.LOGIN_EXPIRETIME){
                            ToastUtil.showToastRes(R.string.wm_vip_expiretime)
                        }
                    }
                }
                // This is disposed from inside the callbacks, after the first result or an error.
                dis?.dispose()
            }, {
                // On error the current cell is kept; only the log entry is written.
                TaggedLog.error(TAG, "refreshVipWatermarkUse error: ${it.message}")
                dis?.dispose()
            })
        }
    }

    /**
     * Applies only when key equals the current key. Name, config and cover come from the
     * arguments; extendedConfigs replaces the old value only when non-empty. All other fields are
     * copied from the current cell.
     */
    override fun onUpdateTeamWatermark(
        key: WatermarkKey,
        name: String,
        config: String,
        extendedConfigs: String,
        cover: String
    ) {
        if (key == currentCell.key) {
            setWatermarkCell(
                WatermarkCell(
                    key = key,
                    name = name,
                    extendedConfig = if (TextUtils.isEmpty(extendedConfigs)) currentCell.extendedConfig else extendedConfigs,
                    packageUrl = currentCell.packageUrl,
                    language = currentCell.language,
                    config = config,
                    teamId = currentCell.teamId,
                    type = currentCell.type,
                    modifierId = currentCell.modifierId,
                    modifierName = currentCell.modifierName,
                    aiType = currentCell.aiType,
                    aiParams = currentCell.aiParams,
                    isVIP = currentCell.isVIP,
                    alias = currentCell.alias,
                    lockType = currentCell.lockType,
                    share = currentCell.share,
                    labels = currentCell.labels,
                    canShare = currentCell.canShare,
                    busType = currentCell.busType,
                    effectPictureUrl = currentCell.effectPictureUrl,
                    cover = cover,
                    showMarkiLogo = currentCell.showMarkiLogo,
                    canChangeCover = currentCell.canChangeCover,
                    showWMEditIntroduce = currentCell.showWMEditIntroduce,
                    introduceTitle = currentCell.introduceTitle,
                    introduceIconUrl = currentCell.introduceIconUrl,
                    introduceNeedWMId = currentCell.introduceNeedWMId,
                    loginIntroduceUrl = currentCell.loginIntroduceUrl,
                    unLoginIntroduceUrl = currentCell.unLoginIntroduceUrl,
                    innerJumpUrl = currentCell.innerJumpUrl,
                    renderer = currentCell.renderer,
                    noCoverBackground = currentCell.noCoverBackground,
                    noCoverEg = currentCell.noCoverEg,
                    defaultWmEg = currentCell.defaultWmEg,
                    baseId = currentCell.baseId,
                    canWmErase = currentCell.canWmErase,
                    editIntroductionBusConfList = currentCell.editIntroductionBusConfList,
                    showNick = currentCell.showNick
                )
            )
        }
    }

    /**
     * Preloading is best effort. aiParams must be a JSON object with a "model" field; for example
     * {"model":"m"} leads to getModelFiles("m"). Other input returns early, and parse or type
     * errors are caught and logged.
     */
    private fun tryPreloadWmAIModel(aiParams: String) {
        AppCoroutineScope.launch {

            try {
                // TODO JsonParser 报 warning
                val json = JsonParser().parse(aiParams)
                // JSON arrays, primitives and JSON null end the preload without a call.
                if (!json.isJsonObject) {
                    return@launch
                }
                val aiParamsJson = json.asJsonObject
                if (!aiParamsJson.has("model")) {
                    return@launch
                }

                val modelName = aiParamsJson["model"].asString
                Axis.getService(VenusService::class.java)?.getModelFiles(modelName)
            } catch (e: Exception) {
                TaggedLog.error(TAG, "tryPreloadWmAIModel error: " + e.message)
            }
        }
    }
}
