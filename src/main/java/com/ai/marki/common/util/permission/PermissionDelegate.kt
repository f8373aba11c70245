/*
 * Asks the user for groups of runtime permissions one group at a time inside a dedicated activity,
 * and hands the outcome back through a LiveData held in the companion object. Callers go through
 * requestPermission or the suspending wrappers. These first drop groups that are already granted,
 * then start the activity with the remaining groups' ordinals in the intent. The activity requests
 * each group in turn and shows a delayed tips banner while the system dialog is pending. After the
 * last group it finishes with true, shows a dialog pointing to settings for a permanently denied
 * group, or finishes with null. Statistics events are reported along the way, for camera, location
 * and storage only.
 */
package com.ai.marki.common.util.permission

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ai.marki.common.R
import com.ai.marki.common.event.LocationPermissionGrantedEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CommonAlertDialog
import com.dralavo.log.TaggedLog
import common.permission.NotificationSettingsHelper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tv.athena.core.sly.Sly

class PermissionDelegate : AppCompatActivity() {

    /**
     * Groups still to be asked, decoded from the intent in onCreate; it is null until then, and
     * requestNextPermission assumes it was set.
     */
    private var requestTypes: MutableList<PermissionRequestType>? = null
    /**
     * Position of the next group in requestTypes; it is advanced before each system request, so
     * the callback moves on to the following group.
     */
    private var requestIndex = 0
    /**
     * Pending delayed tips task; while it is non-null, updateTips may still show the banner.
     */
    private var tipsRunnable: Runnable? = null
    /**
     * When false, a permanently denied group finishes with false instead of showing the settings
     * dialog.
     */
    private var showDenyTipsDialog = true
    /**
     * Starts true, so a list with no known groups finishes as granted.
     */
    private var allGranted = true

    /**
     * Reports event 180136 for a permission whose rationale is not shown; types without a code
     * from getTypeCode are dropped without a report.
     */
    fun reportRequestResult(type: PermissionRequestType, isDeny: Boolean) {
        val permissionPosition = getTypeCode(type)
        if (permissionPosition.isEmpty()) {
            return
        }
        // 授权结果:
        // {
        //  key1：权限类型, 相机：1, 位置：2, 存储：3
        //  key2：授权结果：1->同意，2->拒绝
        // }
        StatisticManager.instance.reportResult("180136",
                mapOf("key1" to permissionPosition, "key2" to if (isDeny) "2" else "1"))
    }

    /**
     * Reports event 180124. key3 falls back to the default denial text only when isDeny is set and
     * no reason is given. For example, (CAMERA, true) gives key1 1, key2 2 and that default text,
     * while (CAMERA, false) leaves key3 empty.
     */
    fun reportPermissionResult(type: PermissionRequestType, isDeny: Boolean, reason: String = "") {
        val permissionPosition = getTypeCode(type)
        if (permissionPosition.isEmpty()) {
            return
        }
        // 授权结果:
        // {
        //  key1：权限类型, 相机：1, 位置：2, 存储：3
        //  key2：授权结果：1->同意，2->拒绝
        //  key3：用户同意拒绝的时候 拒绝原因
        // }
        StatisticManager.instance.reportResult("180124",
                mapOf("key1" to permissionPosition,
                        "key2" to if (isDeny) "2" else "1",
                        "key3" to if (reason.isNotEmpty()) reason else if (isDeny) "用户不同意授权" else ""))
    }

    /**
     * Maps a group to its statistics code. Any other type yields an empty string, which makes
     * every report method return early, so for example MICROPHONE is never reported.
     */
    private fun getTypeCode(type: PermissionRequestType): String {
        return when (type) {
            PermissionRequestType.CAMERA -> "1"
            PermissionRequestType.LOCATION -> "2"
            PermissionRequestType.STORAGE -> "3"
            else -> ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.common_permission_delegate)

        // Group ordinals written by startPermissionActivity.
        val types = intent?.getIntArrayExtra("ext_permissions")
        showDenyTipsDialog = intent?.getBooleanExtra("ext_show_deny_tips_dialog", true) ?: true
        // With nothing to ask, the activity finishes at once as granted.
        if (isSkipped() || types == null || types.isEmpty()) {
            finishWithResult(true)
            return
        }
        // Unknown ordinals are dropped by mapNotNull. If none survive, requestNextPermission goes
        // straight to its final branch and, with allGranted still true, finishes with true.
        requestTypes = types!!.toList().mapNotNull { PermissionRequestType.getType(it) }.toMutableList()
        requestNextPermission()
    }

