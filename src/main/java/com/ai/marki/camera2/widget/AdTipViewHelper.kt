/*
 * Shows an ad tip, records for the current user that it has been shown, and hides it again after
 * five seconds or when the close button is tapped. Both ways of hiding it share one main-thread
 * coroutine scope.
 */
package com.ai.marki.camera2.widget

import android.view.View

import com.ai.marki.common.R
import com.ai.marki.user.api.UserService
import com.dralavo.commonutil.util.PreferenceUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class AdTipViewHelper(private val mTipView: View, closeBtn: View) {
    init {
        // consume clicks on the tip itself
        mTipView.setOnClickListener {  }
        closeBtn.setOnClickListener {
            // Cancelling the scope stops the pending five-second hide, so it cannot fire after a
            // manual close.
            coroutineScope.cancel()
            mTipView.visibility = View.GONE
        }
    }

    private val coroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    fun showTip() {
        mTipView.visibility = View.VISIBLE
        // When the user service is missing, the uid falls back to 0, so the flag is stored under a
        // "_0" suffix.
        val uid = Axis.getService(UserService::class.java)?.getUid() ?: 0L
        PreferenceUtil.putBoolean(RuntimeInfo.getAppContext().getString(R.string.common_sp_has_show_ad_tip) + "_$uid", true)
        coroutineScope.launch {
            delay(5000L)
            mTipView.visibility = View.GONE
        }
    }
}
