package com.ai.marki.team.flutter

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.ai.marki.team.flutter.channel.AIModelChannel
import com.ai.marki.team.flutter.channel.AdChannel
import com.ai.marki.team.flutter.channel.AlbumChannel
import com.ai.marki.team.flutter.channel.BugCreateFlutterChannel
import com.ai.marki.team.flutter.channel.ChangeBindPhoneChannel
import com.ai.marki.team.flutter.channel.CloudMethodChannel
import com.ai.marki.team.flutter.channel.CommonChannel
import com.ai.marki.team.flutter.channel.ContactChannel
import com.ai.marki.team.flutter.channel.CustomerVisitorChannel
import com.ai.marki.team.flutter.channel.DeviceManagementChannel
import com.ai.marki.team.flutter.channel.EditResultMethodChannel
import com.ai.marki.team.flutter.channel.ExceptionChannel
import com.ai.marki.team.flutter.channel.ExportWordChannel
import com.ai.marki.team.flutter.channel.FeedbackMethodChannel
import com.ai.marki.team.flutter.channel.FromChannel
import com.ai.marki.team.flutter.channel.HiidoFlutterChannel
import com.ai.marki.team.flutter.channel.ImageEditorChannel
import com.ai.marki.team.flutter.channel.ImagePreCacheChannel
import com.ai.marki.team.flutter.channel.IndustryTypesChannel
import com.ai.marki.team.flutter.channel.InspectionReClockInChannel
import com.ai.marki.team.flutter.channel.IntercomChannel
import com.ai.marki.team.flutter.channel.LocationMethodChannel
import com.ai.marki.team.flutter.channel.LocationSearchChannel
import com.ai.marki.team.flutter.channel.MomentPublishChannel
import com.ai.marki.team.flutter.channel.NFCChannel
import com.ai.marki.team.flutter.channel.NetworkHeaderChannel
import com.ai.marki.team.flutter.channel.NetworkToastChannel
import com.ai.marki.team.flutter.channel.NotificationFlutterChannel
import com.ai.marki.team.flutter.channel.PermissionChannel
import com.ai.marki.team.flutter.channel.PhotoEvidenceChannel
import com.ai.marki.team.flutter.channel.PriroLiaChannel
import com.ai.marki.team.flutter.channel.PuzzleMethodChannel
import com.ai.marki.team.flutter.channel.QrCodeChannel
import com.ai.marki.team.flutter.channel.RedPointChannel
import com.ai.marki.team.flutter.channel.ReloadChannel
import com.ai.marki.team.flutter.channel.RouterMethodChannel
import com.ai.marki.team.flutter.channel.SecurityRiskMethodChannel
import com.ai.marki.team.flutter.channel.SettingChannel
import com.ai.marki.team.flutter.channel.ShareMethodChannel
import com.ai.marki.team.flutter.channel.TeamMethodChannel
import com.ai.marki.team.flutter.channel.ThirdLoginFlutterChannel
import com.ai.marki.team.flutter.channel.UploadChannel
import com.ai.marki.team.flutter.channel.UserMethodChannel
import com.ai.marki.team.flutter.channel.VehicleChannel
import com.ai.marki.team.flutter.channel.VipChannel
import com.ai.marki.team.flutter.channel.VmPackageChannel
import com.ai.marki.team.flutter.channel.VoiceChannel
import com.ai.marki.team.flutter.channel.WatermarkConfigFlutterChannel
import com.ai.marki.team.flutter.channel.WatermarkEditChannel
import com.ai.marki.team.flutter.channel.WatermarkShareChannel
import com.ai.marki.team.flutter.channel.WeatherChannel
import com.ai.marki.team.flutter.channel.WmConfigDaoChannel
import com.ai.marki.team.flutter.channel.WorkerRecordChannel
import com.ai.marki.team.flutter.api.EntryPoint
import com.dralavo.log.TaggedLog
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import unnamed.VisitorChannel

