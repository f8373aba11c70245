/*
 * Manages runtime permissions for the task camera screen. On each resume it reads two stored
 * preference flags and either runs the capture-and-location request flow or refreshes the camera
 * preview and the tip layouts. A content observer on the location providers setting is registered
 * in onStart and removed in onStop. A resumed flag, set in onResume and cleared in onPause, lets
 * the launched coroutine stop if the screen paused during its delays. Requests go through
 * PermissionDelegate suspend calls on a BaseActivity host, and both flags are cleared after the
 * flow runs, so later resumes take the refresh path until the version name changes.
 */
package com.ai.marki.camera2.task.control

import android.Manifest
import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.viewmodel.TaskMainViewModel
import com.ai.marki.camera2.view.dialog.NotificationPermissionOpenTipDialog
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.PhoneBrandUtils
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.ai.marki.location.api.LocationService
import com.ai.marki.push.api.PushService
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import common.permission.NotificationSettingsHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * 权限相关
 */
class TaskPermissionViewControl(owner: TaskCameraFragment) : ViewControl(owner) {

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val viewModel by fragment.activityViewModels<TaskMainViewModel>()

    /**
     * Set true in onResume and false in onPause; the resume coroutine checks it after the Oppo
     * wait, so a pause during those 2000 ms skips the rest of the flow.
     */
    private var resumed = false

    override fun preInit() {
        super.preInit()
        // If the fragment has no view yet, no listener is attached to the no-camera-permission
        // button.
        fragment.view?.findViewById<Button>(R.id.taskNosetCameraPermissionBtn)?.setOnClickListener(::onOpenCameraSettingsClick)
    }

    override fun initViews() {
        super.initViews()

    }

    override fun onStart() {
        TaggedLog.d("requestOppoNotificationPermission", "onStart")
        viewModel.recordFirstEnterTime()
        // Paired with unregisterLocationObserver in onStop, so location switch changes are only
        // observed between start and stop.
        registerLocationObserver()
    }

    override fun onResume() {
        TimeTracer.begin("PermissionViewControl onResume")
        resumed = true
        TaggedLog.info("PermissionViewControl", "onResume requestOppoNotificationPermission")
        fragment.lifecycleScope.launch {
            // Runs only on Oppo devices with notifications off while the view model flag is set;
            // the flag is cleared right after, so this request happens once per time the flag is
            // set, followed by a 2000 ms wait.
            if (PhoneBrandUtils.isOppo() && !NotificationSettingsHelper.isNotificationEnabled() && viewModel.isOppoReqNotificationRequested()) {
                Axis.getService(PushService::class.java)?.requestOppoNotificationPermission()
                viewModel.setOppoReqNotificationPermission(false)
                delay(2000)
            }

            if (!resumed) {
                return@launch
            }

            // Both flags read true when their keys are absent. On a fresh install both are true,
            // and the flow runs including doFirstNewUserRequest. After a version name change only
            // the versioned key is absent, so the flow runs again without doFirstNewUserRequest.
            val requestFlag = hasRequestPermissionsFlag()
            val channelFlag = hasRequestedPermissionsForChannel()
            if (requestFlag || channelFlag) {
                delay(100)
                // Always requests the image set (camera and storage), plus location, before the
                // flags are cleared.
                requestCapturePermissions(true)
                // Clears both keys only after the suspended request returns, so
                // requestCapturePermissions still sees the global flag as true during this call.
                saveRequestPermissionsFlag(false)
                // Uses the value captured before the clear, since hasRequestPermissionsFlag would
                // now return false.
                if (requestFlag) {
                    doFirstNewUserRequest()
                }
                updateNoCameraPermissionLayout()
            } else {
                // The preview is notified here without rechecking CAMERA.
                fragment.cameraPreviewView?.onCameraPermissionGrant()
                fragment.resetWatermarkControl()
                updateLocationTipsVisibility()
                updateNoCameraPermissionLayout()
            }
        }
        // Runs immediately, before the launched coroutine finishes, so on a first run the guide is
        // attempted both here and from doFirstNewUserRequest.
        showNewUserGuide()
        TimeTracer.end("PermissionViewControl onResume")
    }