    @SuppressLint("NewApi")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Accumulates across every round, so one denial in any group keeps the final result from
        // being true. An empty grantResults array means the request was interrupted and counts as
        // not granted.
        if (grantResults.isEmpty()) {
            allGranted = false
        }
        for (grantResult in grantResults) {
            allGranted = allGranted && grantResult == PackageManager.PERMISSION_GRANTED
        }
        // Moves to the next group only after the system answer arrives, so groups are asked
        // strictly one after another.
        requestNextPermission()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestNextPermission() {
        val requestTypes = requestTypes!!
        if (requestIndex < requestTypes.size) {
            // Post-increment: index 0 is requested and requestIndex becomes 1 before the system
            // dialog returns.
            val type = requestTypes[requestIndex++]
            showTipsView(type)
            val permissions = type.permissions.toList().toTypedArray()
            reportEvent("180122", type)
            for (permission in permissions) {
                // Reports 180134 once per permission for which a rationale should be shown, so a
                // group with two such permissions reports it twice.
                if (shouldShowRequestPermissionRationale(permission)) {
                    reportEvent("180134", type)
                }
            }

            // The answer comes back in onRequestPermissionsResult, which continues the loop.
            ActivityCompat.requestPermissions(this, permissions, 223)
        } else {
            // All groups have been asked, so any pending or visible tips banner is cancelled and
            // hidden.
            showTipsView()
            if (allGranted) {
                requestTypes?.forEach { type -> reportPermissionResult(type, false)}
                finishWithResult(true)
            } else {
                // A permanently denied group keeps the activity open behind the settings dialog,
                // and that dialog's dismissal finishes with false. Otherwise the denial is
                // delivered as null.
                if (checkDeniedPermissions()) {
                    return
                } else {
                    finishWithResult(null)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkDeniedPermissions(): Boolean {
        val requestTypes = requestTypes ?: return false
        for (type in requestTypes) {
            for (p in type.permissions) {
                val isDeny = checkSelfPermission(p) == PackageManager.PERMISSION_DENIED
                val showRequestPermissionRationale = shouldShowRequestPermissionRationale(p)
                if (!showRequestPermissionRationale) {
                    reportRequestResult(type, isDeny)
                }
                if (!showRequestPermissionRationale && isDeny) {
                    reportPermissionResult(type, true, "用户不同意授权且禁止后续请求")
                    showPermissionDialog(type)
                    return true
                }
                reportPermissionResult(type, isDeny)
            }
        }
        return false
    }

    /**
     * Picks the deny message for location, camera, storage or microphone. Other types, or
     * showDenyTipsDialog turned off, leave msgRes at -1 and finish with false without showing a
     * dialog.
     */
    private fun showPermissionDialog(type: PermissionRequestType) {

        var msgRes = when (type) {
            PermissionRequestType.LOCATION -> {
                TaggedLog.e(TAG, "showPermissionDialog, ${"location"}")
                R.string.common_location_deny_dialog_tips
            }
            PermissionRequestType.CAMERA -> {
                TaggedLog.e(TAG, "showPermissionDialog, ${"camera"}")
                R.string.common_camera_deny_tips
            }
            PermissionRequestType.STORAGE -> {
                TaggedLog.e(TAG, "showPermissionDialog, ${"storage"}")
                R.string.common_storage_deny_tips
            }
            PermissionRequestType.MICROPHONE -> {
                TaggedLog.e(TAG, "showPermissionDialog, ${"microphone"}")
                R.string.common_record_audio_deny_tips
            }
            else -> -1
        }

        if (!showDenyTipsDialog) {
            msgRes = -1
        }

        if (msgRes != -1) {
            reportDialogShow(type)
            val dialog = CommonAlertDialog(this, portraitWidthRatio = 0.85f)
            // Any dismissal, whichever button caused it, finishes the activity with false.
            dialog.dialogInstance.setOnDismissListener { di -> onDialogDismiss(di) }
            // Hides the tips banner while the dialog is up.
            dialog.dialogInstance.setOnShowListener { di -> onDialogShow(di) }
            dialog.setContentRes(msgRes)
            dialog.setContentGravity(Gravity.CENTER)
            dialog.setLeftTextRes(R.string.common_cancel)
            dialog.setRightTextRes(R.string.common_setting)
            // Neither the dialog nor the activity can be cancelled by an outside touch, and the
            // dialog not by back, so only its buttons end it.
            setFinishOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // operationType 1 is the settings button and is reported as 2; anything else counts as
            // cancel and is reported as 1, both in key2 of event 180138.
            dialog.setClickListener { _, operationType ->
                if (operationType == 1) {
                    /**
                     * 权限请求用户行为:

                     {
                     key1：权限类型， 相机权限：1,  位置信息：2 , 手机内存：3
                     key2：用户行为，1->取消，2->立即开启
                     }
                     */
                    reportClick(type, "2")
                    // 去权限设置页面
                    TaggedLog.e(TAG, "showPermissionDialog, gotoPermissionSettingPage")
                    NotificationSettingsHelper.openPermissionSettings(this)
                } else {
                    reportClick(type, "1")
                    // 取消
                    TaggedLog.e(TAG, "showPermissionDialog, OP_LEFT")
                }
            }
            dialog.show()
        } else {
            finishWithResult(false)
        }
    }

    /**
     * Reports a show event under the given id, carrying only the type code.
     */
    fun reportEvent(event: String, type: PermissionRequestType) {
        val permissionPosition = getTypeCode(type)
        if (permissionPosition.isEmpty()) {
            return
        }
        StatisticManager.instance.reportShow(event,
                mapOf("key1" to permissionPosition))
    }

    fun reportDialogShow(type: PermissionRequestType) {
        val permissionPosition = getTypeCode(type)
        if (permissionPosition.isEmpty()) {
            return
        }
        StatisticManager.instance.reportShow("180137",
                mapOf("key1" to permissionPosition))
    }

    /**
     * i is the user action value placed in key2.
     */
    fun reportClick(type: PermissionRequestType, i: String) {
        val permissionPosition = getTypeCode(type)
        if (permissionPosition.isEmpty()) {
            return
        }
        StatisticManager.instance.reportClick("180138",
                mapOf("key1" to permissionPosition, "key2" to i))
    }

    /**
     * Whatever closed the dialog, the caller receives false.
     */
    private fun onDialogDismiss(di: DialogInterface) {
        finishWithResult(false)
    }

    private fun onDialogShow(di: DialogInterface) {
        showTipsView()
    }

    /**
     * Always cancels and hides any earlier banner first. With a type, it schedules updateTips
     * after 350 ms, so the banner appears only if the system dialog is still pending by then; the
     * next call, made when the answer arrives, cancels it. Without a type, it only hides the
     * banner.
     */
    private fun showTipsView(type: PermissionRequestType? = null) {
        tipsRunnable?.apply {
            findViewById<LinearLayout>(R.id.layout_permission_tips)?.removeCallbacks(this)
            findViewById<LinearLayout>(R.id.layout_permission_tips)?.visibility = View.GONE
            tipsRunnable = null
        }
        if (type != null) {
            val runnable = Runnable {
                updateTips(type)
            }
            tipsRunnable = runnable
            findViewById<LinearLayout>(R.id.layout_permission_tips)?.postDelayed(runnable, 350L)
        } else {
            if (findViewById<LinearLayout>(R.id.layout_permission_tips)?.visibility != View.GONE) {
                findViewById<LinearLayout>(R.id.layout_permission_tips)?.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the title and subtitle for the six types that have texts. The banner is made visible
     * only while tipsRunnable is still set and both texts were found; otherwise it is hidden.
     */
    private fun updateTips(type: PermissionRequestType) {
        var titleRes: Int? = null
        var subTitleRes: Int? = null
        when (type) {
            PermissionRequestType.CAMERA -> {
                titleRes = R.string.common_permission_title_camera
                subTitleRes = R.string.common_permission_sub_title_camera
            }
            PermissionRequestType.LOCATION -> {
                titleRes = R.string.common_permission_title_location
                subTitleRes = R.string.common_permission_sub_title_location
            }
            PermissionRequestType.STORAGE -> {
                titleRes = R.string.common_permission_title_storage
                subTitleRes = R.string.common_permission_sub_title_storage
            }
            PermissionRequestType.MICROPHONE -> {
                titleRes = R.string.common_permission_title_microphone
                subTitleRes = R.string.common_permission_sub_title_microphone
            }
            PermissionRequestType.CALL_PHONE -> {
                titleRes = R.string.common_permission_title_phone_state
                subTitleRes = R.string.common_permission_sub_title_phone_state
            }
            PermissionRequestType.READ_CONTACTS -> {
                titleRes = R.string.common_permission_title_read_contacts
                subTitleRes = R.string.common_permission_sub_title_read_contacts
            }
            else -> {}
        }

        if (titleRes != null) {
            findViewById<TextView>(R.id.tv_title)?.text = getString(titleRes)
        }

        if (subTitleRes != null) {
            findViewById<TextView>(R.id.tv_sub_title)?.text = getString(subTitleRes)
        }

        tipsRunnable?.apply {
            if (titleRes != null && subTitleRes != null) {
                if (!(findViewById<LinearLayout>(R.id.layout_permission_tips)?.isVisible == true)) {
                    findViewById<LinearLayout>(R.id.layout_permission_tips)?.visibility = View.VISIBLE
                }
            } else {
                findViewById<LinearLayout>(R.id.layout_permission_tips)?.visibility = View.GONE
            }
        }
    }

    /**
     * Delivers the outcome once: the shared LiveData is cleared after posting, so a later call
     * only finishes the activity. true means all granted; null means denied without a permanent
     * block; false means the settings dialog was dismissed or skipped.
     */
    private fun finishWithResult(agree: Boolean?) {
        pendingLiveData?.apply {
            postValue(agree)
            pendingLiveData = null
        }
        finish()
        // No exit animation, matching the start in startPermissionActivity.
        overridePendingTransition(0, 0)
    }

    companion object {

        private const val TAG = "PermissionDelegate"

        /**
         * Always returns false, so every check runs.
         */
        private fun isSkipped(): Boolean {
            return false
        }

        /**
         * Keeps each group that has at least one denied permission. The break adds a group only
         * once, even if several of its permissions are denied, and an empty result becomes null.
         */
        private fun filterDeniedTypes(activity: Activity, permissionTypes: Array<PermissionRequestType>): ArrayList<PermissionRequestType>? {
            if (isSkipped()) {
                return null
            }
            val rst = ArrayList<PermissionRequestType>()
            for (type in permissionTypes) {
                for (perm in type.permissions) {
                    if (activity.checkSelfPermission(perm) == PackageManager.PERMISSION_DENIED) { // 不同意
                        rst.add(type)
                        break
                    }
                }
            }
            return if (rst.isEmpty()) null else rst
        }

        private fun startPermissionActivity(activity: Activity, permissionTypes: ArrayList<PermissionRequestType>, showDenyDialog: Boolean) {
            val intent = Intent(activity, PermissionDelegate::class.java)
            // Groups travel as enum ordinals and are decoded by PermissionRequestType.getType in
            // onCreate.
            intent.putExtra("ext_permissions", permissionTypes.map { it.ordinal }.toIntArray())
            intent.putExtra("ext_show_deny_tips_dialog", showDenyDialog)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }

        /**
         * True when no permission of the group is denied, since a null from filterDeniedTypes
         * counts as granted.
         */
        fun hasPermission(activity: Activity, permissionType: PermissionRequestType):Boolean{
          val result = filterDeniedTypes(activity, arrayOf(permissionType))
          return result==null||result.isEmpty()
        }

        /**
         * Outcome channel of the one running request, shared by every caller; it is set only while
         * the activity is pending and cleared in finishWithResult.
         */
        private var pendingLiveData: MutableLiveData<Boolean>? = null

        /**
         * While a request is pending, callers get that same LiveData and no new activity starts,
         * even when they ask for other types. When nothing is denied, a fresh LiveData gets true
         * posted and pendingLiveData stays null.
         */
        fun requestPermission(activity: Activity, permissionTypes: Array<PermissionRequestType>, showDenyDialog: Boolean): MutableLiveData<Boolean> {
            return pendingLiveData ?: MutableLiveData<Boolean>().apply {
                val deniedTypes = filterDeniedTypes(activity, permissionTypes)
                if (deniedTypes.isNullOrEmpty()) {
                    postValue(true)
                    return@apply
                }
                pendingLiveData = this
                startPermissionActivity(activity, deniedTypes, showDenyDialog)
            }
        }

        //异步的请求权限
        /** Asks for the permissions (showing the deny dialog); true when all are granted. */
        suspend fun requestPermissions(activity: Activity, vararg permissionTypes: PermissionRequestType): Boolean =
            requestPermissionAsync(activity, arrayOf(*permissionTypes)) == true

        /**
         * Suspends until the LiveData emits. The observer removes itself on the first value, and
         * the resumed flag stops a second resume. observeForever is tied to no lifecycle, so the
         * coroutine waits until a value arrives.
         */
        suspend fun requestPermissionAsync(
            activity: Activity, permissionTypes: Array<PermissionRequestType>, showDenyDialog: Boolean = true
        ): Boolean? = suspendCoroutine { continuation ->
            var resumed = false
            val data = requestPermission(activity, permissionTypes, showDenyDialog)
            val dataObserver = object : Observer<Boolean> {
                override fun onChanged(it: Boolean?) {
                    if (resumed) {
                        return
                    } else {
                        resumed = true
                    }
                    data.removeObserver(this)
                    // Only a granted result for a request that includes LOCATION posts
                    // LocationPermissionGrantedEvent; false or null posts nothing.
                    if (permissionTypes.contains(PermissionRequestType.LOCATION) && true == it) {
                        Sly.postMessage(LocationPermissionGrantedEvent())
                    }
                    continuation.resume(it)
                }
            }
            data.observeForever(dataObserver)
        }
    }

}
