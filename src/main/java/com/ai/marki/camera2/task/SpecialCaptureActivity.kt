/*
 * Runs a camera capture screen that picks a capture mode from the launching intent, hosts a
 * TaskCameraFragment in fl_container, and overlays a TaskPreviewFragment when the view model posts
 * a media path. On a fresh start the camera fragment is added at once. On restore a new one
 * replaces it, triggered by either the first global layout or a 300 ms delayed runnable, and an
 * AtomicBoolean lets only the first of these act. Saved fragment state is wiped so restore never
 * revives old fragments. Lifecycle callbacks go to a lazily built Flutter lifecycle delegate, and
 * onDestroy releases the camera client.
 */
package com.ai.marki.camera2.task

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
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
import com.ai.marki.common.widget.CenterAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.common.KeyboardUtils

class SpecialCaptureActivity : BaseActivity(), IFlutterLifeRecycleOwner {
    
    companion object {
        
    }

    private val tag = "SpecialCaptureActivity"

    private var previewFragment: TaskPreviewFragment? = null
    /**
     * Set true by showPreviewFragment and false by removePreviewFragment; while true,
     * onBackPressed consumes the back press.
     */
    private var previewShown = false

    private val taskViewModel: TaskMainViewModel by viewModels()

    /**
     * Set true in initRequestType only for the system capture actions and the custom capture
     * action, and never set back to false here; passed to the camera fragment as "isFromThird".
     */
    private var fromThirdParty = false
    /**
     * Guards the deferred replace on restore: the layout listener and replaceRunnable both call
     * compareAndSet(false, true), so replaceCameraFragment is launched at most once.
     */
    private val initialized = AtomicBoolean(false)


    /**
     * Lazy, so the delegate is created on the first access to flutterLifecycle, which any
     * forwarded callback triggers.
     */
    private val flutterRecycleDelegate = lazy { FlutterLifeRecycleImp(this, true) }

    override val flutterLifecycle: IFlutterLifeRecycle
        get() = flutterRecycleDelegate.value
    
