/*
 * Shows a dimmed dialog anchored to the bottom of the screen, whose indicator seek bar sets
 * watermark transparency. Alpha values from 0 to 1 map onto the bar's percent progress and back.
 * setAlphaProgress scales the initial wmAlpha up by 100, and each drag's progress is divided by
 * 100 before it reaches waterAlphaSeekListener. onCreate inflates the layout before setupView
 * runs, because every view lookup depends on it.
 */
package com.ai.marki.watermark.ui.config

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.ai.marki.watermark.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import lib.seekbar.indicator.SeekParams
import lib.seekbar.indicator.DensityUtils
import com.dralavo.log.TaggedLog as Logger

class WaterConfigTransparencyDialog(var activity: Activity, private val wmAlpha: Float):
    Dialog(activity, R.style.CommonDialogStyle_Floating) {

    /**
     * Set by the caller. While it is null, drags are not reported.
     */
    var waterAlphaSeekListener: IWaterAlphaSeekListener? = null

    companion object {
        const val TAG = "WaterConfigTransparencyDialog"
    }

    private fun setupView() {
        val window = window ?: null
        if (null != window) {
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setDimAmount(0.4f)
        }
        findViewById<IndicatorSeekBar>(R.id.alpha_seek)?.let {seekBar ->
            applyFaultTolerance(seekBar)
            // The dollar sign is escaped so that Kotlin keeps the PROGRESS placeholder literal for
            // the seek bar to fill in, for example showing 40%.
            seekBar.setIndicatorTextFormat("\${PROGRESS}%")
            // Runs before the listener is attached, so the initial position is not reported back.
            setAlphaProgress(wmAlpha)
            seekBar.setOnSeekChangeListener(object : OnSeekChangeListener{
                override fun onSeeking(seekParams: SeekParams?) {
                    Logger.debug(TAG, "onSeeking progress ${seekParams?.progress}")
                    // Example: progress 40 becomes 0.4f, and null params report 0f.
                    val progress = (seekParams?.progress ?: 0) / 100f
                    waterAlphaSeekListener?.onSeeking(progress)
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                }

            })
        }
        setCanceledOnTouchOutside(true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wm_config_transparency_layout)
        setupView()
    }

    fun setAlphaProgress(transparency: Float) {
        // Example: 0.75 becomes progress 75. Because of the safe call, nothing happens when the
        // bar is not in the content view.
        findViewById<IndicatorSeekBar>(R.id.alpha_seek)?.setProgress(transparency * 100)
    }

    // Widens the seek bar's touch tolerance through reflection
    private fun applyFaultTolerance(any: Any) {
        try {
            // Only the seek bar's own class is searched. A missing or non-float field is logged,
            // and the bar keeps its default tolerance.
            val declaredField = any.javaClass.getDeclaredField("mFaultTolerance")
            declaredField.isAccessible = true
            val value = DensityUtils.dpToPx(activity, 26f)
            declaredField.setFloat(any, value)
        } catch (e: Exception) {
            Logger.error(TAG, "mFaultTolerance", e)
        }
    }
}
