/*
 * Builds the screen from an optional toolbar plus a content view, runs subclass hooks in a fixed
 * order during onCreate, and wraps most lifecycle callbacks so their exceptions are logged rather
 * than thrown. It subscribes to Sly in onCreate and unsubscribes in onDestroy, reacting to
 * token-failure and privacy events, and screenshot detection runs between onStart and onStop.
 * Platform permission results go through EasyPermissions into a callback object that fills pending
 * requests keyed by request code and resumes each request's continuation once every permission has
 * an answer. On API 33 and later it also forwards window layout changes to ScreenHelper while the
 * activity is flagged resumed.
 */
package com.ai.marki.common.app

import android.Manifest
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.event.PrivacyAgreeEvent
import com.ai.marki.common.R
import com.ai.marki.common.api.bean.ScreenState
import com.ai.marki.common.event.AutoLoginTokenAuthFail
import com.ai.marki.common.event.HttpTokenAuthFail
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ActivityLabelUtils
import com.ai.marki.common.util.ScreenHelper
import com.ai.marki.common.util.ScreenshotDetectionDelegate
import com.ai.marki.common.util.TextHighlightUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.ai.marki.common.util.repeatWhenState
import com.ai.marki.common.widget.DefaultLoadingView
import com.ai.marki.common.widget.LoadingView
import com.ai.marki.common.widget.LoadingViewOperation
import com.ai.marki.common.widget.LoadingViewOperationDelegate
import com.ai.marki.common.widget.LoadingViewOwner
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.common.util.KeyboardUtils
import com.dralavo.log.TaggedLog
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.EasyPermissions
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * Subclasses must supply getLayoutId and may override the open hooks; if shouldInitLayout returns
 * false, onCreate finishes the activity without building any UI.
 */
abstract class BaseActivity : AppCompatActivity(), LoadingViewOwner, EasyPermissions.RationaleCallbacks {

    /**
     * Set by createToolbar during initLayout. When it is null, no root LinearLayout, support
     * action bar or navigation listener is created.
     */
    var toolbar: Toolbar? = null
    /**
     * Holds either createContentView's view or the inflated getLayoutId layout. It stays null when
     * both yield nothing, and then setContentView is never called.
     */
    private var contentView: View? = null

    /**
     * Only created when isLoadingViewEnabled returns true, so the loading calls below do nothing
     * otherwise.
     */
    private var loadingViewOperation: LoadingViewOperation? = null

    /**
     * Cleared in onPause and set in onResume and observeWindowLayoutInfo; window layout updates
     * are dropped while it is false.
     */
    private var isActivityResumed = false

    private val requestCodeCounter = AtomicInteger(0)
    /**
     * Requests that are waiting for platform results, keyed by request code. An entry leaves the
     * map right before its continuation is resumed.
     */
    private val pendingPermissionRequests = mutableMapOf<Int, PermissionRequest>()

    /**
     * Shared by onStart, onStop and onPrivacyAgree. Captured screenshots go to
     * ScreenshotShareListener and image changes go to ImageStoreForwarder.
     */
    private val screenshotDetectionDelegate = ScreenshotDetectionDelegate(
        this,
        ScreenshotShareListener(),
        ImageStoreForwarder()
    )

    /**
     * EasyPermissions reports the granted and denied halves of one result through separate calls.
     * Each half adds its list to the pending request and then checks whether the request is
     * complete.
     */
    private val mPermissionCallbacks = object : EasyPermissions.PermissionCallbacks {
        // Left empty; results reach this object only through the granted and denied callbacks
        // below.
        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
        }