    override fun onPause() {
        TaggedLog.d("requestOppoNotificationPermission", "onPause")
        resumed = false
    }

    override fun onStop() {
        super.onStop()
        unregisterLocationObserver()
        TaggedLog.d("requestOppoNotificationPermission", "onStop")
    }

    /**
     * 获取外部存储权限, 异步实现
     */
    suspend fun checkExternalPermissions(): Boolean {
        // Returns true at once when storage is granted. Otherwise it starts a storage request and
        // returns false whatever the user chooses, so callers must check again later.
        return withContext(Dispatchers.Main) {
            if (hasStoragePermissions()) {
                return@withContext true
            }
            TaggedLog.d("PermissionViewControl", "没有获取外部存储权限")
            delay(100)
            requestExternalPermissions()
            return@withContext false
        }
    }

    /**
     * 是否已获取部分或全部拍摄相机所需的权限
     */
    suspend fun hasCapturePermissions(isImage: Boolean): Boolean {
        return withContext(Dispatchers.Main) {
            // The image set has three permissions (read and write storage, camera); the video set
            // adds RECORD_AUDIO for four.
            val permissions = if (isImage) {
                imageCapturePermissions
            } else {
                videoCapturePermissions
            }
            fragment.hasPermissions(*permissions)
        }
    }

    fun hasLocationPermission(): Boolean {
        return LocationPermissionUtil.hasLocationPermission()
    }

    /**
     * 是否已获取存储权限
     */
    suspend fun hasStoragePermissions(): Boolean {
        return withContext(Dispatchers.Main) {
            fragment.hasPermissions(*storagePermissions)
        }
    }

    /**
     * 业务上是否需要显示请求权限对一个用户的指导?
     */
    fun hasRequestPermissionsFlag(): Boolean {
        // Defaults to true, so an install that has never saved the key counts as needing the
        // request flow.
        return PreferenceUtil.getBoolean("IS_REQUEST_PERMISSIONS", true)
    }

    fun doFirstNewUserRequest() {
        TaggedLog.d("PermissionViewControl", "doFirstNewUserRequest 市场渠道:${AboutApp.getChannel()}")
        showNewUserGuide()
    }

    fun hasRequestedPermissionsForChannel(): Boolean {
        // Same base key with the current version name appended, so each new version name starts
        // with an absent key that reads as true.
        return PreferenceUtil.getBoolean("IS_REQUEST_PERMISSIONS" + AboutApp.getVersionName(), true)
    }

