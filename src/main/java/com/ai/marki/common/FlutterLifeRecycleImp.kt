/*
 * Shows and hides one Flutter fragment on the second cached engine inside a container view, and
 * forwards activity callbacks such as results, permissions, new intents and back presses to it.
 * showFlutterFragment either adds the fragment under a fixed tag or re-shows the one already in
 * the FragmentManager; while it is showing, further calls only navigate the engine to a new route.
 * hideFlutterFragment removes the fragment and resets the container, and it also runs when a
 * HideFlutterPageEvent arrives on Sly. The current fragment and the watermark flag live in the
 * companion, so all instances share them.
 */
package com.ai.marki.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.api.flutter.OnShowChangedListener
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar
import io.flutter.Log
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.android.TransparencyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class FlutterLifeRecycleImp(private val mContext: Context, private val isFromNav: Boolean) :
    IFlutterLifeRecycle {

    private var fragmentManager: FragmentManager? = null

    private var containerView: View? = null

    companion object {
        private const val TAG = "FlutterLifeRecycleImp"

        private const val FLUTTER_FRAGMENT_TAG = "flutter_fragment"

        /**
         * Shared by every instance, so a second instance that shows a fragment changes what the
         * first one forwards callbacks to.
         */
        private var currentFragment: FlutterFragment? = null

        private var hideWatermark = false

        /**
         * Returns null while no fragment is shown, and after hide or onDestroy.
         */
        fun getFlutterFragment(): Fragment? = currentFragment

    }

    /**
     * Subscribing in init means each instance receives HideFlutterPageEvent until onDestroy
     * unsubscribes it.
     */
    init {
        Log.setLogLevel(0)
        Sly.subscribe(this)
    }

    private fun resolveContainerView(): View? {
        // Caches the first lookup; when mContext is not an Activity or the view is missing, null
        // is cached and the lookup is repeated next time.
        return containerView ?: (mContext as? Activity)?.findViewById<View?>(R.id.fragment_flutter)
            .also {
                containerView = it
            }
    }

    override fun isFromNav() = isFromNav

    /**
     * Reports the flag passed to the last showFlutterFragment call that created or re-showed the
     * fragment.
     */
    override fun isShowingWatermarkSelector() = hideWatermark

    private var showing = false

    /**
     * A set, so registering the same listener twice still notifies it once.
     */
    private val showChangedListeners = hashSetOf<OnShowChangedListener>()

    /**
     * Listeners hear only real changes, each in its own coroutine on Dispatchers.Default, so calls
     * arrive off the main thread and in no fixed order.
     */
    private fun updateShowing(value: Boolean) {
        if (showing != value) {
            showing = value
            showChangedListeners.forEach {
                AppCoroutineScope.launch(Dispatchers.Default) {
                    it.onFlutterShowingChanged(value)
                }
            }
        }
    }

    override fun isShowing(): Boolean = showing

    override fun hideFlutterFragment() {
        TaggedLog.info(TAG, "hideFlutterFragment:")
        // The removal is skipped when the container is not visible, but showing is still reset to
        // false below.
        if (containerView?.visibility == View.VISIBLE) {
            TaggedLog.info(TAG, "hideFlutterFragment: $containerView")
            val fragment = fragmentManager?.findFragmentByTag(FLUTTER_FRAGMENT_TAG)
            if (fragment != null && fragment is FlutterFragment) {
                fragmentManager?.beginTransaction()?.remove(fragment)?.commitAllowingStateLoss()
            }
            containerView?.visibility = View.GONE
            currentFragment = null
            // Clearing the cached container makes the next show resolve it again or take a new
            // externalView.
            containerView = null
        }
        updateShowing(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            currentFragment?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onActivityResult Exception=${e.message}")
        }
    }

    override fun onBackPressed(): Boolean {
        try {
            // Returns true whenever a fragment exists, so the caller treats the back press as
            // consumed; returns false when none exists or the call throws.
            return currentFragment?.run {
                onBackPressed()
                true
            } ?: false
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onBackPressed Exception=${e.message}")
        }
        return false
    }

    override fun onDestroy() {
        // Also clears the companion's fragment, which other instances share.
        currentFragment = null
        fragmentManager = null
        Sly.unSubscribe(this)
    }

    override fun onNewIntent(intent: Intent?) {
        intent?.run {
            try {
                currentFragment?.onNewIntent(this)
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "onNewIntent Exception=${e.message}")
            }
        }
    }

    override fun onPostResume() {
        try {
            currentFragment?.onPostResume()
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onPostResume Exception=${e.message}")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        try {
            currentFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onRequestPermissionsResult Exception=${e.message}")
        }
    }

    override fun onTrimMemory(level: Int) {
        try {
            currentFragment?.onTrimMemory(level)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onTrimMemory Exception=${e.message}")
        }
    }

    override fun onUserLeaveHint() {
        try {
            currentFragment?.onUserLeaveHint()
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onUserLeaveHint Exception=${e.message}")
        }
    }

    override fun showFlutterFragment(
        manager: FragmentManager,
        routeConfig: String,
        hideWatermark: Boolean,
        externalView: View?
    ) {
        TaggedLog.info(
            TAG,
            "showFlutterFragment: showFlutterFragment=$showing, hideWatermark=$hideWatermark, routeConfig=$routeConfig"
        )
        // While already showing, only the route changes on the second engine; the container,
        // fragment and watermark flag stay as they are.
        if (showing) {
            Axis.getService(TeamFlutterService::class.java)?.navigateSecondEngine(routeConfig)
        } else {
            // The local shadows the field: inside run the assignment targets the field, and an
            // externalView is stored as the container too.
            val containerView = externalView?.also { this.containerView = it } ?: run {
                containerView = resolveContainerView()
                containerView
            }
            if (containerView == null) {
                TaggedLog.error(TAG, "containerView can not be empty")
                // Returns before touching showing, so a failed show leaves the state unchanged.
                return
            }
            updateShowing(true)
            FlutterLifeRecycleImp.hideWatermark = hideWatermark
            // Only a BaseFlutterFragment registered under the tag is reused; anything else leads
            // to a new fragment being added.
            currentFragment =
                manager.findFragmentByTag(FLUTTER_FRAGMENT_TAG) as? BaseFlutterFragment

            this.fragmentManager = manager
            Axis.getService(TeamFlutterService::class.java)
                ?.reloadSecondEngine(routeConfig)
            if (currentFragment == null) {
                TaggedLog.info(TAG, "showFlutterFragment: mFragment null")
                currentFragment = BaseFlutterFragment
                    .createCachedEngineBuilder("second")
                    .renderMode(RenderMode.texture)
                    .transparencyMode(TransparencyMode.transparent)
                    .build<FlutterFragment>()
                TaggedLog.info(TAG, "showFlutterFragment: mFragment $currentFragment")
                manager.beginTransaction()
                    .add(containerView.id, currentFragment!!, FLUTTER_FRAGMENT_TAG)
                    .commitAllowingStateLoss()
            } else {
                TaggedLog.info(TAG, "showFlutterFragment: mFragment show $currentFragment")
                manager.beginTransaction().show(currentFragment!!)
                    .commitAllowingStateLoss()
            }
            TaggedLog.info(
                TAG,
                "showFlutterFragment: ImmersionBar ${(mContext as? Activity)?.let { ImmersionBar.getStatusBarHeight(it) }}"
            )
            containerView.visibility = View.VISIBLE
            // Listeners of FlutterFragmentShowEvent receive the route only on a first show, not on
            // later navigations.
            Sly.postMessage(FlutterFragmentShowEvent(routeConfig))
        }
    }

    /**
     * Hides the fragment when BaseFlutterFragment posts HideFlutterPageEvent on a back press.
     */
    @MessageBinding(scheduler = 0)
    fun onHideFlutterPageEvent(event: HideFlutterPageEvent) {
        hideFlutterFragment()
    }

    override fun registerShowChangedListener(listener: OnShowChangedListener) {
        showChangedListeners.add(listener)
    }

    override fun unregisterShowChangedListener(listener: OnShowChangedListener) {
        showChangedListeners.remove(listener)
    }
}
