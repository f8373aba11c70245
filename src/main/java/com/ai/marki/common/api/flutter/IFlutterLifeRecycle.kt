/*
 * Declares the contract for hosting a Flutter fragment in an Activity. Callers show it by route or
 * hide it, and forward host lifecycle, memory, back, activity result, permission and new intent
 * callbacks to it. They can also register listeners that are told when it is shown or hidden.
 */
package com.ai.marki.common.api.flutter

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager

interface IFlutterLifeRecycle {

    /**
     * Needs a FragmentManager and route string, and can optionally hide the watermark or take an
     * extra View.
     */
    fun showFlutterFragment(
        manager: FragmentManager,
        routeConfig: String,
        hideWatermark: Boolean = false,
        externalView: View? = null,
    )

    fun hideFlutterFragment()

    fun onPostResume()

    fun onUserLeaveHint()

    fun onTrimMemory(level: Int)

    fun onDestroy()

    fun isShowing(): Boolean

    fun isFromNav(): Boolean

    fun isShowingWatermarkSelector(): Boolean

    fun onBackPressed(): Boolean

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )

    fun onNewIntent(intent: Intent?)

    fun registerShowChangedListener(listener: OnShowChangedListener)

    fun unregisterShowChangedListener(listener: OnShowChangedListener)

}
