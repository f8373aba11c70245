package com.ai.marki.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

/**
 * A dialog fragment whose window is see-through and does not dim the page behind it: only the
 * content of [layoutResId] is seen, centred over the page.
 */
abstract class TranslucentDialog(private val config: Config) : BaseDialogFragment() {

    /** Whether a back press or a touch outside closes the dialog. */
    class Config(val cancelable: Boolean = false)

    abstract val layoutResId: Int

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = config.cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /** Shows the dialog over [activity]; nothing happens without one. */
    fun show(activity: FragmentActivity?) {
        activity?.supportFragmentManager?.let { show(it) }
    }

    /** Closes the dialog if it is shown. */
    fun hide() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