/**
 * The team pages' two Flutter engines ("main" for FlutterTeamActivity, "second" for the pages shown over native
 * screens, such as EmptyFlutterActivity's), each with its own set of the native channels, and the calls native
 * code makes to the Dart side through the main engine's channels.
 */
object FlutterFactory {
    private const val TAG = "FlutterFactory"
    const val MAIN_ENGINE_ID = "main"
    const val SECOND_ENGINE_ID = "second"

    val instance: FlutterFactory get() = this

    /** The Flutter page in front (FlutterTeamActivity or FlutterTeamFragment's host), null when none is. */
    @JvmField
    var currentActivity: Activity? = null

    @JvmField
    var mainEngine: FlutterEngine? = null

    @JvmField
    var secondEngine: FlutterEngine? = null

    @PublishedApi
    internal var mainChannels: List<IFlutterChannel> = emptyList()

    @PublishedApi
    internal var secondChannels: List<IFlutterChannel> = emptyList()

    fun getCurrentActivity(): Activity? = currentActivity

    /** The Flutter page in front as a FragmentActivity (what a login started from a channel is shown over). */
    fun getHostActivity(): FragmentActivity? = currentActivity as? FragmentActivity

    fun setCurrentActivity(activity: Activity?) {
        currentActivity = activity
    }

    fun getMainEngine(): FlutterEngine? = mainEngine

    fun isInitialized(): Boolean = mainEngine != null

    /** Makes both engines and sets every channel on them, once; [from] says which caller asked (for the log). */
    @Synchronized
    fun initFlutter(from: Int) {
        if (mainEngine != null) return
        TaggedLog.info(TAG, "initFlutter from=$from")
        val context = RuntimeInfo.getAppContext()
        val main = FlutterEngine(context)
        val second = FlutterEngine(context)
        mainChannels = createChannels(main, isMainEngine = true)
        mainChannels.forEach { it.setBinaryMessenger(main.dartExecutor) }
        secondChannels = createChannels(second, isMainEngine = false)
        secondChannels.forEach { it.setBinaryMessenger(second.dartExecutor) }
        FlutterEngineCache.getInstance().put(MAIN_ENGINE_ID, main)
        FlutterEngineCache.getInstance().put(SECOND_ENGINE_ID, second)
        mainEngine = main
        secondEngine = second
    }

    /** Destroys both engines (after a sign-out or a failed token); the next initFlutter makes new ones. */
    @Synchronized
    fun deInit(from: Int) {
        TaggedLog.info(TAG, "deInit from=$from")
        mainEngine?.destroy()
        secondEngine?.destroy()
        FlutterEngineCache.getInstance().remove(MAIN_ENGINE_ID)
        FlutterEngineCache.getInstance().remove(SECOND_ENGINE_ID)
        mainEngine = null
        secondEngine = null
        // The engines' channels go with them: none of them goes on answering the app's events.
        (mainChannels + secondChannels).forEach { Sly.unSubscribe(it) }
        mainChannels = emptyList()
        secondChannels = emptyList()
    }

