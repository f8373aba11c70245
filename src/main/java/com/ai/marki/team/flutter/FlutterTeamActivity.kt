/*
 * Hosts Flutter pages on a cached Flutter engine and connects them with native Android code. The
 * companion's buildIntent prepares Flutter and builds the launch intent. onCreate then reads the
 * route extra, opens the "reload" string channel on the main engine and sends the route, and
 * onNewIntent sends it again. The status and navigation bar style is held in currentSysBarConfig
 * and is reapplied through ImmersionBar whenever it changes, on resume and on Sly bus events.
 * Activity results, ban and login events, window layout changes, screenshots and permission
 * callbacks are passed on to Flutter, to other services or to the Sly bus.
 */
package com.ai.marki.team.flutter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.api.bean.ScreenState
import com.ai.marki.common.api.sysbar.ISysBar
import com.ai.marki.common.api.sysbar.SysBarConfig
import com.ai.marki.common.app.PermissionRequest
import com.ai.marki.common.app.PermissionResult
import com.ai.marki.common.event.AutoLoginTokenAuthFail
import com.ai.marki.common.util.ActivityLabelUtils
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ScreenHelper
import com.ai.marki.common.util.ScreenshotDetectionDelegate
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.ai.marki.common.util.repeatOnLifecycle
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.FlutterPopAppEvent
import com.ai.marki.team.flutter.api.event.ResetFlutterStatusBarEvent
import com.ai.marki.team.flutter.api.event.SetIntercomStatusBarEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.LoginResultEvent
import com.ai.marki.watermark.api.WatermarkService
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar
import io.flutter.embedding.android.FlutterFragmentActivity2
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StringCodec
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.UserSession
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import tv.athena.annotation.MessageBinding
import tv.athena.auth.api.event.KickOutEvent
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.core.sly.SlyMessage

@Route(path = "/team_flutter/fluttermain")
class FlutterTeamActivity : FlutterFragmentActivity2(), ISysBar {

  /**
   * 与 Flutter 通信的 MessageChannel
   */
  private var messageChannel: BasicMessageChannel<String>? = null
  /**
   * True between onResume and onPause, and also set early by observeWindowLayoutInfo on API 33 and
   * above. Window layout updates are forwarded only while it is true.
   */
  private var isForeground = false

  companion object FlutterLauncher {
    private const val TAG = "FlutterTeamActivity"

    /**
     * Extra key for the route. Its value is JSON text: getRouteName reads the routeName field from
     * it, and sendToFlutter sends the whole string.
     */
    const val ROUTE_NAME = "RouteName"

    //转场是否透明
    const val TRANSPARENT = "transparent"

    /**
     * Builds the launch intent for this activity, bound to the cached engine with id main.
     * isTransparent reads the transparent extra back. Both onSaveInstanceState overloads read
     * destroyEngineWhenActivityRebuild and tear the engine down when it is true.
     */
    fun buildIntent(
      context: Context, routeName: String, transparent: Boolean = false,
      // 指示 FlutterActivity 重建时是否销毁 Flutter 引擎
      destroyEngineWhenActivityRebuild: Boolean = false,
      // set by routes opened behind FlutterSingTaskUtil's guard
      needRertyRun: Boolean = false,
    ): Intent {
      TaggedLog.error(
        "FlutterTeamActivity",
        "routeName=$routeName",
      )
      // Runs FlutterFactory setup before the intent is built; onCreate calls it again with its own
      // argument.
      FlutterFactory.initFlutter(20)
      return CachedEngineActivityIntentBuilder("main").build(context)
        .putExtra(ROUTE_NAME, routeName)
        .putExtra(TRANSPARENT, transparent)
        .putExtra("destroyEngineWhenActivityRebuild", destroyEngineWhenActivityRebuild)
        .putExtra("needRertyRun", needRertyRun)
    }

    /**
     * 专属白色状态栏页面配置
     */
    private val lightStatusBarRoutes = listOf("team_main/viphome")
  }