    /**
     * see[CaptureFlag]
     */
    private var requestType: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_task_capture
    }

    override fun isLoadingViewEnabled(): Boolean {
        return false
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TaggedLog.info(tag, "onCreate $this")
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        super.initToolbarExtras(actionBar)
        // A non-null path ending in "mp4" after lowercasing opens the preview with mediaType 1,
        // and any other path opens it with 0. For example, "/d/CLIP.MP4" becomes "/d/clip.mp4" and
        // gives 1, while "/d/a.jpg" gives 0. A null path is ignored.
        taskViewModel.showPreviewImagePage.observe(this) { path ->
            path?.let {
                TaggedLog.info(tag, "showPreviewImagePageChange: path=$it")
                val lowerCasePath = it.lowercase(Locale.ROOT)
                if (lowerCasePath.endsWith("mp4")) {
                    showPreviewFragment(1)
                } else {
                    showPreviewFragment(0)
                }
            }
        }

        // Any emission closes the preview, whatever value it carries.
        taskViewModel.closePreviewImagePage.observe(this) {
            removePreviewFragment()
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        val statisticManager = StatisticManager
        // While the privacy agreement is pending, shows a dialog that cannot be cancelled and
        // returns early. No filter is injected, no fragment is added, and ActivityHelper is not
        // attached. If the dialog throws, the error is logged and the method still returns.
        if (statisticManager.needShowPrivacyDialog()) {
            try {
                val mLeakHintDialog = CenterAlertDialog(this)
                mLeakHintDialog.setTitleRes(R.string.camera2_user_privacy_title_again)
                mLeakHintDialog.setTitleSize(16f)
                mLeakHintDialog.setContentRes(R.string.camera2_need_to_complete_privacy_agreement_first)
                mLeakHintDialog.setContentTextSize(14f)
                mLeakHintDialog.setRightTextRes(R.string.common_i_got_it)
                mLeakHintDialog.setCanceledOnTouchOutside(false)
                mLeakHintDialog.setCancelable(false)
                mLeakHintDialog.setClickListener { _, i ->
                    when (i) {
                        // Only button index 3 is handled, and it finishes the activity; other
                        // indices do nothing.
                        3 -> {
                            finish()
                        }
                    }
                }
                mLeakHintDialog.show()
            } catch (ex: Exception) {
                TaggedLog.error(tag, ex, "关闭当前 activity 异常，检查日志")
            }
            return
        }

        val watermarkService = Axis.getService(WatermarkService::class.java)
        //注入水印Filter
        watermarkService?.getPriroLiaFilterManager()?.injectFilter()
        TaggedLog.debug(tag, "initView $this, savedInstanceState $savedInstanceState")

        // A null bundle means a fresh start, so the fragment is added at once. Otherwise the
        // replacement waits for layout or the delayed runnable.
        if (savedInstanceState == null) {
            addCameraFragment()
        } else {
            dealReplaceOperation()
        }

        ActivityHelper.attach(this)

        // Reports the app run only when no privacy dialog is pending.
        if (!statisticManager.needShowPrivacyDialog()) {
            statisticManager.appRun()
            TaggedLog.error(tag, "appRun channel:${AboutApp.channel()}");
        }
    }

    private fun dealReplaceOperation() {
        // If fl_container is not found, the observer is null and only the delayed runnable can
        // perform the replace.
        val viewTreeObserver = findViewById<FrameLayout?>(R.id.fl_container)?.viewTreeObserver
        viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so later layout passes cannot
                    // trigger it again.
                    findViewById<FrameLayout?>(R.id.fl_container)
                            ?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                    TaggedLog.info(tag, "dealReplaceOperation $this, mInit ${initialized.get()}")
                    if (!initialized.compareAndSet(false, true)) {
                        return
                    }

                    lifecycleScope.launch(Dispatchers.Main) {
                        replaceCameraFragment()
                    }
                }
            })
        // Also posts replaceRunnable after 300 ms. Whichever of this and the layout listener runs
        // first wins the compareAndSet and replaces the fragment; the other returns without
        // acting.
        TaskExecutor.getMainHandler().postDelayed(replaceRunnable, 300L)
    }

    private fun addCameraFragment() {
        initRequestType()
        // The fragment is built only after initRequestType, because buildArguments reads
        // requestType and fromThirdParty. commitAllowingStateLoss keeps the commit from throwing
        // if state was already saved.
        supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_container, TaskCameraFragment().apply {
                    arguments = buildArguments()
                })
                .commitAllowingStateLoss()
    }

    /**
     * Same once-only logic as the layout listener; it runs on the main handler after the 300 ms
     * delay.
     */
    private val replaceRunnable = Runnable {
        TaggedLog.info(tag, "replaceRunnable $this, mInit ${initialized.get()}")
        if (!initialized.compareAndSet(false, true))
            return@Runnable

        lifecycleScope.launch(Dispatchers.Main) {
            replaceCameraFragment()
        }
    }

    /**
     * Maps the intent action to a CaptureFlag value. Each capture action also stores the
     * EXTRA_OUTPUT Uri in previewUri, which is null when the extra is missing or is not a Uri. Any
     * other action reads the "RequestType" int extra, which defaults to 1.
     */
    private fun initRequestType() {
        val action = intent?.action
        var type = when (action) {
            MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA -> {
                taskViewModel.previewUri = getIntent()?.getParcelableExtra(MediaStore.EXTRA_OUTPUT) as? Uri
                fromThirdParty = true
                CaptureFlag.PHOTO.value
            }
            MediaStore.ACTION_VIDEO_CAPTURE, "android.media.action.VIDEO_CAMERA" -> {
                taskViewModel.previewUri = getIntent()?.getParcelableExtra(MediaStore.EXTRA_OUTPUT)  as? Uri
                fromThirdParty = true
                CaptureFlag.VIDEO.value
            }
            //拍照与录像模式
            "marki.media.action.CAPTURE" -> {
                taskViewModel.previewUri = getIntent()?.getParcelableExtra(MediaStore.EXTRA_OUTPUT)  as? Uri
                fromThirdParty = true
                CaptureFlag.PHOTO_AND_VIDEO.value
            }
            else -> {
                intent?.getIntExtra("RequestType", 1)
            }
        }

        // type is nullable because a null intent makes the else branch yield null; it then falls
        // back to 1.
        if (type == null) {
            type = 1
        }

        requestType = type
        TaggedLog.info(tag, "initRequestType: action=${intent?.action}, type=$type")
    }

    /**
     * Also works when no preview exists: the fragment removal is skipped, but the container is
     * still cleared and hidden.
     */
    private fun removePreviewFragment() {
        previewFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }

        previewFragment = null
        previewShown = false
        findViewById<FrameLayout>(R.id.flPreivewContainer).removeAllViews()
        findViewById<FrameLayout>(R.id.flPreivewContainer).visibility = View.GONE
    }

    /**
     * @param mediaType 1 为视频，0 为图片
     */
    private fun showPreviewFragment(mediaType: Int) {
        // Each call builds a new fragment, and replace on the same container swaps out any earlier
        // preview.
        previewFragment = TaskPreviewFragment.newInstance(mediaType)

        supportFragmentManager.beginTransaction().replace(R.id.flPreivewContainer,
                previewFragment!!, "TaskPreviewFragment").commitAllowingStateLoss()

        previewShown = true
        findViewById<FrameLayout>(R.id.flPreivewContainer).visibility = View.VISIBLE
    }

    /**
     * Recomputes requestType from the current intent so the new fragment gets up-to-date
     * arguments.
     */
    private fun replaceCameraFragment() {
        initRequestType()
        val manager = supportFragmentManager.beginTransaction()
        val fragment = TaskCameraFragment().apply {
            arguments = buildArguments()
        }

        manager.replace(R.id.fl_container, fragment)
                .commitAllowingStateLoss()
    }

    private fun buildArguments(): Bundle {
        val arg = Bundle().apply {
            putInt("RequestType", requestType)
            putBoolean("isFromThird", fromThirdParty)
        }

        // The duration extra is added only for VIDEO or PHOTO_AND_VIDEO. When the extra is
        // missing, 0 is stored; the put is skipped only when the intent is null.
        if (requestType == CaptureFlag.VIDEO.value ||
            requestType == CaptureFlag.PHOTO_AND_VIDEO.value) {
            intent?.getLongExtra("maxVideoDurationMs", 0)?.let {
                arg.putLong("maxVideoDurationMs", it)
            }
        }

        return arg
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterLifecycle.onActivityResult(requestCode, resultCode, data)
    }

    private var mCameraFragment: TaskCameraFragment? = null

    /**
     * Keeps a reference to the most recently attached camera fragment for the volume-key handling.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is TaskCameraFragment) {
            mCameraFragment = fragment
        }
    }

    override fun onBackPressed() {
        // Back is swallowed if the Flutter delegate handles it or a preview is showing. The
        // preview closes only through closePreviewImagePage.
        if (flutterLifecycle.onBackPressed() || previewShown ) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the camera only if a client manager exists. This happens before the Flutter
        // delegate and the superclass are torn down.
        CameraSdkManager.peekInstance().clientManager?.let {
            it.releaseCamera()
        }
        flutterLifecycle.onDestroy()
        KeyboardUtils.fixSoftInputLeaks(this)
        super.onDestroy()
        TaggedLog.info(tag, "onDestroy $this")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Both volume keys reset the capture view and return true, which stops the default volume
        // handling. All other keys go to super.
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                TaggedLog.info(tag, "KEYCODE_VOLUME_DOWN")
                mCameraFragment?.resetCaptureView()
                return true
            }

            KeyEvent.KEYCODE_VOLUME_UP -> {
                TaggedLog.info(tag, "KEYCODE_VOLUME_UP")
                mCameraFragment?.resetCaptureView()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Forwards to the delegate only; the request type is not recomputed here.
        flutterLifecycle.onNewIntent(intent)

        TaggedLog.info(tag, "onNewIntent $this")
    }

    override fun onPostResume() {
        super.onPostResume()
        flutterLifecycle.onPostResume()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterLifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        TaggedLog.info(tag, "onNewIntent $this")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears the fragment state entries after the superclass has written them, so the restore
        // path in initView builds a new camera fragment instead of reusing saved ones. This
        // FragmentActivity keeps them in its saved-state registry's bundle.
        outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.remove("android:support:fragments")
        // Also nulls the framework fragment keys directly in outState, covering activities that
        // store them at the top level.
        outState.putParcelable("android:support:fragments", null)
        outState.putParcelable("android:fragments", null)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // The persistable variant nulls the same top-level keys but does not touch the saved-state
        // registry bundle.
        outState.putParcelable("android:support:fragments", null)
        outState.putParcelable("android:fragments", null)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Forwarded so the Flutter delegate can react to the memory trim level.
        flutterLifecycle.onTrimMemory(level)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterLifecycle.onUserLeaveHint()
    }

}
