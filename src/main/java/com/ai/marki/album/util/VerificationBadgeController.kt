/*
 * Shows a badge on a photo according to a verification type looked up off the main thread, plus a
 * tip beside the failed badge. setMediaInfo, setState and setVisible all lead to refresh, which
 * cancels the previous lookup, records the item's key and launches a new lookup on the IO
 * dispatcher. A result is applied only if the key still matches and the controller is neither
 * disabled nor locked. Tapping the badge opens a dialog for the last applied type, and its right
 * button leads to the photo verification page.
 */
package com.ai.marki.album.util

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.webview.api.WebViewService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * Controls the verification badge of a photo and the tip shown for unverified photos.
 *
 * The verification type is loaded in a coroutine; a result that no longer belongs
 * to the current media item is dropped.
 */
class VerificationBadgeController(
    private val scope: CoroutineScope,
    private val badgeView: ImageView?,
    private val tipView: View?,
    tipCloseView: View?,
) {
    private var mediaInfo: MediaInfo? = null
    private var refreshJob: Job? = null
    /**
     * Last type applied by a finished lookup, read by the badge click listener; it stays 0 until a
     * lookup completes.
     */
    private var verifyType = 0
    private var disabled = false
    private var locked = false

    /** Key of the media item the pending refresh belongs to. */
    private var requestKey: String? = null

    /**
     * The close view sets the shared flag, so failed badges shown later in any instance keep the
     * tip hidden.
     */
    init {
        tipCloseView?.setOnClickListener {
            tipDismissed = true
            tipView?.visibility = View.GONE
        }
        badgeView?.setOnClickListener { view ->
            val context = view.context as? Activity ?: return@setOnClickListener
            showClickTip(context, verifyType)
        }
    }

    // ---- Public API ----

    fun setMediaInfo(mediaInfo: MediaInfo?) {
        this.mediaInfo = mediaInfo
        refresh()
    }

    fun setState(state: Int) {
        // Any nonzero state locks the badge. For example, setState(2) hides the badge and tip, and
        // setState(0) runs refresh again.
        locked = state != 0
        setVisible(!locked)
    }

    fun setVisible(isShow: Boolean) {
        if (isShow) {
            refresh()
        } else {
            hideBadge()
        }
    }

    /**
     * Only the pending lookup is cancelled; the badge and tip keep their current visibility.
     */
    fun reset() {
        cancelPendingRefresh()
    }

    // ---- Internal ----

    private fun refresh() {
        val info = mediaInfo
        // Cancelling here stops a lookup still in flight from showing a badge for an item that
        // must stay hidden.
        if (info == null || !info.isPhoto || disabled || locked) {
            cancelPendingRefresh()
            hideBadge()
            return
        }

        val path = info.path
        if (path.isNullOrEmpty()) {
            cancelPendingRefresh()
            hideBadge()
            return
        }

        // Cancelling clears requestKey before the new key is stored, so an older job that still
        // finishes fails the key check below.
        cancelPendingRefresh()

        val currentRequestKey = info.keyId
        requestKey = currentRequestKey

        refreshJob = scope.launch {
            val type = withContext(Dispatchers.IO) {
                try {
                    // Any exception yields 0, which leads to hideBadge.
                    ImageVerifyHelper.getImageVerifyType(path, null)
                } catch (e: Exception) {
                    0
                }
            }

            // Drop a result that no longer belongs to the current media item
            if (requestKey != currentRequestKey) return@launch
            // Both keys are checked because requestKey is cleared by every cancel, while mediaInfo
            // may have been replaced in the meantime.
            if (mediaInfo?.keyId != currentRequestKey) return@launch
            if (disabled || locked) return@launch

            verifyType = type
            // Type 1 shows the passed badge, 2 shows the failed badge, and any other value hides
            // both views.
            when (type) {
                1 -> showPassedBadge()
                2 -> showFailedBadge()
                else -> hideBadge()
            }
        }
    }

    private fun cancelPendingRefresh() {
        refreshJob?.cancel()
        refreshJob = null
        requestKey = null
    }

    private fun showPassedBadge() {
        badgeView?.setImageResource(R.drawable.album_verification_passed)
        badgeView?.visibility = View.VISIBLE
        tipView?.visibility = View.GONE
    }

    private fun showFailedBadge() {
        badgeView?.setImageResource(R.drawable.album_verification_failed)
        badgeView?.visibility = View.VISIBLE

        // The tip appears only with the failed badge, and only until a close view has been tapped.
        if (!tipDismissed) {
            tipView?.visibility = View.VISIBLE
        } else {
            tipView?.visibility = View.GONE
        }
    }

    private fun hideBadge() {
        badgeView?.visibility = View.GONE
        tipView?.visibility = View.GONE
    }

    /**
     * Only types 1 and 2 open a dialog; any other type does nothing. In both dialogs, which == 1
     * is the right button.
     */
    private fun showClickTip(context: Activity, type: Int) {
        when (type) {
            1 -> {
                CommonAlertDialog(context, portraitWidthRatio = 0.833f)
                    .setTitle("示例相机拍摄的原图")
                    .setContent("拍摄时间、地点真实可靠")
                    .setLeftText("我知道了")
                    .setRightText("去验真")
                    .setClickListener { _, which ->
                        if (which == 1) {
                            val iWebView = Axis.getService(WebViewService::class.java)
                            iWebView?.toPhotoVerification(context)
                        }
                    }
                    .show()
            }
            2 -> {
                CommonAlertDialog(context, portraitWidthRatio = 0.833f)
                    .setTitle("照片真实性待确认")
                    .setContent("照片可能来源:\n·手机自带相机拍摄的照片\n·微信传输压缩过的照片\n·手机截屏\n·其他相机拍摄的照片")
                    .setContentGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                    .setLeftText("我知道了")
                    .setRightText("去验真")
                    .setClickListener { _, which ->
                        if (which == 1) {
                            val iWebView = Axis.getService(WebViewService::class.java)
                            iWebView?.toPhotoVerification(context)
                        }
                    }
                    .show()
            }
        }
    }

    /**
     * The dismissal flag is shared by all instances and lives in memory only, so it is not stored
     * between runs.
     */
    companion object {
        /** Whether the tip was dismissed; shared by all instances. */
        private var tipDismissed = false
    }
}