  /**
   * Intent builder that targets this activity class rather than the base class, using the given
   * cached engine id.
   */
  class CachedEngineActivityIntentBuilder(engineId: String) :
    FlutterFragmentActivity2.CachedEngineIntentBuilder(
      FlutterTeamActivity::class.java,
      engineId
    )

  /**
   * 路由名称
   */
  @JvmField
  @Autowired(name = ROUTE_NAME)
  var routeName: String = ""

  /**
   * Filled from the cached_engine_id extra. When it is empty, getCachedEngineId falls back to the
   * intent's id or to the main engine.
   */
  @JvmField
  @Autowired(name = "cached_engine_id")
  var engineId = ""

  /**
   * 是否透明
   */
  val isTransparent: Boolean by lazy {
    // Read once on first access; false when the extra is missing.
    intent.getBooleanExtra(
      TRANSPARENT, false
    )
  }

  /**
   * Sets the task label. It is called only from the delayed post in onCreate.
   */
  private fun onCreateDelayed(activity: FlutterTeamActivity) {
    TaggedLog.error("setTaskDescription", "FlutterTeamActivity Create delay")
    ActivityLabelUtils.setActivityLabel(activity)
  }

  /**
   * Returns an empty string when routeName is empty or the JSON has no routeName field. Non-empty
   * text that is not a JSON object makes the JSONObject constructor throw JSONException.
   */
  private fun getRouteName(): String {
    return if (routeName.isNotEmpty()) {
      JSONObject(routeName).optString("routeName")
    } else ""
  }

  /**
   * Starting bar style, keyed by this instance's hash code. initSysBar replaces it during onCreate
   * and changes only the dark-font flag according to the route.
   */
  private var currentSysBarConfig: SysBarConfig =
    SysBarConfig(
      hashCode().toString(),
      "#00000000",
      true,
      true,
      "#FFFFFFFF"
    )

  /**
   * Assigning from outside restyles the bars at once. Code inside this class writes
   * currentSysBarConfig directly and then calls updateImmersionBar itself.
   */
  override var sysBarConfig: SysBarConfig
    get() = currentSysBarConfig
    set(sysBarConfig) {
      currentSysBarConfig = sysBarConfig
      updateImmersionBar()
    }

  /**
   * A non-empty autowired id takes precedence; otherwise the intent's. A page opened by its route link alone
   * (RouteName, no engine id) runs on the main engine, as the pages buildIntent opens do.
   */
  override fun getCachedEngineId(): String? {
    return if (engineId.isNotEmpty()) {
      engineId
    } else {
      super.getCachedEngineId() ?: FlutterFactory.MAIN_ENGINE_ID
    }
  }

  /**
   * 初始化系统栏
   */
  private fun initSysBar() {
    val currentRoute = getRouteName()
    // Routes in lightStatusBarRoutes get a light status bar font; every other route, including an
    // empty one, gets a dark font. Example: {"routeName":"team_main/viphome"} gives
    // team_main/viphome, so isDarkFont is false.
    val isDarkFont = !lightStatusBarRoutes.contains(currentRoute)
    TaggedLog.info(
      TAG, "initSysBar isDarkFont: $isDarkFont, " +
          "routeName:$routeName"
    )
    currentSysBarConfig = SysBarConfig(
      hashCode().toString(),
      "#00000000",
      isDarkFont,
      true,
      "#FFFFFFFF"
    )
    updateImmersionBar()
  }