    private fun createChannels(engine: FlutterEngine, isMainEngine: Boolean): List<IFlutterChannel> = listOf(
        AIModelChannel(), AdChannel(), AlbumChannel(), BugCreateFlutterChannel(), ChangeBindPhoneChannel(), CloudMethodChannel(), CommonChannel(), ContactChannel(),
        CustomerVisitorChannel(), DeviceManagementChannel(), EditResultMethodChannel(), ExceptionChannel(), ExportWordChannel(),
        FeedbackMethodChannel(), FromChannel(), HiidoFlutterChannel(), ImageEditorChannel(), ImagePreCacheChannel(), IndustryTypesChannel(),
        InspectionReClockInChannel(), IntercomChannel(),
        LocationMethodChannel(), LocationSearchChannel().also { it.init() }, MomentPublishChannel(), NFCChannel(), NetworkHeaderChannel(), NetworkToastChannel(), NotificationFlutterChannel(), PermissionChannel(),
        PhotoEvidenceChannel(),
        PriroLiaChannel(if (isMainEngine) EntryPoint.main else EntryPoint.second).also { it.renderer = engine.renderer },
        PuzzleMethodChannel(), QrCodeChannel(), RedPointChannel(), ReloadChannel(), RouterMethodChannel(isMainEngine),
        SecurityRiskMethodChannel(), SettingChannel(), ShareMethodChannel(), TeamMethodChannel(), ThirdLoginFlutterChannel(), UploadChannel(), UserMethodChannel(),
        VehicleChannel(), VipChannel(), VisitorChannel(), VmPackageChannel(), VoiceChannel(), WatermarkConfigFlutterChannel(), WatermarkEditChannel(),
        WatermarkShareChannel(),
        WeatherChannel(), WmConfigDaoChannel(), WorkerRecordChannel(),
    )

    private inline fun <reified T : IFlutterChannel> mainChannel(): T? = channel<T>()

    /** The watermark texture channel of the engine [entryPoint] names; null while the engines are not made. */
    fun getPriroLiaChannel(entryPoint: EntryPoint): PriroLiaChannel? = channel(entryPoint == EntryPoint.main)

    /** The channel of type [T] on the main engine (or the second); null while the engines are not made. */
    inline fun <reified T : IFlutterChannel> channel(main: Boolean = true): T? =
        (if (main) mainChannels else secondChannels).firstOrNull { it is T } as T?

    /** Sends a call to the Dart side of [channel] on the main engine; [result] hears the answer (notImplemented without an engine). */
    fun tellDart(channel: String, method: String, args: Any?, result: MethodChannel.Result? = null) {
        mainEngine?.let { MethodChannel(it.dartExecutor, channel).invokeMethod(method, args, result) } ?: result?.notImplemented()
    }

    /** Asks the Dart side of [channel] on the main engine; the Single gives [answer] of its answer (of null on an error or no answer). */
    fun <T : Any> askDartSingle(channel: String, method: String, args: Any?, answer: (Any?) -> T): Single<T> = Single.create { emitter ->
        tellDart(channel, method, args, object : MethodChannel.Result {
            override fun success(result: Any?) = emitter.onSuccess(answer(result))
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) = emitter.onSuccess(answer(null))
            override fun notImplemented() = emitter.onSuccess(answer(null))
        })
    }

    /** Asks the Dart side of [channel] on the main engine (or the second); null without an engine, or on an error or no answer. */
    suspend fun askDart(channel: String, method: String, args: Any?, main: Boolean = true): Any? = withContext(Dispatchers.Main) {
        val engine = (if (main) mainEngine else secondEngine) ?: return@withContext null
        suspendCoroutine { cont ->
            MethodChannel(engine.dartExecutor, channel).invokeMethod(method, args, object : MethodChannel.Result {
                override fun success(result: Any?) = cont.resume(result)
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) = cont.resume(null)
                override fun notImplemented() = cont.resume(null)
            })
        }
    }

    /** Brings the main engine's Flutter pages back to their root page (a push opens its route from there). */
    fun resetMainRouter() {
        mainChannel<RouterMethodChannel>()?.notifyRouteToRoot()
    }

    /** Hands the result of a capture or scan the cloud page asked for (FlutterTeamActivity's result) to the Dart side. */
    fun sendCloudMessage(map: Map<String, Any>) {
        mainChannel<CloudMethodChannel>()?.sendCameraCaptureResult(map)
    }

    /** Hands a photo the worker record takes to the Dart side; false when no main engine is running. */
    suspend fun uploadWorkerRecord(map: Map<String, Any>): Boolean =
        mainChannel<WorkerRecordChannel>()?.insertFromMediaInfo(map) ?: false
}
