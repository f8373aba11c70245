/*
 * Bridges a Flutter method channel to native team services in both directions. Calls from Flutter
 * reach the one handler installed by setBinaryMessenger, which switches on the method name and
 * either reads or writes preferences, queries services looked up through Axis, or posts Sly
 * messages, then answers through the call's Result. Team lists come back as serialized
 * MyTeamListRsp bytes from Rx pipelines, while red-dot and watermark calls run in coroutines.
 * Going the other way, the instance subscribes itself to Sly when it is built and forwards
 * team-sync events to Flutter, which only works after setBinaryMessenger has created the channel.
 */
package com.ai.marki.team.flutter.channel

import session.UserSession
import android.util.Log
import androidx.lifecycle.Observer
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.camera2.api.event.ResetTeamSyncEvent
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.TopActivityManager
import tv.athena.util.JsonParser2
import com.ai.marki.common.util.toJsonString
import com.ai.marki.protobuf.MyTeamListRsp
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.event.OnJoinTeamSuccessEvent
import com.ai.marki.team.api.event.QuitTeamSuccessEvent
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.TeamPermissionChangedEvent
import com.ai.marki.team.flutter.api.event.ToTeamMainWorkbenchEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.TeamWatermarkSettingFrom
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class TeamMethodChannel : IFlutterChannel {
    /**
     * Stays null until setBinaryMessenger runs, and the event handlers use a safe call, so events
     * that arrive before that are dropped rather than queued.
     */
    private var channel: MethodChannel? = null

    init {
        // Registers this instance with Sly so the @MessageBinding handlers below receive
        // ResetTeamSyncEvent and SetTeamSyncEvent.
        Sly.subscribe(this)
    }

    /**
     * Wraps the list in a MyTeamListRsp and replies with its protobuf bytes, so Flutter gets a
     * byte array to decode rather than a map.
     */
    private fun replyTeamList(result: MethodChannel.Result, wupTeamList: List<TeamInfo>?) {
        val builder = MyTeamListRsp.newBuilder()
        builder.addAllVInfo(wupTeamList)
        result.success(builder.build().toByteArray())
    }

    private fun replyLocalTeamList(result: MethodChannel.Result) {
        val teamService = Axis.getService(TeamMainService::class.java)
        // Answers from the locally held list without starting any fetch, and passes null when
        // TeamMainService is missing.
        replyTeamList(result, teamService?.getLocalTeamList())
    }

    private fun fetchMyTeamList(arguments: Any?, result: MethodChannel.Result) {
        // Arguments must be a map with a Boolean under "needCloudInfo", otherwise the casts throw
        // inside the channel handler.
        val needUpdate = (arguments as Map<String, Any>)["needCloudInfo"] as Boolean

        val teamMainService = Axis.getService(TeamMainService::class.java)
        teamMainService?.run {
            // The observable is subscribed on the IO scheduler and observed on the main thread, so
            // both the success reply and the error reply go back to Flutter from the main thread.
            getTeamListObservable(needUpdate)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    Consumer {
                        replyTeamList(result, it)
                    },
                    Consumer {
                        it.printStackTrace()
                        result.error("GET_MY_TEAM_LIST_FAILED", it.message, null)
                    }
                )
        }
    }

    private fun fetchMyTeamListDataOnly(arguments: Any?, result: MethodChannel.Result) {
        val needUpdate = (arguments as Map<String, Any>)["needCloudInfo"] as Boolean

        val teamMainService = Axis.getService(TeamMainService::class.java)
        teamMainService?.run {
            // Follows the same flow as fetchMyTeamList, but uses the data-only observable and its
            // own error code so Flutter can tell the two failures apart.
            getTeamListDataOnlyObservable(needUpdate)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    Consumer {
                        replyTeamList(result, it)
                    },
                    Consumer {
                        it.printStackTrace()
                        result.error("GET_MY_TEAM_LIST_DATA_ONLY_FAILED", it.message, null)
                    }
                )
        }
    }

    /**
     * Picks the team the workbench should show. For example, teams [7] give 7 whatever is stored,
     * teams [7, 9] with a stored 9 give 9, and a stored 5 or no stored selection gives null.
     */
    private fun getWorkbenchTeamId(): Long? {
        // 1、获取加入的团队列表
        val teamList = Axis.getService(TeamMainService::class.java)?.getTeamList()?.toList()
            ?: emptyList()
        // 2、当我的团队列表仅一个团队时，直接返回该团队id
        if (teamList.size == 1) {
            return teamList[0].lTeamId
        }
        // 3、其他情况下，取工作台选择的团队id
        val settingService = Axis.getService(TeamFlutterService::class.java)
        val workbenchSelectedTeamId =
            settingService?.fetchRecordOfTeamSelectedInWorkbench()
        // 4、判断工作台选择的团队id是否存在于我的团队列表中，
        var inTeamList = false
        // A stored selection is accepted only if it matches the lTeamId of a team in the current
        // list, so an empty list or a selection that no longer matches any team gives null.
        workbenchSelectedTeamId?.let { selectedId ->
            teamList.forEach { teamInfo ->
                if (selectedId == teamInfo.lTeamId) {
                    inTeamList = true
                }
            }
        }
        return if (inTeamList) workbenchSelectedTeamId else null
    }

    @MessageBinding(scheduler = 0)
    fun onResetTeamSyncEvent(event: ResetTeamSyncEvent) {
        // Sends the closed ids as strings, so for example [12, 34] reaches Flutter as ["12",
        // "34"].
        channel?.invokeMethod(RESET_TEAM_SYNC, event.closeTeamIds.map { it.toString() })
    }

    @MessageBinding(scheduler = 0)
    fun onSetTeamSyncEvent(event: SetTeamSyncEvent) {
        // The six keys here are what the Flutter side of SET_USER_TEAM_SYNC receives. The same
        // method name is used in both directions: Flutter calls it, and native code pushes results
        // back on it.
        val data = mapOf(
            "result" to event.success,
            "teamId" to event.teamId,
            "syncMoment" to event.syncMoment,
            "isBatchSet" to event.isBatchSet,
            "code" to event.code,
            "msg" to event.msg,
        )
        channel?.invokeMethod(SET_USER_TEAM_SYNC, data)
    }

    fun onHideOfficialLogoChanged(teamId: Long) {
        // The teamId is only logged and is not passed to the refresh. The method returns before
        // the IO refresh finishes, and the refresh is skipped if SettingService is missing.
        TaggedLog.info(TAG, "notifyHideOfficialLogoChanged: $teamId")
        AppCoroutineScope.launch(Dispatchers.IO) {
            val settingService = Axis.getService(SettingService::class.java) ?: return@launch
            settingService.refreshSettingSwitchStatus()
        }
    }

    fun postJoinTeamSuccess() {
        Log.i(TAG, "sendJoinTeamSuccessEvent")
        Sly.postMessage(OnJoinTeamSuccessEvent())
    }

    fun postQuitTeamSuccess(arguments: Any?) {
        // Arguments must be a map with String values under "teamId" and "teamName", because a
        // missing key makes the cast to String throw.
        val arg = arguments as Map<String, String>
        val teamId = arg["teamId"] as String
        val teamName = arg["teamName"] as String
        TaggedLog.info(TAG, "sendQuitTeamSuccessEvent: $teamId $teamName")
        Sly.postMessage(QuitTeamSuccessEvent(teamId, teamName))
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // Each call builds a new channel and replaces the field, so later events go to the newest
        // messenger.
        channel = MethodChannel(binaryMessenger, CHANNEL_NAME)
        channel?.setMethodCallHandler { call, result ->
            var value = call.arguments
            when (call.method) {
                GET_TEAM_RED_DOT -> {
                    // The lookup runs on the IO dispatcher and the reply is switched back to Main,
                    // because Flutter expects channel replies on the platform thread.
                    AppCoroutineScope.launch(Dispatchers.IO) {
                        // A missing or non-Long uid falls back to the session uid. The reply is
                        // the JSON of the id strings, or of null when the service is missing.
                        val myId = (value as Map<String, Any?>)["uid"] as? Long?
                        val teamRedDot = Axis.getService(TeamMainService::class.java)
                            ?.getTeamRedDotByUserId(myId ?: UserSession.getUid())
                            ?.map { it.toString() }
                        withContext(Dispatchers.Main) {
                            result.success(teamRedDot.toJsonString())
                        }
                    }
                }

                GET_MY_TEAM_LIST -> {
                    fetchMyTeamList(value, result)
                }

                RECORD_TEAM_ID_FROM_WORK_ORDER -> {
                    // This branch is both a getter and a setter, and the preference key is the
                    // method-name constant. A null or empty argument returns the stored id, or ""
                    // if none is stored. Any other argument is stored as a string and echoed back,
                    // so for example "123" is saved and "123" is returned.
                    if (value == null || value.toString().isEmpty()) {
                        result.success(
                            PreferenceUtil.getString(RECORD_TEAM_ID_FROM_WORK_ORDER, "")
                        )
                    } else {
                        PreferenceUtil.putString(RECORD_TEAM_ID_FROM_WORK_ORDER, value.toString())
                        result.success(value.toString())
                    }
                }

                RECORD_TEAM_ID_FROM_WORKBENCH -> {
                    // Stores the argument's string form under the method-name key without checking
                    // it, then confirms with true.
                    PreferenceUtil.putString(RECORD_TEAM_ID_FROM_WORKBENCH, value.toString())
                    result.success(true)
                }

                NOTIFY_HIDE_OFFICIAL_LOGO_CHANGED -> {
                    // teamId goes through toString().toLong(), so it may arrive as a number or a
                    // numeric string, and anything else throws.
                    onHideOfficialLogoChanged(((value as Map<String, Any>)["teamId"]).toString().toLong())
                    result.success("")
                }

                GET_LOCAL_MY_TEAM_LIST -> {
                    replyLocalTeamList(result)
                }

                SEND_TEAM_LIST_CHANGE_EVENT -> {
                    postTeamListChange()
                }

                OPEN_TEAM_WATERMARK_SETTING -> {
                    value = (value as String)
                    openWatermarkSetting(value, result)
                }

                SET_USER_TEAM_SYNC -> {
                    value = (value as Map<*, *>)
                    // forceSyncTeamId arrives as a JSON array of id strings, so for example
                    // ["5","8"] becomes {5, 8}.
                    val forceSyncTeamId = value.get("forceSyncTeamId")?.toString()
                    var set: MutableSet<Long>? = null
                    if (!forceSyncTeamId.isNullOrEmpty()) {
                        try {
                            set = JsonParser2.fromJson(forceSyncTeamId, Array<String>::class.java)!!
                                .map { it.toLong() }
                                .toMutableSet()
                        } catch (e: Exception) {
                            // A parse failure is only logged and set stays null, so the sync call
                            // still runs, just without forced ids.
                            TaggedLog.error(
                                TAG,
                                "Failed to parse forceSyncTeamId: $forceSyncTeamId",
                                e
                            )
                        }
                    }
                    // Values are read through toString, so the flags accept true or "true".
                    // toBoolean gives false for anything other than "true" in any letter case,
                    // including a missing key.
                    Axis.getService(TeamService::class.java)?.setUserTeamSync(
                        teamId = value["teamId"].toString().toLong(),
                        syncMoment = value["syncMoment"].toString().toBoolean(),
                        isBatchSet = value["isBatchSet"].toString().toBoolean(),
                        forceSyncTeamId = set,
                    )
                    result.success(true)
                }

                GET_TEAM_SYNC_IDS -> {
                    val teamSyncIds =
                        Axis.getService(TeamService::class.java)?.teamSyncIds?.map { it.toString() }
                    // Ids are sent as strings, and the reply is null when TeamService is missing.
                    result.success(teamSyncIds)
                }

                // 通知用户成功加入团队
                SEND_JOIN_TEAM_SUCCESS_EVENT -> {
                    postJoinTeamSuccess()
                }

                TO_WORKBENCH -> {
                    // Posts the argument's string form, so a null argument arrives as "null".
                    Sly.postMessage(ToTeamMainWorkbenchEvent(value.toString()))
                    result.success(true)
                }
                // 通知工作台用户已成功退出团队
                SEND_QUIT_TEAM_SUCCESS_EVENT -> {
                    postQuitTeamSuccess(value)
                }

                // 开/关任务同步开关，通知相机模块进行相应处理
                SET_TASK_SYNC_TO_TEAM_SWITCH -> {
                    value = (value as Map<*, *>)
                    // Only a Boolean "sync" entry is used. Any other type keeps the default false,
                    // so the switch is set off and the call still succeeds. Because the value is
                    // never null here, the let block always runs.
                    var syncSwitchStatus: Boolean? = false
                    value = value["sync"]
                    if (value is Boolean)
                        syncSwitchStatus = value
                    syncSwitchStatus?.let {
                        Axis.getService(Camera2Service::class.java)
                            ?.setTaskSyncToTeamSwitch(it)
                        result.success(true)
                    }
                }

                NOTIFY_TEAM_PERMISSION_CHANGE -> {
                    Sly.postMessage(TeamPermissionChangedEvent())
                    result.success("")
                }

                GET_MY_TEAM_LIST_DATA_ONLY -> {
                    fetchMyTeamListDataOnly(value, result)
                }

                IS_TEAM_EMPTY -> {
                    // Counts as false when TeamService is missing, because only an exact true
                    // passes the comparison.
                    val myTeams = Axis.getService(TeamService::class.java)?.isTeamEmpty == true
                    result.success(myTeams)
                }

                GET_WORKBENCH_TEAM_ID -> {
                    // A null team id becomes "", so Flutter has to test for an empty string rather
                    // than null.
                    result.success(getWorkbenchTeamId()?.toString() ?: "")
                }

                CLEAR_TEAM_RED_DOT -> {
                    value = (value as Map<*, *>)
                    // A uid or teamId that is not a Long falls back to the session uid and to 0L
                    // respectively.
                    Axis.getService(TeamMainService::class.java)?.clearTeamRedDotByUserId(
                        value["uid"] as? Long ?: UserSession.getUid(),
                        value["teamId"] as? Long ?: 0L
                    )
                }
            }
        }
    }

    private fun postTeamListChange() {
        TaggedLog.info(TAG, "sendTeamListChangeEvent")
        Sly.postMessage(TeamListChangeEvent())
    }

    /**
     * Turns the LiveData returned by openTeamSetting into a suspend value. The coroutine waits for
     * the first emitted Int and sends it to Flutter. A non-numeric id makes toLong throw inside
     * the block, and that ends up as the error reply.
     */
    private fun openWatermarkSetting(teamIdStr: String, result: MethodChannel.Result) {
        AppCoroutineScope.launch {
            try {
                val activity = suspendCoroutine<Int?> { continuation ->
                    val teamId = teamIdStr.toLong()
                    // With no top activity the continuation fails, and the catch below sends
                    // OPEN_TEAM_WATERMARK_SETTING_FAILED.
                    if (TopActivityManager.topActivity == null) {
                        continuation.resumeWithException(Exception("无法获取 FlutterTeamActivity 实例"))
                    }
                    TopActivityManager.topActivity?.let {
                        val openTeamSetting = Axis.getService(WatermarkService::class.java)
                            ?.openTeamSetting(
                                context = it,
                                teamId = teamId,
                                from = TeamWatermarkSettingFrom.TEAM_MANAGEMENT
                            )
                        // observeForever has no lifecycle owner, so the observer removes itself.
                        // It does this before resuming, so a later emission cannot resume the
                        // continuation a second time.
                        val observer = object : Observer<Int> {
                            override fun onChanged(t: Int?) {
                                openTeamSetting?.removeObserver(this)
                                continuation.resume(t)
                            }
                        }
                        openTeamSetting?.observeForever(observer)
                    }
                }
                result.success(activity)
            } catch (e: Exception) {
                TaggedLog.error(TAG, "open team watermark setting fail", e)
                result.error("OPEN_TEAM_WATERMARK_SETTING_FAILED", e.message, null)
            }
        }
    }

    companion object {
        /**
         * Must match the name the Dart side uses for its MethodChannel, or no calls are delivered
         * in either direction.
         */
        private const val CHANNEL_NAME = "com.ai.marki/team"
        private const val GET_TEAM_RED_DOT = "getTeamRedDot"
        private const val GET_MY_TEAM_LIST = "getMyTeamList"
        private const val RECORD_TEAM_ID_FROM_WORK_ORDER = "recordTeamIdFromWorkOrder"
        private const val RECORD_TEAM_ID_FROM_WORKBENCH = "recordTeamIdFromWorkbench" //记录上一次工作台
        private const val NOTIFY_HIDE_OFFICIAL_LOGO_CHANGED = "notifyHideOfficialLogoChanged"
        private const val GET_LOCAL_MY_TEAM_LIST = "getLocalMyTeamList"
        private const val SEND_TEAM_LIST_CHANGE_EVENT = "sendTeamListChangeEvent"
        private const val SET_USER_TEAM_SYNC = "setUserTeamSync"
        private const val GET_TEAM_SYNC_IDS = "getTeamSyncIds"
        private const val RESET_TEAM_SYNC = "resetTeamSync"

        private const val SEND_JOIN_TEAM_SUCCESS_EVENT = "sendJoinTeamSuccessEvent"
        private const val TO_WORKBENCH = "toWorkbench"
        private const val SEND_QUIT_TEAM_SUCCESS_EVENT = "sendQuitTeamSuccessEvent"
        private const val SET_TASK_SYNC_TO_TEAM_SWITCH = "setTaskSyncToTeamSwitch"
        private const val NOTIFY_TEAM_PERMISSION_CHANGE = "notifyTeamPermissionChange"

        private const val GET_MY_TEAM_LIST_DATA_ONLY = "getMyTeamListDataOnly"
        private const val IS_TEAM_EMPTY = "isTeamEmpty"
        private const val GET_WORKBENCH_TEAM_ID = "getWorkbenchTeamId"
        private const val TAG = "TeamMethodChannel"

        private const val CLEAR_TEAM_RED_DOT = "clearTeamRedDot"

        // 水印设置
        private const val OPEN_TEAM_WATERMARK_SETTING = "openTeamWatermarkSetting"
    }

}