        override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
            pendingPermissionRequests[requestCode]?.let { request ->
                request.granted.addAll(perms)
                completeIfDone(request)
            }
            // The deprecated hook is called for every request code, whether or not a pending
            // request matches.
            onLegacyPermissionsGranted(requestCode, perms.toTypedArray())
        }

        override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
            // Computed once before the lookup, so the pending request and the deprecated hook see
            // the same flag.
            val permanentlyDenied = EasyPermissions.somePermissionPermanentlyDenied(this@BaseActivity, perms)
            pendingPermissionRequests[requestCode]?.let { request ->
                request.denied.addAll(perms)
                request.somePermanentlyDenied = permanentlyDenied
                completeIfDone(request)
            }
            onLegacyPermissionsDenied(requestCode, perms.toTypedArray(), permanentlyDenied)
        }

        // Example: a request for two permissions gets one granted and then one denied; after the
        // second callback, 1 + 1 = 2 reaches the size and the result is delivered. Until both
        // halves arrive, nothing resumes.
        private fun completeIfDone(request: PermissionRequest) {
            if (request.granted.size + request.denied.size >= request.permissions.size) {
                val result = PermissionResult(
                    granted = request.granted,
                    denied = request.denied,
                    somePermanentlyDenied = request.somePermanentlyDenied
                )
                // Removing the entry before resuming means a later callback with the same code
                // finds nothing and cannot resume the continuation a second time.
                pendingPermissionRequests.remove(request.requestCode)
                request.continuation.resume(result)
            }
        }
    }

    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Content comes from createContentView first and falls back to inflating getLayoutId only when
     * that value is positive. A toolbar wraps both in a vertical LinearLayout with the id
     * root_layout.
     */
    private fun initLayout() {
        val layoutInflater = LayoutInflater.from(this)
        toolbar = createToolbar(layoutInflater)
        TimeTracer.begin("BaseActivity initLayout-onCreateActionBar")
        contentView = createContentView(layoutInflater)
        TimeTracer.end(
            "BaseActivity initLayout-onCreateActionBar",
            "BaseActivity initLayout-inflater"
        )
        if (contentView == null) {
            val layoutId = getLayoutId()
            if (layoutId > 0) {
                // Inflated without a parent, so the layout's own root layout params are not
                // applied. When a toolbar is present, the explicit params below set its size.
                contentView = layoutInflater.inflate(layoutId, null)
            }
        }
        TimeTracer.end("BaseActivity initLayout-inflater")
        if (toolbar != null) {
            TimeTracer.begin("BaseActivity initLayout-addActionBar")
            val rootLayout = LinearLayout(this)
            rootLayout.id = R.id.root_layout
            rootLayout.orientation = LinearLayout.VERTICAL
            // The toolbar gets a fixed height from common_action_bar_height, and the content fills
            // the space below it.
            val actionBarHeight =
                resources.getDimensionPixelSize(R.dimen.common_action_bar_height)
            rootLayout.addView(
                toolbar,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionBarHeight)
            )
            TimeTracer.end("BaseActivity initLayout-addActionBar", "BaseActivity initLayout-addContent")
            contentView?.let {
                rootLayout.addView(
                    it,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            TimeTracer.end("BaseActivity initLayout-addContent", "BaseActivity initLayout-setContentView")
            setContentView(rootLayout)
            TimeTracer.end("BaseActivity initLayout-setContentView")
        } else {
            TimeTracer.begin("BaseActivity initLayout-setContentView")
            contentView?.let {
                setContentView(it)
            }
            TimeTracer.end("BaseActivity initLayout-setContentView")
        }
        if (isLoadingViewEnabled()) {
            // The delegate receives contentView, not the toolbar root, and contentView may be null
            // here.
            loadingViewOperation = LoadingViewOperationDelegate(
                this,
                contentView,
                this
            )
        }
    }

    /**
     * Only the activity whose canonical name matches Camera2Service's main activity name stays
     * open: it shows a toast and opens login with TOKEN_AUTH_FAIL. Every other activity finishes
     * itself.
     */
    @MessageBinding(scheduler = 0)
    fun onAutoLoginTokenAuthFail(autoLoginTokenAuthFail: AutoLoginTokenAuthFail) {
        val currentActivityName = this::class.java.canonicalName
        TaggedLog.error(
            currentActivityName,
            "AutoLoginTokenAuthFail"
        )
        when (currentActivityName) {
            // If Camera2Service is unavailable, this branch value is null, so a named subclass
            // takes the else branch and finishes.
            Axis.getService(Camera2Service::class.java)?.getMainActivityName() -> {
                ToastUtil.showToastRes(R.string.common_auto_login_fail)
                Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                    this,
                    loginFrom = LoginFrom.TOKEN_AUTH_FAIL
                )
            }

            else -> {
                finish()
            }
        }
    }

    /**
     * Hooks run in this order: initLayout, initView, setSupportActionBar, the navigation listener,
     * initToolbarExtras, initListener, initData, then window layout observation. The support
     * action bar is therefore not yet set while initView runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            TimeTracer.begin("BaseActivity onCreate", "BaseActivity onCreate-super.onCreate")
            super.onCreate(savedInstanceState)
            // Subscribing right after super.onCreate lets event handlers run even when
            // shouldInitLayout later finishes the activity; onDestroy unsubscribes.
            Sly.subscribe(this)
            ActivityLabelUtils.setActivityLabel(this)
            // 记录Activity中init方法执行耗时
            TimeTracer.end("BaseActivity onCreate-super.onCreate", "BaseActivity onCreate-init")
            if (shouldInitLayout()) {
                TimeTracer.end("BaseActivity onCreate-init", "BaseActivity onCreate-initLayout")
                initLayout()
                TimeTracer.end("BaseActivity onCreate-initLayout", "BaseActivity onCreate-initView")
                initView(toolbar, savedInstanceState)
                TimeTracer.end(
                    "BaseActivity onCreate-initView",
                    "BaseActivity onCreate-setSupportActionBar"
                )
                toolbar?.let {
                    setSupportActionBar(it)
                }
                TimeTracer.end(
                    "BaseActivity onCreate-setSupportActionBar",
                    "BaseActivity onCreate-initListener"
                )
                // Registered after setSupportActionBar, so it replaces any navigation listener set
                // during that call. It hides the keyboard before calling navigateBack, which
                // finishes the activity by default.
                toolbar?.setNavigationOnClickListener {
                    KeyboardUtils.hideKeyboard(this)
                    navigateBack()
                }
                initToolbarExtras(toolbar)
                initListener(toolbar)
                TimeTracer.end(
                    "BaseActivity onCreate-initListener",
                    "BaseActivity onCreate-initData"
                )
                initData(savedInstanceState)
                observeWindowLayoutInfo()
                TimeTracer.end("BaseActivity onCreate-initData")
            } else {
                finish()
                TimeTracer.middle("BaseActivity onCreate", "finish")
            }
            TimeTracer.end("BaseActivity onCreate")
        } catch (e: Exception) {
            // An exception from super or from a subclass hook is only logged. The remaining hooks
            // are skipped, and the activity stays open with whatever was already built.
            TaggedLog.error(TAG, e, "${e.message}")
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Runs after super.onDestroy; if super throws, the catch skips this unsubscribe.
            Sly.unSubscribe(this)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onDestroy Exception=${e.message}")
        }
    }

    /**
     * Only the main activity reacts, and only by logging. It returns early when
     * TextHighlightUtils.isRepeatedWithin(1000L) reports true. Other activities ignore the event.
     */
    @MessageBinding(scheduler = 0)
    fun onHttpTokenAuthFail(httpTokenAuthFail: HttpTokenAuthFail) {
        val currentActivityName = this::class.java.canonicalName
        when (currentActivityName) {
            Axis.getService(Camera2Service::class.java)?.getMainActivityName() -> {
                if (TextHighlightUtils.isRepeatedWithin(1000L)) {
                    return
                }
                TaggedLog.error(
                    currentActivityName,
                    "HttpTokenAuthFail"
                )
            }

            else -> {
            }
        }
    }

    override fun onPause() {
        try {
            // Cleared before super.onPause, so layout events collected while paused are ignored.
            isActivityResumed = false
            StatisticManager.instance.onPause(this)
            super.onPause()
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onPause Exception=${e.message}")
        }
    }

    override fun onPostResume() {
        try {
            super.onPostResume()
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onPostResume Exception=${e.message}")
        }
    }

    /**
     * Final and empty; accepting the rationale leaves any pending request waiting for the platform
     * result.
     */
    final override fun onRationaleAccepted(requestCode: Int) {
    }

    /**
     * Denying the rationale settles the pending request at once. Each permission is sorted by its
     * current grant state, and somePermanentlyDenied is reported as false.
     */
    final override fun onRationaleDenied(requestCode: Int) {
        pendingPermissionRequests[requestCode]?.let { request ->
            val granted = mutableListOf<String>()
            val denied = mutableListOf<String>()
            for (permission in request.permissions) {
                if (EasyPermissions.hasPermissions(this, permission)) {
                    granted.add(permission)
                } else {
                    denied.add(permission)
                }
            }
            val result = PermissionResult(
                granted = granted,
                denied = denied,
                somePermanentlyDenied = false
            )
            pendingPermissionRequests.remove(requestCode)
            request.continuation.resume(result)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions splits the grant results and calls mPermissionCallbacks, which completes
        // pending requests and drives the deprecated hooks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, mPermissionCallbacks)
    }

    override fun onResume() {
        try {
            super.onResume()
            // Set after super.onResume, so window layout events are forwarded again.
            isActivityResumed = true
            StatisticManager.instance.onResume(this)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onResume Exception=${e.message}")
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Screenshot detection lives between onStart and onStop; onPrivacyAgree can also start
            // it.
            startScreenshotDetection()
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onStart Exception=${e.message}")
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            stopScreenshotDetection()
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onStop Exception=${e.message}")
        }
    }

    override fun onTrimMemory(level: Int) {
        try {
            super.onTrimMemory(level)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onTrimMemory Exception=${e.message}")
        }
    }

    override fun onUserLeaveHint() {
        try {
            super.onUserLeaveHint()
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onUserLeaveHint Exception=${e.message}")
        }
    }

    protected fun observeWindowLayoutInfo() {
        // Below API 33 the window layout tracker is not used, and the screen state is forced to
        // NORMAL. The value is written only when it differs, so observers are not notified again
        // with the same value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ScreenHelper.getScreenStateLiveData().value != ScreenState.NORMAL) {
                ScreenHelper.getScreenStateLiveData().value = ScreenState.NORMAL
            }
            return
        }
        // Setting the flag here lets layout events that arrive before onResume pass the check in
        // collect.
        isActivityResumed = true
        lifecycleScope.launch(Dispatchers.Main) {
            // Collection runs inside lifecycle.repeatWhenState with CREATED on the main
            // dispatcher, so onWindowLayoutChanged is called on the main thread.
            lifecycle.repeatWhenState(Lifecycle.State.CREATED) {
                WindowInfoTracker.getOrCreate(this@BaseActivity)
                    .windowLayoutInfo(this@BaseActivity)
                    .collect {
                        if (isActivityResumed) {
                            TaggedLog.info(
                                TAG,
                                "ScreenUtilExt observeWindowLayoutInfo 屏幕状态更新"
                            )
                            onWindowLayoutChanged(it)
                        }
                    }
            }
        }
    }

    /**
     * An override that skips super leaves ScreenHelper without the new window layout info.
     */
    protected open fun onWindowLayoutChanged(windowLayoutInfo: WindowLayoutInfo) {
        ScreenHelper.updateWindowLayoutInfo(windowLayoutInfo)
    }

    protected suspend fun requestPermissions(permissionsRequestTypes: Array<PermissionRequestType>): Boolean {
        // A fresh array is passed on, so later changes to the caller's array do not affect the
        // request. The Boolean comes from PermissionDelegate.
        val permissionListCopy = permissionsRequestTypes.toList().toTypedArray()
        return requestPermissionTypes(permissionListCopy)
    }

    fun getColorCompat(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

    fun getDrawableCompat(@DrawableRes drawableId: Int): Drawable? =
        ContextCompat.getDrawable(this, drawableId)

    abstract fun getLayoutId(): Int

    fun hasPermissions(vararg perms: String): Boolean =
        EasyPermissions.hasPermissions(this, *perms)

    /**
     * Final, so subclasses go through the delegate. Every loading call is a no-op when
     * isLoadingViewEnabled returned false during initLayout.
     */
    final override fun showLoading(textId: Int, parent: View?, reset: Boolean) {
        loadingViewOperation?.showLoading(textId, parent, reset)
    }

    final override fun showLoading(text: CharSequence?, parent: View?, reset: Boolean) {
        loadingViewOperation?.showLoading(text, parent, reset)
    }

    final override fun hideLoading() {
        loadingViewOperation?.hideLoading()
    }

    override fun hideLoadingImmediately() {
        loadingViewOperation?.hideLoadingImmediately()
    }

    /**
     * Read once in initLayout; overriding it to return false leaves loadingViewOperation null.
     */
    open fun isLoadingViewEnabled(): Boolean = true

    override fun onCreateLoadingView(): LoadingView? =
        DefaultLoadingView(this)

    /**
     * 隐私协议同意后启动截屏检测
     */
    @MessageBinding
    fun onPrivacyAgree(privacyAgreeEvent: PrivacyAgreeEvent) {
        // Starts detection on this event whether or not the activity is currently between onStart
        // and onStop.
        startScreenshotDetection()
    }

    protected fun startScreenshotDetection() {
        screenshotDetectionDelegate.startScreenshotDetection()
    }

    protected fun stopScreenshotDetection() {
        screenshotDetectionDelegate.stopScreenshotDetection()
    }

    /**
     * Declared to throw IOException. onCreate's catch logs the exception, and window layout
     * observation is then skipped.
     */
    @Throws(IOException::class)
    protected open fun initData(savedInstanceState: Bundle?) {}
    protected open fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {}
    /**
     * Returning false makes onCreate finish the activity before any layout or hook runs.
     */
    protected open fun shouldInitLayout(): Boolean = true
    protected open fun navigateBack() {
        finish()
    }

    /**
     * Returns null when the inflated view is not a Toolbar, which removes the toolbar root
     * entirely.
     */
    protected open fun createToolbar(layoutInflater: LayoutInflater): Toolbar? {
        return layoutInflater.inflate(R.layout.common_toolbar, null) as? Toolbar
    }

    protected open fun createContentView(layoutInflater: LayoutInflater): View? {
        return null
    }

    protected open fun initToolbarExtras(actionBar: Toolbar?) {}
    protected open fun initListener(actionBar: Toolbar?) {}

    @Deprecated(
        message = "废弃，请使用对应协程版本",
        replaceWith = ReplaceWith("")
    )
    protected open fun onLegacyPermissionsDenied(
        requestCode: Int,
        permissions: Array<String>,
        somePermanentlyDenied: Boolean
    ) {
    }

    @Deprecated(
        message = "废弃，请使用对应协程版本",
        replaceWith = ReplaceWith("")
    )
    protected open fun onLegacyPermissionsGranted(requestCode: Int, permissions: Array<String>) {
    }

    private suspend fun requestStoragePermission() {
        requestPermissions(arrayOf(PermissionRequestType.STORAGE))
    }

    /**
     * Both the read and write external storage permissions must be held; the check runs on the
     * main dispatcher.
     */
    protected suspend fun hasStoragePermissions(): Boolean = withContext(Dispatchers.Main) {
        hasPermissions(*storagePermissions)
    }

    /**
     * 返回是否存在外部存储权限，如果没有触发获取
     */
    suspend fun checkStoragePermissions(): Boolean = withContext(Dispatchers.Main) {
        // When the permissions are missing, it logs, waits 100 ms, and suspends through the
        // storage request. It still returns false whatever the outcome, so a caller that needs the
        // grant has to check again.
        if (hasStoragePermissions()) true else {
            TaggedLog.error(TAG, "没有获取外部存储权限")
            delay(100)
            requestStoragePermission()
            false
        }
    }

    /**
     * Spreads the array into PermissionDelegate.requestPermissions and returns its Boolean
     * unchanged.
     */
    protected suspend fun requestPermissionTypes(permissionRequestTypeList: Array<out PermissionRequestType>): Boolean {
        return PermissionDelegate.requestPermissions(this, *permissionRequestTypeList)
    }

    companion object {
        const val TAG = "BaseActivity"
    }
}