    fun openPermissionSettings() {
        // Without location permission it opens this app's details page, where permissions are
        // granted. With permission, the missing piece is the location service switch, so it opens
        // the location source settings.
        if (!hasLocationPermission()) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse("package:${fragment.requireContext().packageName}")
            fragment.requireActivity().startActivity(intent)
        } else {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            fragment.requireActivity().startActivity(intent)
        }
    }

    fun registerLocationObserver() {
        // With notifyForDescendants false, only changes to this exact setting URI are reported.
        fragment.activity?.contentResolver?.registerContentObserver(
            Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED),
            false,
            locationObserver
        )
    }

    /**
     * 请求照相--获取所有权限
     */
    suspend fun requestCapturePermissions(isImage: Boolean) {
        TimeTracer.begin("requestCapturePermissions")
        val permissionList = if (isImage) {
            arrayOf(
                PermissionRequestType.CAMERA, // 相机
                PermissionRequestType.STORAGE, // 存储
            )
        } else {
            arrayOf(
                PermissionRequestType.CAMERA, // 相机
                PermissionRequestType.STORAGE, // 存储
                PermissionRequestType.MICROPHONE, // 麦克风
            )
        }
        val baseActivity = fragment.activity as? BaseActivity
        // A host that is not a BaseActivity gets no request, and the preview is not notified.
        baseActivity ?: return
        // The result is only logged; grant state is rechecked below through hasPermission.
        val res = PermissionDelegate.requestPermissionAsync(baseActivity, permissionList)
        TimeTracer.middle("requestCapturePermissions", "1")
        TaggedLog.d("PermissionViewControl", "requestCapturePermissions isImage=$isImage res=$res")
        // Users whose global flag is already false are asked for location only when it is missing;
        // users with the flag still true are always sent through requestLocationPermission.
        if (hasRequestPermissionsFlag().not()) { // 老用户需要二次请求
            if (!LocationPermissionUtil.hasLocationPermission()) {
                requestLocationPermission()
            }
        } else {
            TimeTracer.middle("requestCapturePermissions", "2")
            requestLocationPermission()
            TimeTracer.middle("requestCapturePermissions", "3")
        }
        TimeTracer.middle("requestCapturePermissions", "5")
        // Rechecks CAMERA after all requests, so the preview and watermark are reset only when the
        // camera was actually granted.
        if (PermissionDelegate.hasPermission(baseActivity, PermissionRequestType.CAMERA)) {
            fragment.cameraPreviewView?.onCameraPermissionGrant()
            fragment.resetWatermarkControl()
        }
        TimeTracer.end("requestCapturePermissions")
    }


    private suspend fun requestExternalPermissions() {
        val baseActivity = fragment.activity as? BaseActivity
        baseActivity ?: return
        // The result is discarded; checkExternalPermissions has already returned false to its
        // caller.
        PermissionDelegate.requestPermissionAsync(baseActivity, arrayOf(PermissionRequestType.STORAGE))
    }

    private suspend fun requestLocationPermission() {
        val baseActivity = fragment.activity as? BaseActivity
        baseActivity ?: return
        val res = PermissionDelegate.requestPermissionAsync(
            baseActivity,
            permissionTypes = arrayOf(PermissionRequestType.LOCATION),
            showDenyDialog = false
        )
        TaggedLog.info("PermissionViewControl", "获取定位权限结果：$res")
        updateLocationTipsVisibility()
    }

    fun saveRequestPermissionsFlag(isRequest: Boolean) {
        // Writes the same value to both the versioned and the global key.
        PreferenceUtil.putBoolean("IS_REQUEST_PERMISSIONS" + AboutApp.getVersionName(), isRequest)
        PreferenceUtil.putBoolean("IS_REQUEST_PERMISSIONS", isRequest)
    }

    fun showNewUserGuide() {
        val isShowingWatermarkSelector =
            (fragment.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.isShowingWatermarkSelector() ?: false
        if (isShowingWatermarkSelector) {
            return // 显示水印选择器的时候不弹出新用户引导弹框
        }

        TaggedLog.d("PermissionViewControl", "showNewUserGuide")
        viewModel.operationPopupResult

        // The view model alone decides whether the notification tip dialog is shown.
        if (viewModel.shouldShowNotificationDialog()) {
            NotificationPermissionOpenTipDialog.newInstance()
                .show(fragment.childFragmentManager, "PermissionViewControl")
        }
    }



    fun unregisterLocationObserver() {
        fragment.activity?.contentResolver?.unregisterContentObserver(locationObserver)
    }

    /**
     * The stub is inflated on first access, and later accesses reuse the same inflated view.
     */
    private val mLocationCancelTv by lazy {
        fragment.view?.findViewById<ViewStub>(R.id.locationPermissionLayoutStub)?.inflate()
    }

    fun updateLocationTipsVisibility() {
        // Skips work when the fragment is detached or not added, for example when the observer
        // fires late.
        if (fragment.isDetached || !fragment.isAdded) {
            return
        }
        val service = LocationPermissionUtil.isLocationServiceEnabled()
        val permission = hasLocationPermission()

        val msg = "定位服务：${service} 定位权限获取：${permission}"
        var visible = View.VISIBLE
        TaggedLog.info("PermissionViewControl", msg)
        // The banner is hidden only when the location service and the permission are both on; in
        // that case a locate is started with argument 3000 and an empty callback.
        if (service && permission) {
            visible = View.GONE
            Axis.getService(LocationService::class.java)?.locate(3000) {
                // no-op
            }
        }
        // Reading mLocationCancelTv inflates the stub on the first call, even when the banner is
        // about to be hidden. Click listeners are set again on every call.
        mLocationCancelTv?.findViewById<ConstraintLayout>(R.id.locationPermissionLayout)?.visibility = visible
        mLocationCancelTv?.findViewById<TextView>(R.id.locationCancelTv)?.setOnClickListener(::onLocationCancelClick)
        mLocationCancelTv?.findViewById<TextView>(R.id.locationSettingTv)?.setOnClickListener(::onLocationSettingsClick)
    }

    /**
     * 更新没有相机权限的提示
     */
    fun updateNoCameraPermissionLayout() {
        // A missing layout only logs a warning and leaves visibility unchanged.
        val layout = fragment.view?.findViewById<LinearLayout>(R.id.taskNoCameraPermissionTipsLayout)
        if (layout != null) {
            // Checks only CAMERA, not the storage or microphone permissions.
            val granted = fragment.hasPermissions(*cameraPermissions)
            if (granted.not()) {
                layout.visibility = View.VISIBLE
            } else {
                layout.visibility = View.GONE
            }
        } else {
            TaggedLog.w("PermissionViewControl", "updateNoCameraPermissionLayout, layout not found.")
        }
    }

    private fun onLocationCancelClick(v: View) {
        val view = mLocationCancelTv?.findViewById<ConstraintLayout>(R.id.locationPermissionLayout)
        // Hides the banner only until the next updateLocationTipsVisibility call, which may show
        // it again.
        view?.visibility = View.GONE
    }

    private fun onLocationSettingsClick(v: View) {
        openPermissionSettings()
    }

    /**
     * Built with a null handler, so onChange arrives on a binder thread; it posts the refresh to
     * the main handler before touching views.
     */
    class LocationProvidersObserver(private val fragment: TaskCameraFragment, private val control: TaskPermissionViewControl) :
        ContentObserver(null) {

        override fun onChange(selfChange: Boolean) {
            // Drops changes that arrive while the fragment is not attached.
            if (fragment.isDetached || fragment.isAdded.not()) {
                return
            }
            TaskExecutor.getMainHandler().post(::refreshLocationTips)
        }

        private fun refreshLocationTips() {
            control.updateLocationTipsVisibility()
        }
    }

    /**
     * 监听定位服务开关变化, 判断 locationTips 是否需要被关闭
     */
    private val locationObserver = LocationProvidersObserver(fragment, this)

    private fun onOpenCameraSettingsClick(v: View) {
        val activity = fragment.requireActivity()
        // Sends the user to the system permission settings for this activity, where the camera
        // permission can be granted.
        NotificationSettingsHelper.openPermissionSettings(activity)
    }

    companion object {
        val problemModels = arrayOf("vivo Xplay6", "OPPO A57", "OPPO R9sk")
        val oppoModels = arrayOf("OPPO R9sk")
        /**
         * Shared by hasStoragePermissions and both capture sets below.
         */
        private val storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        /**
         * Used alone by updateNoCameraPermissionLayout to decide whether the no-camera tips are
         * shown.
         */
        private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
        private val microphonePermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        private val phoneStatePermissions = arrayOf(Manifest.permission.READ_PHONE_STATE)

        // 拍照所需要的全部权限
        private val imageCapturePermissions = storagePermissions + cameraPermissions

        // 录像所需要的全部权限
        private val videoCapturePermissions = storagePermissions + cameraPermissions + microphonePermissions

        private val externalStoragePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    }
}
