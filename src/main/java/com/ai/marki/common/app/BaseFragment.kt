/*
 * Base class for fragments that builds the fragment's view, runs setup hooks in a fixed order, and
 * reports when the fragment is shown to or hidden from the user. onCreateView builds the view from
 * an optional toolbar and a content view, stacking the two vertically when a toolbar exists.
 * onViewCreated then creates the loading delegate and calls initView, initListeners, initListener
 * and initData in that order. Visibility changes from onResume, onPause, onHiddenChanged and
 * setUserVisibleHint all go through dispatchVisibility, which sets visible and calls onShow or
 * onHide. Permission results arrive through EasyPermissions and resume coroutines held in
 * pendingRequests, keyed by request code.
 */
package com.ai.marki.common.app

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ai.marki.common.R
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.ai.marki.common.widget.DefaultLoadingView
import com.ai.marki.common.widget.LoadingView
import com.ai.marki.common.widget.LoadingViewOperation
import com.ai.marki.common.widget.LoadingViewOperationDelegate
import com.ai.marki.common.widget.LoadingViewOwner
import com.ai.marki.common.widget.Toolbar
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseFragment : Fragment(), LoadingViewOwner, EasyPermissions.RationaleCallbacks {

    /**
     * Kept so that onViewCreated can pass it to the init hooks.
     */
    private var toolbar: Toolbar? = null
    var contentView: View? = null
        private set
    /**
     * Set to what onCreateView returns: the LinearLayout wrapper when a toolbar exists, otherwise
     * contentView. findViewById2 searches this view.
     */
    private var rootView: View? = null

    /**
     * Stays null when isLoadingEnabled returns false, and then every showLoading and hideLoading
     * call does nothing.
     */
    private var loadingOperation: LoadingViewOperation? = null

    /**
     * A value of 0 or below means no layout is inflated. This is consulted only when
     * onCreateContentView returns null.
     */
    abstract fun getLayoutResId(): Int
    /**
     * Last state passed to dispatchVisibility. onResume, onPause and setUserVisibleHint check it
     * so they do not dispatch the state it already holds.
     */
    open var visible: Boolean = false
    /**
     * Keeps getUserVisibleHint true once a true hint has been seen, until onPause clears it.
     */
    open var userVisibleFlag: Boolean = false

    open fun onCreateActionBar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    open fun onCreateContentView(inflater: LayoutInflater): View? {
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewById2(viewId: Int): T? {
        return rootView?.findViewById(viewId)
    }

    // 权限请求相关
    private val requestCodeGenerator = AtomicInteger(0)
    /**
     * Each entry is removed when its continuation is resumed, and all entries are dropped in
     * onDestroy.
     */
    private val pendingRequests = mutableMapOf<Int, PermissionRequest>()

    /**
     * Returns false without prompting when the fragment has no activity.
     */
    private suspend fun requestPermissionTypes(permissionRequestTypeList: Array<PermissionRequestType>): Boolean {
        if (activity != null) {
            return PermissionDelegate.requestPermissions(requireActivity(), *permissionRequestTypeList)
        }
        return false
    }

    suspend fun requestPermissions(vararg permissionsRequestTypes: PermissionRequestType): Boolean {
        return requestPermissionTypes(permissionsRequestTypes.toList().toTypedArray())
    }

    /**
     * Returns false when the fragment has no context.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        return if (context != null) {
            EasyPermissions.hasPermissions(requireContext(), *permissions)
        }else{
            false
        }
    }

    private val mPermissionCallbacks = object : EasyPermissions.PermissionCallbacks {

        // Results reach EasyPermissions through the fragment's own onRequestPermissionsResult, so
        // this callback has nothing to do.
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            // Let EasyPermissions handle the result
        }

        // Request codes missing from pendingRequests are ignored. Granted and denied permissions
        // can arrive in separate callbacks for the same code, and completePermissionRequest merges
        // them.
        override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
            val request = pendingRequests[requestCode]
            request?.granted?.addAll(perms)
            if (request != null) {
                completePermissionRequest(request)
            }
        }

        override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
            val somePermanentlyDenied = EasyPermissions.somePermissionPermanentlyDenied(this@BaseFragment, perms)
            val request = pendingRequests[requestCode]
            request?.denied?.addAll(perms)
            request?.somePermanentlyDenied = somePermanentlyDenied
            if (request != null) {
                completePermissionRequest(request)
            }
        }
    }

    final override fun onRationaleAccepted(requestCode: Int) {}

    /**
     * Declining the rationale resolves the request at once from each permission's current grant
     * state, and somePermanentlyDenied is reported as false. For example, if CAMERA and
     * RECORD_AUDIO were requested and only CAMERA is held, granted is [CAMERA] and denied is
     * [RECORD_AUDIO].
     */
    final override fun onRationaleDenied(requestCode: Int) {
        val request = pendingRequests[requestCode]
        if (request != null) {
            val granted = mutableListOf<String>()
            val denied = mutableListOf<String>()
            request.permissions.forEach { permission ->
                if (EasyPermissions.hasPermissions(requireContext(), permission)) {
                    granted.add(permission)
                } else {
                    denied.add(permission)
                }
            }
            val result = PermissionResult(granted, denied, false)
            // The entry is removed before resuming, so a later callback for the same code finds
            // nothing and cannot resume the continuation a second time.
            pendingRequests.remove(requestCode)
            request.continuation.resume(result)
        }
    }

    /**
     * Resumes only when the granted and denied counts together reach the number of permissions
     * requested. For example, with 3 requested, a granted callback with 2 waits because 2 < 3; a
     * denied callback with 1 then brings the total to 3 and resumes with both lists.
     */
    private fun completePermissionRequest(request: PermissionRequest) {
        val totalResults = request.granted.size + request.denied.size
        if (totalResults >= request.permissions.size) {
            val result = PermissionResult(
                request.granted, request.denied, request.somePermanentlyDenied
            )
            pendingRequests.remove(request.requestCode)
            request.continuation.resume(result)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, mPermissionCallbacks)
    }

    /**
     * Runs after the loading delegate exists and before the listener and data hooks. contentView
     * is null when neither onCreateContentView nor a positive layout id produced a view.
     */
    @CallSuper
    open fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
    }

    @CallSuper
    open fun initListeners(actionBar: Toolbar?, contentView: View?) {
    }

    /**
     * Called right after initListeners with the same arguments.
     */
    open fun initListener(actionBar: Toolbar?, contentView: View?) {}

    /**
     * Called last in onViewCreated.
     */
    @CallSuper
    open fun initData(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TimeTracer.begin("BaseFragment onCreateView", "BaseFragment onCreateView-onCreateActionBar")
        toolbar = onCreateActionBar(inflater)
        TimeTracer.end("BaseFragment onCreateView-onCreateActionBar", "BaseFragment onCreateView-onCreateContentView")
        contentView = onCreateContentView(inflater)
        TimeTracer.end("BaseFragment onCreateView-onCreateContentView", "BaseFragment onCreateView-inflater")

        if (contentView == null) {
            val layoutResId = getLayoutResId()
            if (layoutResId > 0) {
                // The layout is inflated with no parent, so the layout params of its XML root are
                // not applied. The wrapper or the fragment container supplies the params instead.
                contentView = inflater.inflate(layoutResId, null)
            }
            TimeTracer.end("BaseFragment onCreateView-inflater", "BaseFragment onCreateView-addActionBar")
        }

        // With a toolbar, the toolbar takes the fixed common_action_bar_height and the content
        // fills the rest below it.
        if (toolbar != null) {
            val container = LinearLayout(container?.context)
            container.orientation = LinearLayout.VERTICAL
            val actionBarKeight = resources.getDimensionPixelSize(R.dimen.common_action_bar_height)
            container.addView(
                toolbar,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionBarKeight)
            )
            TimeTracer.end("BaseFragment onCreateView-addActionBar", "BaseFragment onCreateView-addContent")
            // A navigation click finishes the hosting activity.
            toolbar?.setNavigationOnClickListener { onNavigationClick(it) }
            contentView?.let {
                container.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                TimeTracer.end("BaseFragment onCreateView-addContent")
            }
            rootView = container
            TimeTracer.end("BaseFragment onCreateView")
            return container
        }
        rootView = contentView
        TimeTracer.end("BaseFragment onCreateView")
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TimeTracer.begin("BaseFragment onViewCreated", "BaseFragment onViewCreated-initView")
        // The delegate is created before initView, so subclasses can call showLoading from any
        // init hook.
        if (isLoadingEnabled()) {
            loadingOperation = LoadingViewOperationDelegate(this, view, this)
        }
        initView(toolbar, contentView, savedInstanceState)
        TimeTracer.end("BaseFragment onViewCreated-initView", "BaseFragment onViewCreated-initListener")
        initListeners(toolbar, contentView)
        initListener(toolbar, contentView)
        TimeTracer.end("BaseFragment onViewCreated-initListener", "BaseFragment onViewCreated-initData")
        initData(savedInstanceState)
        TimeTracer.end("BaseFragment onViewCreated-initData")
        TimeTracer.end("BaseFragment onViewCreated")
    }

    private fun onNavigationClick(view: View) {
        requireActivity().finish()
    }

    /**
     * Calls onShow or onHide on every call. onHiddenChanged calls this without comparing against
     * visible.
     */
    fun dispatchVisibility(visibleToUser: Boolean) {
        visible = visibleToUser
        Log.e("BaseFragment", visible.toString())
        if (visibleToUser) {
            onShow()
        } else {
            onHide()
        }
    }

    fun getColor2(@ColorRes id: Int): Int {
        return ContextCompat.getColor(requireContext(), id)
    }



    override fun onResume() {
        super.onResume()
        // Shows the fragment only if it is not already visible, not hidden by a transaction, and
        // the hint (or userVisibleFlag) is true.
        if (!visible && !isHidden && userVisibleHint) {
            dispatchVisibility(true)
        }
    }

    override fun onDestroy() {
        // Waiting requests are dropped without their continuations being resumed.
        pendingRequests.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag while not visible lets getUserVisibleHint fall back to the framework
        // value.
        if (!visible) {
            userVisibleFlag = false
        }
        if (visible && !isHidden && userVisibleHint) {
            dispatchVisibility(false)
        }
    }

    open fun onShow() {
    }

    open fun onHide() {
    }



    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // While not resumed nothing is dispatched; onResume handles showing later.
        if (isResumed) {
            dispatchVisibility(!hidden)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun isActive(): Boolean {
        // Returns false if there is no activity, the activity is destroyed or finishing, or the
        // fragment is not added or is detached.
        return if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true || isAdded == false || isDetached) {
            false
        } else true
    }

    /**
     * Returns null when there is no context; otherwise each call creates a new DefaultLoadingView.
     */
    override fun onCreateLoadingView(): LoadingView? {
        return if (context != null) {
            DefaultLoadingView(requireContext())
        }else{
            null
        }
    }

    final override fun showLoading(textId: Int, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(textId, parent, reset)
    }

    final override fun showLoading(text: CharSequence?, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(text, parent, reset)
    }

    final override fun hideLoading() {
        loadingOperation?.hideLoading()
    }

    final override fun hideLoadingImmediately() {
        loadingOperation?.hideLoadingImmediately()
    }

    open fun isCurrentlyVisible():Boolean{
        return visible
    }

    /**
     * Whether a loading view operation is created for this fragment's view.
     */
    open fun isLoadingEnabled(): Boolean {
        return true
    }

    /**
     * True if either the framework hint or userVisibleFlag is set.
     */
    override fun getUserVisibleHint(): Boolean {
        return super.getUserVisibleHint() || userVisibleFlag
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The value is read back through getUserVisibleHint, so a flag that is already true stays
        // true. For example, setting false while the flag is true gives false || true, which is
        // true.
        userVisibleFlag = userVisibleHint
        // When the fragment is not resumed, only the stored hint changes, and onResume dispatches
        // later.
        if (isResumed) {
            if (!visible && isVisibleToUser) {
                dispatchVisibility(true)
            } else if (visible && !isVisibleToUser) {
                dispatchVisibility(false)
            }
        }
    }

}
