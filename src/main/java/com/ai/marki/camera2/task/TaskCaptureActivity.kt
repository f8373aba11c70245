/*
 * Hosts the task camera screen. On a fresh launch it adds a TaskCameraFragment to fl_container.
 * After recreation it replaces that fragment once, either on the first layout pass or after a 300
 * ms fallback, and the AtomicBoolean makes sure only one of the two runs. Intent extras become
 * fromSource, teamId and captureScene, which go into the fragment arguments and back out as the
 * result when the user presses back. The view model's LiveData show or remove a preview fragment
 * in flPreivewContainer, and back is ignored while the preview is up. Flutter lifecycle callbacks
 * are forwarded to FlutterLifeRecycleImp, and companion fields let other code ask whether capture
 * is allowed.
 */
package com.ai.marki.camera2.task

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.TaskCaptureFrom
import com.ai.marki.camera2.api.event.CloseTaskCameraActivityEvent
import com.ai.marki.camera2.config.InventoryWmInfoManagement
import com.ai.marki.camera2.kit.CameraSdkManager
import com.ai.marki.camera2.task.capture.CaptureFlag
import com.ai.marki.camera2.task.viewmodel.TaskMainViewModel
import com.ai.marki.camera2.util.ActivityHelper
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.CaptureScene
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis

class TaskCaptureActivity : BaseActivity(), IFlutterLifeRecycleOwner {
    private val viewModelLazy by viewModels<TaskMainViewModel>()
    /**
     * Guards the single fragment replacement after recreation. The layout listener and
     * replaceRunnable both call compareAndSet, so whichever fires first does the replacement and
     * the other returns.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Stays OTHER until initData or buildArguments reads the intent. It is used for watermark
     * preset, teardown, logout and watermark-change handling.
     */
    private var captureScene: CaptureScene = CaptureScene.OTHER
    /**
     * Built lazily with this activity and true. It receives forwarded result, back, new-intent,
     * post-resume, permission, trim-memory, user-leave and destroy callbacks.
     */
    private val mFlutterLifeRecycleOwner by lazy {
        FlutterLifeRecycleImp(this, true)
    }

    /**
     * Fallback that dealReplaceOperation posts with a 300 ms delay. It does nothing if the layout
     * listener has already set initialized.
     */
    private val replaceRunnable: Runnable = Runnable {
        TaggedLog.info("TaskCaptureActivity", "replaceRunnable $this, mInit ${initialized.get()}")
        if (!initialized.compareAndSet(false, true)) return@Runnable

        lifecycleScope.launch(Dispatchers.Main) {
            replaceCameraFragment()
        }
    }

