/*
 * Hosts a Flutter screen that runs on a cached engine and ties it to the hosting activity. On
 * attach it makes sure Flutter is initialised. Once the view exists it forwards soft-keyboard
 * height changes and installs a back handler, and after the first frame it schedules a task label
 * update. Back presses and keyboard changes leave the fragment only as messages posted through
 * Sly, so the fragment never hides itself; whoever subscribes to HideFlutterPageEvent does that.
 * The keyboard listener and the back callback follow the view lifecycle and are removed in
 * onDestroyView.
 */
package com.ai.marki.common

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.util.ActivityLabelUtils
import com.ai.marki.common.util.KeyboardUtils
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.SoftInputChangedEvent
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog
import io.flutter.embedding.android.FlutterFragment
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 返回键处理：onViewCreated和onResume时注册backPressedCallback，onDestroyView时移除。
 */
class BaseFlutterFragment : FlutterFragment() {

    /**
     * 返回键回调
     */
    private val backPressedCallback = BackPressedCallback()

    /**
     * 实现手机后退按钮事件
     */
    private class BackPressedCallback : OnBackPressedCallback(true) {
        // Consumes every back press while registered and only posts a HideFlutterPageEvent with an
        // empty string; it does not pop Flutter routes itself.
        override fun handleOnBackPressed() {
            TaggedLog.debug(TAG, "handleOnBackPressed")
            Sly.postMessage(HideFlutterPageEvent(""))
        }

    }


    /**
     * Does nothing if the fragment has no context or the watermark service is not registered.
     */
    private fun initWatermark() {
        context?.let {
            Axis.getService(WatermarkService::class.java)?.initIFlyTek(it)
        }
    }

    private fun registerSoftInputListener() {
        TaggedLog.debug(TAG, "registerSoftInputChangedListener initSoftInputListener")
        // Each keyboard height change is re-posted as SoftInputChangedEvent; onDestroyView
        // unregisters through the same activity, and requireActivity throws if the fragment is not
        // attached.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height: Int ->
            Companion.postSoftInputChanged(height)
        }
    }


    companion object {
        private const val TAG = "BaseFlutterFragment"

        /**
         * Fragments built from this builder attach to the engine stored under engineId in the
         * engine cache instead of creating their own.
         */
        fun createCachedEngineBuilder(engineId: String): CachedEngineFragmentBuilder {
            return CachedEngineFragmentBuilder(BaseFlutterFragment::class.java, engineId)
        }

        private fun postSoftInputChanged(height: Int) {
            TaggedLog.debug(TAG, "registerSoftInputChangedListener height $height")
            Sly.postMessage(SoftInputChangedEvent(height))
        }

        /**
         * Runs from a posted callback, so the fragment may have been removed in the meantime; the
         * isAdded check skips the label update then.
         */
        private fun setTaskDescriptionDelayed(fragment: BaseFlutterFragment, activity: FragmentActivity) {
            if (fragment.isAdded) {
                TaggedLog.error("setTaskDescription", "BaseFlutterFragment onFlutterUiDisplayed delay")
                ActivityLabelUtils.setActivityLabel(activity)
            }
        }
    }

    override fun detachFromFlutterEngine() {
        TaggedLog.debug(TAG, "detachFromFlutterEngine")
        super.detachFromFlutterEngine()
    }


    override fun onAttach(context: Context) {
        // A missing TeamFlutterService counts as not initialised.
        val isInit =
            Axis.getService(TeamFlutterService::class.java)?.isInitFlutter() ?: false
        TaggedLog.warn(TAG, "isInit=" + isInit)
        if (!isInit) {
            Axis.Companion.getService(TeamFlutterService::class.java)?.initFlutter(29)
        }
        // Initialisation has to happen before super.onAttach, which connects the fragment to its
        // cached engine.
        super.onAttach(context)
        if (!isInit) {
            // Matched by simple class name, so any activity class named MainActivity counts as the
            // home page.
            if (activity?.javaClass?.simpleName != "MainActivity") {
                // Flutter未初始化且不在主页时（系统恢复的页面），返回主页
                TaggedLog.warn(
                    TAG,
                    "系统恢复子引擎页面BaseFlutterFragment，返回首页处理toMainActivity"
                )
                Axis.getService(Camera2Service::class.java)?.toMainActivity(context, "")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addCallback in onViewCreated, so a re-created view does not stack a
        // second callback.
        backPressedCallback.remove()
        TaggedLog.debug(TAG, "unregisterSoftInputChangedListener")
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity())
    }

    override fun onDetach() {
        TaggedLog.debug(TAG, "onDetach")
        super.onDetach()
    }

    /**
     * 首帧显示后延后500ms执行TaskDescription的设置。
     */
    override fun onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed()
        try {
            val activity = requireActivity()
            // requireActivity throws when the fragment is detached; that and any other exception
            // is only logged below.
            if (isAdded && !activity.isDestroyed && !activity.isFinishing) {
                val view = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
                view?.apply {
                    val scope = this@BaseFlutterFragment
                    // The label update is posted on the first child of the content root and runs
                    // after 500 ms; the fragment is captured so the later check can see whether it
                    // is still added.
                    this.postDelayed({ setTaskDescriptionDelayed(scope, activity) }, 500)
                }
            }
        } catch (e: Exception) {
            TaggedLog.error("setTaskDescription", "onFlutterUiDisplayed Exception " + e.message)
        }
    }

    override fun onPause() {
        TaggedLog.debug(TAG, "onPause")
        super.onPause()
    }

    override fun onPostResume() {
        TaggedLog.debug(TAG, "onPostResume")
        super.onPostResume()
    }

    override fun onResume() {
        TaggedLog.debug(TAG, "onResume")
        super.onResume()
        // Removing before re-adding keeps a single registration and puts this callback back on top
        // of the dispatcher, which calls the most recently added enabled callback first.
        backPressedCallback.remove()
        val activity = activity
        if (activity != null) {
            // The callback is bound to the activity's lifecycle, so the dispatcher also drops it
            // when the activity is destroyed.
            activity.onBackPressedDispatcher?.addCallback(
                requireActivity(), backPressedCallback

            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        TaggedLog.debug(TAG, "onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        TaggedLog.debug(TAG, "onStart")
        super.onStart()
    }

    override fun onStop() {
        TaggedLog.debug(TAG, "onStop")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done here, not in onAttach, because the keyboard listener and the back callback are
        // removed in onDestroyView.
        registerSoftInputListener()
        initWatermark()
        activity?.apply {
            onBackPressedDispatcher?.addCallback(requireActivity(), backPressedCallback)
        }
    }

}
