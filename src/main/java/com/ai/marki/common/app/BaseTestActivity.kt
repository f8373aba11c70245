/*
 * A base activity that runs a fixed setup sequence in onCreate, builds its layout from an optional
 * toolbar and a content view, and times each phase with TimeTracer. Loading indicators are handed
 * to a LoadingViewOperationDelegate that is built once the layout exists. Permission requests are
 * turned into suspend calls: each request gets a code from requestCodeCounter and is parked in
 * pendingRequests with its continuation. The continuation is resumed from the EasyPermissions
 * callbacks or from onRationaleDenied. The deprecated callback hooks are fed by the same
 * EasyPermissions callbacks.
 */
package com.ai.marki.common.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.ai.marki.common.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.DefaultLoadingView
import com.ai.marki.common.widget.LoadingView
import com.ai.marki.common.widget.LoadingViewOperation
import com.ai.marki.common.widget.LoadingViewOperationDelegate
import com.ai.marki.common.widget.LoadingViewOwner
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.common.util.KeyboardUtils as KeyboardUtil
import pub.devrel.easypermissions.EasyPermissions
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 通用基类Activity
 *
 * @property actionBar 标题栏
 * @property contentView 内容View
 */
abstract class BaseTestActivity : BaseTestNfcActivity(), LoadingViewOwner,
    EasyPermissions.RationaleCallbacks {
    /**
     * Null when onCreateToolbar returns null, for example when the inflated common_toolbar root is
     * not a Toolbar; the content view is then set without a wrapper.
     */
    var actionBar: Toolbar? = null
    var contentView: View? = null

    /**
     * Stays null when shouldUseLoading returns false, and then every show and hide loading call
     * does nothing.
     */
    var loadingOperation: LoadingViewOperation? = null

    /**
     * 内容布局的资源id，大于0时才会被加载
     */
    abstract val layoutId: Int

    /**
     * The steps run in this order so that views exist before initView and listeners attach to the
     * toolbar set up just before them; each endAndBegin closes the label opened by the previous
     * step, so the labels must stay paired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        TimeTracer.begin("BaseActivity onCreate", "BaseActivity onCreate-super.onCreate")
        super.onCreate(savedInstanceState)

        TimeTracer.endAndBegin("BaseActivity onCreate-super.onCreate", "BaseActivity onCreate-init")
        // 判断是否继续初始化流程
        if (shouldInitLayout()) {
            TimeTracer.endAndBegin("BaseActivity onCreate-init", "BaseActivity onCreate-initLayout")
            initLayout()

            TimeTracer.endAndBegin("BaseActivity onCreate-initLayout", "BaseActivity onCreate-initView")
            initView(actionBar, savedInstanceState)

            TimeTracer.endAndBegin("BaseActivity onCreate-initView", "BaseActivity onCreate-setSupportActionBar")
            // 将actionBar作为标题栏
            if (actionBar != null) {
                setSupportActionBar(actionBar)
            }

            TimeTracer.endAndBegin(
                "BaseActivity onCreate-setSupportActionBar",
                "BaseActivity onCreate-initListener"
            )
            // 点击返回图标关闭页面
            actionBar?.setNavigationOnClickListener { v: View ->
                KeyboardUtil.hideKeyboard(this@BaseTestActivity)
                closeActivity()
            }

            initListener(actionBar)

            TimeTracer.endAndBegin("BaseActivity onCreate-initListener", "BaseActivity onCreate-initData")
            initData(savedInstanceState)
            TimeTracer.end("BaseActivity onCreate-initData")
        } else {
            // When shouldInitLayout returns false, no layout is built and no init hook runs.
            finish()
            TimeTracer.middle("BaseActivity onCreate", "finish")
        }
        TimeTracer.end("BaseActivity onCreate")
    }

    /**
     * 初始化ActionBar和内容布局
     */
    fun initLayout() {
        // A content view from onCreateContentView takes precedence; layoutId is only inflated when
        // that returns null and layoutId is above zero, so with layoutId 0 and no override there
        // is no content view.
        val layoutInflater = LayoutInflater.from(this)

        // 初始化actionBar
        actionBar = onCreateToolbar(layoutInflater)

        // 初始化内容View
        TimeTracer.begin("BaseActivity initLayout-onCreateActionBar")
        contentView = onCreateContentView(layoutInflater)
        TimeTracer.endAndBegin(
            "BaseActivity initLayout-onCreateActionBar",
            "BaseActivity initLayout-inflater"
        )

        if (contentView == null) {
            val layoutId = layoutId
            if (layoutId > 0) {
                // Inflated with a null root, so the layout's own root layout params are not
                // applied; the LinearLayout params added below supply the size instead.
                contentView = layoutInflater.inflate(layoutId, null)
            }
        }
        TimeTracer.end("BaseActivity initLayout-inflater")
        // 设置actionBar和内容View
        if (actionBar != null) {
            TimeTracer.begin("BaseActivity initLayout-addActionBar")
            // A vertical LinearLayout holds the toolbar at the fixed common_action_bar_height, and
            // the content below it fills the remaining space.
            val allView = LinearLayout(this)
            allView.orientation = LinearLayout.VERTICAL

            // 添加actionBar
            val height = resources.getDimensionPixelSize(R.dimen.common_action_bar_height)
            allView.addView(actionBar, LinearLayout.LayoutParams(MATCH_PARENT, height))
            TimeTracer.endAndBegin(
                "BaseActivity initLayout-addActionBar",
                "BaseActivity initLayout-addContent"
            )

            // 添加内容View
            if (contentView != null) {
                allView.addView(
                    contentView,
                    LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                )
            }
            TimeTracer.endAndBegin(
                "BaseActivity initLayout-addContent",
                "BaseActivity initLayout-setContentView"
            )

            setContentView(allView)
            TimeTracer.end("BaseActivity initLayout-setContentView")
        } else {
            TimeTracer.begin("BaseActivity initLayout-setContentView")
            // With neither a toolbar nor a content view, setContentView is not called at all.
            if (contentView != null) {
                setContentView(contentView)
            }
            TimeTracer.end("BaseActivity initLayout-setContentView")
        }

        // The delegate receives contentView, which may be null if no layout was produced.
        if (shouldUseLoading()) {
            loadingOperation = LoadingViewOperationDelegate(
                this,
                contentView,
                this
            )
        }
    }

    /**
     * 初始化UI
     *
     * @param actionBar   标题栏
     * @param savedInstanceState 恢复数据的状态
     */
    open fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {}

    /**
     * 初始化事件监听事件
     *
     * @param actionBar 标题栏
     */
    open fun initListener(actionBar: Toolbar?) {}

    /**
     * 初始化数据
     *
     * @param savedInstanceState 恢复数据的状态
     */
    open fun initData(savedInstanceState: Bundle?) {}

    /**
     * 创建标题栏
     *
     * @param layoutInflater view builder
     * @return 标题栏
     */
    open fun onCreateToolbar(layoutInflater: LayoutInflater): Toolbar? {
        val view = layoutInflater.inflate(R.layout.common_toolbar, null)
        return if (view is Toolbar) view else null
    }

    /**
     * 创建内容View
     *
     * @param layoutInflater view builder
     * @return 内容View
     */
    open fun onCreateContentView(layoutInflater: LayoutInflater): View? {
        return null
    }

    /**
     * 关闭当前的Activity，可在标题栏或其他事件中使用
     */
    open fun closeActivity() {
        finish()
    }

    /**
     * [initData]调用前进行判断，是否是个有效可以继续进行初始化流程
     *
     * @return 返回`false`的话就不会继续下面的初始化流程，而是直接调用finish
     */
    open fun shouldInitLayout(): Boolean {
        return true
    }

    /**
     * 是否使用内置的LoadingView
     */
    open fun shouldUseLoading(): Boolean {
        return true
    }

    /**
     * The loading calls are final, so subclasses change the indicator through onCreateLoadingView
     * rather than by bypassing the delegate.
     */
    final override fun showLoading(textId: Int, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(textId, parent, reset)
    }

    final override fun showLoading(text: CharSequence?, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(text, parent, reset)
    }

    final override fun hideLoading() {
        loadingOperation?.hideLoading()
    }

    override fun hideLoadingImmediately() {
        loadingOperation?.hideLoadingImmediately()
    }

    override fun onCreateLoadingView(): LoadingView? {
        return DefaultLoadingView(this)
    }

    /**
     * Maps each request code to an unfinished suspend request; an entry is removed just before its
     * continuation resumes, so any later callback for that code finds nothing.
     */
    private val pendingRequests = mutableMapOf<Int, PermissionRequest>()

    /**
     * Codes start at 0 and increase by one for each suspend request.
     */
    val requestCodeCounter = AtomicInteger(0)

    private val permissionCallbacks = object : EasyPermissions.PermissionCallbacks {
        // Left empty; EasyPermissions reports the outcome through onPermissionsGranted and
        // onPermissionsDenied.
        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
        ) { }

        override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

            // The granted and denied callbacks can both arrive for one request, in either order;
            // each adds its list, and completeRequest waits for the total.
            pendingRequests[requestCode]?.let { request ->
                request.granted.addAll(perms)
                completeRequest(request)
            }

            // The deprecated hook runs here for suspend requests as well, and it receives only the
            // granted subset even if other permissions were denied.
            onAllPermissionsGranted(requestCode, perms.toTypedArray())
        }

        override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
            // Computed over the denied list only; the value is stored on the request and passed to
            // the deprecated hook.
            val somePermanentlyDenied: Boolean =
                EasyPermissions.somePermissionPermanentlyDenied(this@BaseTestActivity, perms)
            pendingRequests[requestCode]?.let { request ->
                request.denied.addAll(perms)
                request.somePermanentlyDenied = somePermanentlyDenied
                completeRequest(request)
            }

            onSomePermissionsDenied(requestCode, perms.toTypedArray(), somePermanentlyDenied)
        }

        // 所有权限都有了结果后才恢复协程
        private fun completeRequest(request: PermissionRequest) {
            // Example: a request for 3 permissions gets a granted callback with 2, which is not
            // enough, then a denied callback with 1, which brings the sum to 3 and resumes the
            // caller.
            if ((request.granted.size + request.denied.size) >= request.permissions.size) {
                val permissionResult = PermissionResult(
                    request.granted,
                    request.denied,
                    request.somePermanentlyDenied
                )
                pendingRequests.remove(request.requestCode)
                request.continuation.resume(permissionResult)
            }
        }

    }

    suspend fun requestPermissions(permissions: Array<String>): PermissionResult {
        // Uses the shared common_get_permession_tips string as the rationale text.
        return requestPermissions(R.string.common_get_permession_tips, *permissions)
    }

    suspend fun requestPermissions(
        rationale: Int,
        vararg permissions: String
    ): PermissionResult {
        // The continuation is stored in pendingRequests before anything is asked, so callbacks
        // that arrive at any later point can resume it.
        return suspendCoroutine { continuation ->
            val requestCode = requestCodeCounter.getAndIncrement()
            pendingRequests[requestCode] = PermissionRequest(requestCode, permissions, continuation)
            // When every permission is already held, the granted callback runs right away inside
            // the suspend block. The result is then returned without waiting, and the deprecated
            // hook still fires.
            if (hasPermissions(*permissions)) {
                permissionCallbacks.onPermissionsGranted(requestCode, permissions.toMutableList())
            } else {
                EasyPermissions.requestPermissions(
                    this@BaseTestActivity,
                    getString(rationale),
                    requestCode,
                    *permissions
                )
            }
        }
    }

    fun hasPermissions(vararg permissions: String): Boolean {
        return EasyPermissions.hasPermissions(this@BaseTestActivity, *permissions)
    }

    /**
     * [requestPermissions]请改用协程版本
     */
    @Deprecated(
        "废弃，请使用对应协程版本",
        ReplaceWith("fun requestPermissions(vararg String):PermissionResult")
    )
    /**
     * The caller picks the code and no pendingRequests entry is made, so results reach only
     * onAllPermissionsGranted and onSomePermissionsDenied.
     */
    fun requestPermissions(
        requestCode: Int,
        permissions: Array<String>
    ) {
        if (hasPermissions(*permissions)) {
            onAllPermissionsGranted(requestCode, permissions)
        } else {
            EasyPermissions.requestPermissions(
                this@BaseTestActivity,
                getString(R.string.common_get_permession_tips),
                requestCode,
                *permissions
            )
        }
    }

    /**
     * @param somePermanentlyDenied 拒绝授权的权限中，是否有设置“不再提示”的
     * @see requestPermissions
     */
    @Deprecated(
        "废弃，请使用对应协程版本",
        ReplaceWith("")
    )
    open fun onSomePermissionsDenied(
        requestCode: Int,
        permissions: Array<String>,
        somePermanentlyDenied: Boolean
    ) {
    }

    /**
     * @see requestPermissions
     */
    @Deprecated(
        "废弃，请使用对应协程版本",
        ReplaceWith("")
    )
    open fun onAllPermissionsGranted(requestCode: Int, permissions: Array<String>) {
    }

    override fun onPause() {
        // Statistics are recorded before the framework pause and after the framework resume, so
        // they bracket the visible period.
        StatisticManager.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        StatisticManager.onResume(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the system result to EasyPermissions, which splits it into granted and denied
        // lists for permissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            permissionCallbacks
        )
    }

    /**
     * Nothing to do here; the system dialog follows, and its result arrives through
     * onRequestPermissionsResult.
     */
    final override fun onRationaleAccepted(requestCode: Int) {
    }

    /**
     * The user declined the rationale, so no system result will come for this code; the pending
     * request is resumed here from the current permission state instead.
     */
    final override fun onRationaleDenied(requestCode: Int) {
        pendingRequests[requestCode]?.let { request ->
            val grantedPermissions = mutableListOf<String>()
            val deniedPermissions = mutableListOf<String>()
            // Each permission is checked again individually. Example: asking for camera and
            // microphone while only camera is held gives granted [camera] and denied [microphone].
            request.permissions.forEach { permission ->
                if (EasyPermissions.hasPermissions(this, permission)) {
                    grantedPermissions.add(permission)
                } else {
                    deniedPermissions.add(permission)
                }
            }
            // somePermanentlyDenied is always false on this path because no denial came from the
            // system dialog.
            val permissionResult = PermissionResult(
                grantedPermissions,
                deniedPermissions,
                false
            )
            pendingRequests.remove(requestCode)
            request.continuation.resume(permissionResult)
        }
    }
}