    companion object {
        /**
         * Companion fields are shared by every instance and outlive each activity. resumed is set
         * in onCreate and onResume, and it is cleared only by clearResumed, which onDestroy calls
         * for the PATROL scene.
         */
        private var resumed = false

        private var fromSource: Int = 0
        private var teamId: Long = -1

        /**
         * True only when resumed is set and the last launch source is not
         * INSPECTION_CLOCK_IN_RESULT. For example, a resumed screen opened from that source
         * returns false.
         */
        fun canCaptureNow(): Boolean {
            return resumed && fromSource != TaskCaptureFrom.INSPECTION_CLOCK_IN_RESULT.value
        }

        fun clearResumed() {
            resumed = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_task_capture
    }

    private var previewFragment: TaskPreviewFragment? = null
    /**
     * While true, onBackPressed returns early, so back does not close the activity.
     */
    private var previewShown: Boolean = false

    override fun isLoadingViewEnabled(): Boolean {
        return false
    }

    override val flutterLifecycle: IFlutterLifeRecycle get() {
        return mFlutterLifeRecycleOwner
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the base handling so the Flutter side also sees results started from this
        // activity.
        mFlutterLifeRecycleOwner.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Missing extras default to From 0 and TeamId -1. A missing capture_scene, or one that is not
     * a CaptureScene, falls back to OTHER before the watermark preset starts on the main
     * dispatcher.
     */
    override fun initData(savedInstanceState: Bundle?) {
        fromSource = intent?.getIntExtra("From", 0) ?: 0
        teamId = intent?.getLongExtra("TeamId", -1) ?: -1
        val cameraScene = intent?.getSerializableExtra("capture_scene") as? CaptureScene
        captureScene = cameraScene ?: CaptureScene.OTHER
        lifecycleScope.launch(Dispatchers.Main) {
            viewModelLazy.presetWatermarkSetting(captureScene)
        }

        TaggedLog.info("TaskCaptureActivity", "initData sFrom=${fromSource} teamId=${teamId}, cameraScene=$captureScene")
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun initListener(actionBar: Toolbar?) {
        super.initListener(actionBar)
        // URLs ending in "mp4" in any letter case open the preview with media type 1; all other
        // URLs use 0. A null value is ignored.
        viewModelLazy.showPreviewImagePage.observe(this, Observer { url ->
            when {
                url == null -> {
                    // null do nothing
                }
                url.lowercase(Locale.ROOT).endsWith("mp4") -> showPreviewFragment(1)
                else -> showPreviewFragment(0)
            }
        })
        // Any emission removes the preview, whatever value it carries.
        viewModelLazy.closePreviewImagePage.observe(this, Observer {
            removePreviewFragment()
        })

    }

    private var cameraFragment: TaskCameraFragment? = null

    /**
     * Keeps a reference to the camera fragment. For the three inventory sources it looks up a
     * watermark id on the IO dispatcher and passes it to the fragment; any other source yields
     * null, so no id is set.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is TaskCameraFragment) {
            cameraFragment = fragment
            lifecycleScope.launch(Dispatchers.IO) {
                when (fromSource) {
                    TaskCaptureFrom.INVENTORY_INBOUND.value -> InventoryWmInfoManagement.getInboundId()
                    TaskCaptureFrom.INVENTORY_OUTBOUND.value -> InventoryWmInfoManagement.getOutboundId()
                    TaskCaptureFrom.INVENTORY_STOCKTAKING.value -> InventoryWmInfoManagement.getStocktakingId()
                    else -> null
                }?.let {
                    cameraFragment?.setWatermarkId(it)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Lets the fragment react to window attachment, but only if it has already attached.
        cameraFragment?.onWindowAttached()
    }

    /**
     * Back is handled in order: the Flutter side may consume it first, then an open preview blocks
     * it, and only then is the result set and the activity closed.
     */
    override fun onBackPressed() {
        if (mFlutterLifeRecycleOwner.onBackPressed()) {
            return
        }

        if (previewShown) {
            return
        }

        val resultData = Intent().apply {
            putExtra("from", fromSource)
            putExtra("teamId", teamId)
        }
        // When the activity is embedded in a parent, the result goes to the parent; otherwise it
        // is set on this activity.
        parent?.setResult(Activity.RESULT_OK, resultData) ?: setResult(Activity.RESULT_OK, resultData)
        super.onBackPressed()
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        //first inject GPU filter
        Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.injectFilter()

        TaggedLog.debug("TaskCaptureActivity", "initView $this, savedInstanceState $savedInstanceState")

        // A fresh launch adds the fragment at once. On recreation, fragment state was removed in
        // onSaveInstanceState, so the fragment is rebuilt through dealReplaceOperation.
        if (savedInstanceState == null) {
            addCameraFragment()
        } else {
            dealReplaceOperation()
        }

        ActivityHelper.attach(this)
        // The app-run statistic is reported only when no privacy dialog still needs to be shown.
        StatisticManager.let {
            if (!it.needShowPrivacyDialog()) {
                it.appRun()
                TaggedLog.error("TaskCaptureActivity", "appRun channel:" + AboutApp.getChannel())
            }
        }
    }

    /**
     * resolveRequestType must run first because buildArguments reads requestType and fromThird.
     */
    private fun addCameraFragment() {
        resolveRequestType()

        supportFragmentManager.beginTransaction().add(
            R.id.fl_container,
            TaskCameraFragment().also {
                it.arguments = buildArguments()
            }).commitAllowingStateLoss()
    }

    /**
     * Uses replace instead of add so that any fragment already in fl_container is swapped for a
     * fresh one.
     */
    private fun replaceCameraFragment() {
        resolveRequestType()

        supportFragmentManager.beginTransaction().replace(
            R.id.fl_container,
            TaskCameraFragment().also {
                it.arguments = buildArguments()
            }).commitAllowingStateLoss()
    }

    private fun showPreviewFragment(mediaType: Int) {
        // The tagged replace means a second call swaps out the previous preview rather than
        // stacking a new one on top.
        previewFragment = TaskPreviewFragment.newInstance(mediaType)
        supportFragmentManager.beginTransaction().replace(R.id.flPreivewContainer, previewFragment!!, "TaskPreviewFragment").commitAllowingStateLoss()
        previewShown = true
        findViewById<FrameLayout>(R.id.flPreivewContainer).visibility = View.VISIBLE
    }

    /**
     * With no preview present, it only clears the flags and empties and hides the container.
     */
    private fun removePreviewFragment() {
        if (previewFragment != null) {
            supportFragmentManager.beginTransaction().remove(previewFragment!!).commitAllowingStateLoss()
        }
        previewFragment = null
        previewShown = false
        findViewById<FrameLayout>(R.id.flPreivewContainer).removeAllViews()
        findViewById<FrameLayout>(R.id.flPreivewContainer).visibility = View.GONE
    }

    /**
     * The default of 1 matches the default used for the RequestType extra.
     */
    private var requestType: Int = 1

    /**
     * Image-capture actions set PHOTO and video actions set VIDEO. Both store the EXTRA_OUTPUT
     * extra as previewUri, which is null if it is absent or not a Uri, and mark fromThird. Any
     * other action reads RequestType with a default of 1. fromThird is never reset here.
     */
    private fun resolveRequestType() {
        when (intent?.action) {
            MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA -> {
                viewModelLazy.previewUri = intent?.getParcelableExtra<Parcelable>(MediaStore.EXTRA_OUTPUT) as? Uri
                fromThird = true
                requestType = CaptureFlag.PHOTO.value
            }
            MediaStore.ACTION_VIDEO_CAPTURE, MediaStore.INTENT_ACTION_VIDEO_CAMERA -> {
                viewModelLazy.previewUri = intent?.getParcelableExtra<Parcelable>(MediaStore.EXTRA_OUTPUT) as? Uri
                fromThird = true
                requestType = CaptureFlag.VIDEO.value
            }
            else -> {
                requestType = intent?.getIntExtra("RequestType", 1) ?: 1
            }
        }
    }

    private var fromThird = false

    /**
     * Re-reads the same extras as initData, so the argument bundle and the activity fields match
     * the intent at the moment the fragment is built.
     */
    private fun buildArguments(): Bundle {
        fromSource = intent?.getIntExtra("From", 0) ?: 0
        teamId = intent?.getLongExtra("TeamId", -1) ?: -1
        val cameraScene = intent?.getSerializableExtra("capture_scene") as? CaptureScene
        captureScene = cameraScene ?: CaptureScene.OTHER
        TaggedLog.error("buildArguments", "from=${fromSource} teamId=${teamId}, captureScene=$captureScene")
        return Bundle().apply {
            putInt("RequestType", requestType)
            putInt("From", fromSource)
            putLong("TeamId", teamId)
            putSerializable("capture_scene", captureScene)
            putBoolean("isFromThird", fromThird)
        }
    }

    /**
     * The listener removes itself on the first layout pass before trying to claim initialized. If
     * fl_container is missing, only the delayed fallback can perform the replacement.
     */
    private fun dealReplaceOperation() {
        val container = findViewById<FrameLayout>(R.id.fl_container)

        container?.let {
            it.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    findViewById<FrameLayout>(R.id.fl_container)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    TaggedLog.info("TaskCaptureActivity", "dealReplaceOperation $this, mInit ${initialized.get()}")
                    if (!initialized.compareAndSet(false, true)) return
                    lifecycleScope.launch(Dispatchers.Main) {
                        replaceCameraFragment()
                    }
                }
            })
        }

        // Fallback in case no layout pass arrives
        TaskExecutor.getMainHandler().postDelayed(replaceRunnable, 300L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here as well as in onResume, so canCaptureNow can become true before the first
        // resume.
        resumed = true
        TaggedLog.info("TaskCaptureActivity", "onCreate $this")
    }

    override fun onDestroy() {
        // The camera is released before the Flutter owner and the base class are torn down. The
        // watermark setting for the current scene is applied afterwards.
        CameraSdkManager.peekInstance().clientManager?.releaseCamera()
        mFlutterLifeRecycleOwner.onDestroy()
        super.onDestroy()
        TaggedLog.info("TaskCaptureActivity", "onDestroy $this")
        viewModelLazy.doWatermarkSetting(captureScene)
        // Only the PATROL scene clears the shared resumed flag; the other scenes leave it set
        // after destroy.
        if (captureScene == CaptureScene.PATROL) {
            clearResumed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Both volume keys reset the capture view and consume the event, so the system volume does
        // not change. All other keys go to the base class.
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                TaggedLog.info("TaskCaptureActivity", "KEYCODE_VOLUME_UP")
                cameraFragment?.resetCaptureView()
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                TaggedLog.info("TaskCaptureActivity", "KEYCODE_VOLUME_DOWN")
                cameraFragment?.resetCaptureView()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // The watermark setting for the current scene is applied only on logout; a login event
        // does nothing here.
        if (!event.isLogin) {
            viewModelLazy.doWatermarkSetting(captureScene)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mFlutterLifeRecycleOwner.onNewIntent(intent)
        TaggedLog.info("TaskCaptureActivity", "onNewIntent $this")
    }

    override fun onPostResume() {
        super.onPostResume()
        mFlutterLifeRecycleOwner.onPostResume()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mFlutterLifeRecycleOwner.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        TaggedLog.info("TaskCaptureActivity", "onResume $this")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drop saved fragment state so fragments are rebuilt from scratch (this FragmentActivity
        // keeps it in its saved-state registry's bundle)
        outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.remove("android:support:fragments")
        // The support and platform fragment keys are also nulled directly on outState.
        outState.putParcelable("android:support:fragments", null)
        outState.putParcelable("android:fragments", null)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Drop saved fragment state so fragments are rebuilt from scratch
        outState.putParcelable("android:support:fragments", null)
        outState.putParcelable("android:fragments", null)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        mFlutterLifeRecycleOwner.onTrimMemory(level)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        mFlutterLifeRecycleOwner.onUserLeaveHint()
    }

    @MessageBinding(scheduler = 0)
    fun onEvent(event: CloseTaskCameraActivityEvent) {
        // Any CloseTaskCameraActivityEvent finishes this screen, whatever its content.
        this.finish()
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        // Passes the current captureScene along with the event so the view model can handle it for
        // the right scene.
        viewModelLazy.onSelectedWatermarkChangeEvent(event, captureScene)
    }

}