  private fun observeWindowLayoutInfo() {
    // Below API 33 (TIRAMISU), layout changes are not observed. The shared screen state is only
    // forced back to NORMAL when it holds any other value.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      if (ScreenHelper.getScreenStateLiveData().getValue() != ScreenState.NORMAL) {
        ScreenHelper.getScreenStateLiveData().setValue(ScreenState.NORMAL)
      }
    } else {
      isForeground = true
      // Collects window layout info on the main thread inside the repeatOnLifecycle helper at
      // CREATED. Updates that arrive while isForeground is false are dropped, so a paused activity
      // leaves the shared screen state unchanged.
      lifecycleScope.launch(Dispatchers.Main) {
        repeatOnLifecycle(lifecycle, Lifecycle.State.CREATED) {
          WindowInfoTracker.getOrCreate(this@FlutterTeamActivity).windowLayoutInfo(this@FlutterTeamActivity)
            .collect { newLayoutInfo ->
              if (isForeground) {
                TaggedLog.info(
                  "FlutterTeamActivity",
                  "ScreenUtilExt observeWindowLayoutInfo 屏幕状态更新"
                )
                ScreenHelper.updateWindowLayoutInfo(newLayoutInfo)
              }
            }
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    TaggedLog.info(
      TAG, "onCreate, savedInstanceState=$savedInstanceState"
    )
    TaggedLog.error("FlutterTeamActivity", "Global ready init onCreate")
    // FlutterFactory setup and FlutterSingTaskUtil registration happen before super.onCreate; all
    // other steps run after it.
    FlutterFactory.initFlutter(21)
    FlutterSingTaskUtil.setCurrentActivity(this)
    super.onCreate(savedInstanceState)
    // Registers this activity's MessageBinding handlers on the Sly bus; onDestroy unsubscribes
    // them.
    Sly.subscribe(this)
    FlutterFactory.currentActivity = this
    // 初始化 MessageChannel，从 Activity 透传 routeName 给 Flutter
    initMessageChannel()
    // routeName must be read from the intent before sendToFlutter, because that method sends the
    // field. The channel must also exist first, otherwise the send is skipped while messageChannel
    // is still null.
    updateRouteName(intent)
    sendToFlutter(intent)
    //动态修改屏幕布局状态
    observeWindowLayoutInfo()
    initSysBar()
    initWatermark()
    try {
      val contentView = findViewById<ViewGroup>(android.R.id.content)
      // Sets the task label 500 ms later, posted on the first child of the content view. If there
      // is no child, nothing is scheduled, and any exception is only logged.
      contentView?.getChildAt(0)?.postDelayed({ onCreateDelayed(this) }, 500)
    } catch (e: java.lang.Exception) {
      TaggedLog.error(
        "setTaskDescription",
        "FlutterTeamActivity Exception " + e.message
      )
    }
  }

  /**
   * checkShowBannedDialog
   */
  private fun checkShowBannedDialog() {
    // Shows the ban dialog only when the user service flag is set and this module's current
    // activity is also the app's current activity; closing the dialog finishes this activity.
    // onResume calls this, so a flag set by handleBannedUser while another screen was on top is
    // acted on when this screen returns.
    val topActivity = FlutterFactory.currentActivity
    val userService = Axis.getService(UserService::class.java)
    if (userService?.isShowBannedDialog() == true && topActivity != null) {
      val currentActivity =
        Axis.getService(CommonService::class.java)?.currentActivity
          ?: return
      if (currentActivity == topActivity) {
        TaggedLog.error(
          TAG, "onLoginResultEvent show UserBannedAlertDialog"
        )
        Axis.getService(UserService::class.java)?.showUserBannedAlertDialog(
          topActivity
        ) { finish() }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    Sly.unSubscribe(this)
    FlutterFactory.currentActivity = null
    TaggedLog.info(TAG, "onDestroy")
  }

  /**
   * onActivityResult
   */
  override fun onActivityResult(
    requestCode: Int, resultCode: Int, resultData: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, resultData)
    // Only RESULT_OK results for request codes 100, 200 and 300 are handled. Every other result
    // goes to super and nothing more.
    if (requestCode == 100 && resultCode == RESULT_OK) {
      TaggedLog.info(
        TAG, "PartitionStorage onActivityResult CLOUD_REQUEST_CODE"
      )
      // A URI with the file scheme gives its path directly; any other scheme is resolved by
      // FileUtil2.getFilePath. When no URI came back, both path and URI are null.
      val path = resultData?.data?.let {
        if ("file".equals(
            it.scheme, ignoreCase = true
          )
        ) it.path else FileUtil2.getFilePath(
          this, it
        )
      }
      // Posted on the Sly bus for whichever subscriber handles FileSelectedResult.
      Sly.postMessage(FileSelectedResult(path, resultData?.data))
    } else if (requestCode == 200 && resultCode == RESULT_OK) {
      TaggedLog.info(
        TAG, "PartitionStorage onActivityResult PICK_FILE_REQUEST_CODE"
      )
      val path = resultData?.data?.let {
        if ("file".equals(
            it.scheme, ignoreCase = true
          )
        ) it.path else FileUtil2.getFilePath(
          this, it
        )
      }
      // Uses the same path resolution as the previous branch but posts FilePickResult instead.
      Sly.postMessage(FilePickResult(path, resultData?.data))
    } else if (requestCode == 300 && resultCode == RESULT_OK) {
      // Missing extras become empty strings and from becomes 0, so the map sent to Flutter always
      // holds all six keys.
      val data = resultData?.getStringExtra("data") ?: ""
      val from = resultData?.getIntExtra("from", 0) ?: 0
      val scanResult = resultData?.getStringExtra("serial") ?: ""
      val path = resultData?.getStringExtra("path") ?: ""
      val teamId = resultData?.getStringExtra("teamId") ?: ""
      val exifData = resultData?.getStringExtra("exifData") ?: ""
      val resultMap = mapOf(
        "data" to data,
        "from" to from,
        "scanResult" to scanResult,
        "path" to path,
        "teamId" to teamId,
        "exifData" to exifData,
      )
      FlutterFactory.sendCloudMessage(resultMap)
    }
  }

  override fun onResume() {
    super.onResume()
    // Reapplies the stored bar style each time the activity comes back to the front.
    updateImmersionBar()
    isForeground = true
    checkShowBannedDialog()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    TaggedLog.info(TAG, "onNewIntent")
    // NFC intents are not forwarded. Any other new intent sends its routeName, or the stored one
    // when it carries none.
    if (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED
      || intent.action == NfcAdapter.ACTION_TECH_DISCOVERED
      || intent.action == NfcAdapter.ACTION_TAG_DISCOVERED
    ) {
      return
    }
    if (intent.hasExtra(ROUTE_NAME)) {
      updateRouteName(intent)
    }
    sendToFlutter(intent)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int, permissions: Array<out String>, grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Forwards the result to EasyPermissions, which calls permissionCallbacks with the granted and
    // denied lists.
    EasyPermissions.onRequestPermissionsResult(
      requestCode, permissions, grantResults, permissionCallbacks
    )
  }

  /**
   * Started in onStart and stopped in onStop, so screenshots are detected only while the activity
   * is visible.
   */
  private val screenshotDetector = ScreenshotDetectionDelegate(this, ScreenshotListener())

  override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
  }

  override fun onPause() {
    super.onPause()
    isForeground = false
    TaggedLog.info(TAG, "onPause isFinishing: $isFinishing")
  }

  override fun onStart() {
    super.onStart()
    screenshotDetector.startScreenshotDetection()
  }

  override fun onStop() {
    super.onStop()
    screenshotDetector.stopScreenshotDetection()
  }

  /**
   * 将 routeName 发送给 Flutter
   */
  private fun sendToFlutter(intent: Intent?) {
    TaggedLog.info(
      TAG, "sendToFlutter routeName=$routeName"
    )
    // Sends the raw routeName string, which is the full JSON text and not just its routeName
    // field. Nothing is sent while the channel is null.
    messageChannel?.send(routeName)
  }

  @MessageBinding(scheduler = 0)
  fun onMessageEvent(resetFlutterStatusBarEvent: ResetFlutterStatusBarEvent) {
    TaggedLog.info(TAG, "ResetFlutterStatusBarEvent")
    // Reapplies the current bar config without changing it.
    updateImmersionBar()
  }

  @MessageBinding(scheduler = 0)
  fun onAutoLoginTokenAuthFail(event: AutoLoginTokenAuthFail) {
    TaggedLog.error(TAG, "AutoLoginTokenAuthFail")
    // Tears down Flutter before finishing this screen.
    FlutterFactory.deInit(4)
    finish()
  }

  @MessageBinding
  fun onKickOutEvent(kickOutEvent: KickOutEvent) {
    // Other codes, or a session that is not logged in, are ignored.
    if (UserSession.isLogin() && kickOutEvent.code == 1003) {
      handleBannedUser("KickOutEvent")
    }
  }

  @MessageBinding
  fun onLoginResultEvent(loginResultEvent: LoginResultEvent) {
    // The ban check and the refresh on success are independent, so both can run for the same
    // event.
    if (UserSession.isLogin() && loginResultEvent.result.code == 400006) {
      handleBannedUser("LoginResultEvent")
    }
    if (loginResultEvent.result.isSuccess()) {
      Axis.getService(TeamFlutterService::class.java)?.refreshUserInfo()
    }
  }

  @MessageBinding
  fun onFlutterPopAppEvent(event: FlutterPopAppEvent) {
    finish()
  }

  /**
   * 初始化与 Flutter 通信的 MessageChannel
   */
  private fun initMessageChannel() {
    // Always bound to the main engine, whatever getCachedEngineId returns. getMainEngine must not
    // return null here, or the !! throws.
    messageChannel = BasicMessageChannel(
      FlutterFactory.getMainEngine()!!.dartExecutor, "reload", StringCodec.INSTANCE
    )
  }

  /**
   * 更新路由名称
   */
  private fun updateRouteName(intent: Intent?) {
    // A missing extra clears routeName to empty, and getRouteName treats that as no route.
    routeName = intent?.getStringExtra(ROUTE_NAME) ?: ""
  }

  private fun updateImmersionBar() {
    TaggedLog.info(
      TAG, "updateImmersionBar sysBarConfig:${currentSysBarConfig.toMap()}"
    )
    // Applies all four style values from currentSysBarConfig in a single ImmersionBar chain.
    ImmersionBar.with(this)
      .statusBarColor(currentSysBarConfig.statusBarColor)
      .statusBarDarkFont(currentSysBarConfig.isFontDark)
      .navigationBarDarkIcon(currentSysBarConfig.navigationBarDarkIcon)
      .navigationBarColor(currentSysBarConfig.navigationBarColor)
      .init()
  }

  private fun initWatermark() {
    val service = Axis.getService(WatermarkService::class.java)
    service?.initIFlyTek(this)
  }

  private fun handleBannedUser(from: String) {
    // The flag is set before the top-activity check. If another screen is on top, the dialog is
    // left to checkShowBannedDialog on this activity's next resume.
    Axis.getService(UserService::class.java)?.setShowBannedDialog(true)
    TaggedLog.error(TAG, "$from isBanned = true")
    val currentActivity =
      Axis.getService(CommonService::class.java)?.currentActivity ?: return
    if (currentActivity != this) return
    TaggedLog.error(TAG, "$from show UserBannedAlertDialog")
    Axis.getService(UserService::class.java)
      ?.showUserBannedAlertDialog(this) {
        FlutterFactory.deInit(5)
        finish()
      }
  }

  //*************************  sly event  **********************************//
  @MessageBinding(scheduler = 0)
  fun onMessageEvent(event: SetIntercomStatusBarEvent) {
    TaggedLog.info(TAG, "SetIntercomStatusBarEvent")
    // Intercom style: the same dark colour on both bars with both dark flags false. It replaces
    // the route-based style until an event or assignment sets another one.
    currentSysBarConfig = SysBarConfig(
      hashCode().toString(),
      "#FF151923",
      false,
      false,
      "#FF151923"
    )
    updateImmersionBar()
  }

  override fun onSaveInstanceState(savedInstanceState: Bundle) {
    super.onSaveInstanceState(savedInstanceState)
    TaggedLog.info(
      TAG, "${hashCode()}, onSaveInstanceState: 2"
    )
    // Both onSaveInstanceState overloads apply the same destroyEngineWhenActivityRebuild rule and
    // differ only in the argument passed to deInit.
    if (intent.getBooleanExtra(
            "destroyEngineWhenActivityRebuild", false
        )
    ) {
      FlutterFactory.deInit(7)
    }
  }

  override fun onSaveInstanceState(
    outState: Bundle, outPersistentState: PersistableBundle
  ) {
    super.onSaveInstanceState(outState, outPersistentState)
    TaggedLog.info(
      TAG, "${hashCode()}, onSaveInstanceState: 1"
    )
    if (intent.getBooleanExtra(
            "destroyEngineWhenActivityRebuild", false
        )
    ) {
      FlutterFactory.deInit(6)
    }
  }

  /**
   * Posted by onActivityResult; path and uri are null when the result carried no data.
   */
  class FileSelectedResult(val path: String?, val uri: Uri?) : SlyMessage
  class FilePickResult(val path: String?, val uri: Uri?) : SlyMessage

  //*************************  sly event end **********************************//

  /**
   * 外部权限回调
   */
  private val permissionCallbacks = object : EasyPermissions.PermissionCallbacks {

    // Records the denied permissions, and whether any of them is permanently denied, on the
    // pending request for this code. Unknown request codes are ignored.
    override fun onPermissionsDenied(
      requestCode: Int, perms: MutableList<String>
    ) {
      val permanentlyDenied = EasyPermissions.somePermissionPermanentlyDenied(
        this@FlutterTeamActivity, perms
      )
      val pendingRequest = pendingPermissionRequests[requestCode]
      pendingRequest?.let {
        it.denied.addAll(perms)
        it.somePermanentlyDenied = permanentlyDenied
        completeIfAllReceived(it)
      }
    }

    override fun onPermissionsGranted(
      requestCode: Int, perms: MutableList<String>
    ) {
      val pendingRequest = pendingPermissionRequests[requestCode]
      pendingRequest?.let {
        it.granted.addAll(perms)
        completeIfAllReceived(it)
      }
    }

    override fun onRequestPermissionsResult(
      requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
    }

    // A request completes once granted plus denied covers its permission count: it is removed from
    // the map and its continuation is resumed with the result. Example: for three permissions, two
    // granted then one denied, it completes on the denial callback. Later callbacks for the same
    // code then find nothing.
    private fun completeIfAllReceived(request: PermissionRequest) {
      if (request.granted.size + request.denied.size >= request.permissions.size) {
        val result = PermissionResult(
          request.granted, request.denied, request.somePermanentlyDenied
        )
        pendingPermissionRequests.remove(request.requestCode)
        request.continuation.resume(result)
      }
    }
  }

  private val requestCounter = AtomicInteger(0)
  /**
   * Pending requests keyed by request code, held until completeIfAllReceived resumes and removes
   * them.
   */
  private val pendingPermissionRequests =
    mutableMapOf<Int, PermissionRequest>()

  /**
   * requestPermissions
   */
  suspend fun requestPermissions(
    permissionsRequestTypes: Array<PermissionRequestType>
  ): Boolean {
    // Passes the same permission types, in a new array, to requestPermissionsAsync.
    return requestPermissionsAsync(permissionsRequestTypes.toList().toTypedArray())
  }

  suspend fun requestPermissionsAsync(
    permissionRequestTypeList: Array<PermissionRequestType>
  ): Boolean {
    // True only when the delegate returns true; both false and null give false.
    return PermissionDelegate.requestPermissionAsync(
      this, permissionRequestTypeList
    ) == true
  }
}
