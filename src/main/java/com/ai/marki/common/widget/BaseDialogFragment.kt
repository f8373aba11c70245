package com.ai.marki.common.widget

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ai.marki.common.statistic.StatisticManager

/**
 * Base of the app's dialog fragments: shown under its own tag, at most once per fragment manager,
 * never after the host saved its state; pages with reporting on are counted as statistics pages.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** Tag of this dialog's log lines. */
    open fun getLogTag(): String? = javaClass.simpleName

    /** The statistics page name, if this dialog is reported as a page. */
    open fun getPageName(): String? = null

    open fun getDialogName(): String? = getPageName() ?: getLogTag()

    /** The fragment tag it is shown under. */
    open fun getDialogTag(): String? = getDialogName()

    /** Whether onResume/onPause are reported to statistics under [getPageName]. */
    open fun isReportEnabled(): Boolean = false

    /** Whether a back press or a tap outside closes it; applied on create (by default it stays as set). */
    open fun isDismissible(): Boolean = isCancelable

    /** Called with the activity it is about to be shown in by [showInActivity]. */
    open fun attachActivity(activity: FragmentActivity?) {}

    /** Shows it in [activity]'s fragment manager, as [show] does. */
    open fun showInActivity(activity: FragmentActivity?) {
        activity ?: return
        attachActivity(activity)
        show(activity.supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = isDismissible()
    }

    /**
     * Shows the dialog under [getDialogTag]. Does nothing when the manager already saved its state
     * (the commit would throw) or when a dialog with the same tag is already in it.
     */
    open fun show(manager: FragmentManager) {
        val tag = getDialogTag()
        if (manager.isStateSaved || isAdded || (tag != null && manager.findFragmentByTag(tag) != null)) {
            Log.i(getLogTag() ?: TAG, "show skipped: stateSaved=${manager.isStateSaved} added=$isAdded")
            return
        }
        show(manager, tag)
    }

    override fun onResume() {
        super.onResume()
        val page = getPageName()
        if (isReportEnabled() && page != null) StatisticManager.onResume(page)
    }

    override fun onPause() {
        super.onPause()
        val page = getPageName()
        if (isReportEnabled() && page != null) StatisticManager.onPause(page)
    }

    companion object {
        private const val TAG = "BaseDialogFragment"
    }
}
