/*
 * Shows a dimmed dialog anchored to the bottom of the screen, whose tick seek bar picks a
 * watermark size. onCreate inflates the layout and then runs setupView. setupView widens the bar's
 * touch tolerance, moves the thumb to the initial wmSize tick, labels the ticks and forwards each
 * drag's thumb position to waterSizeListener.
 */
package com.ai.marki.watermark.ui.config

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.ai.marki.watermark.R
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.TickSeekBar
import lib.seekbar.tick.TickSeekParams
import lib.seekbar.indicator.DensityUtils
import com.dralavo.log.TaggedLog as Logger

class WaterConfigSizeDialog(var activity: Activity, private val wmSize: Int):
    Dialog(activity, R.style.CommonDialogStyle_Floating) {

    /**
     * Set by the caller. While it is null, drags still move the bar but nothing is reported.
     */
    var waterSizeListener: IWaterSizeListener? = null

    companion object {
        const val TAG = "WaterConfigSizeDialog"
    }

    private fun setupView() {
        val window = window
        if (null != window) {
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setDimAmount(0.4f)
        }
        findViewById<TickSeekBar>(R.id.ts_size_seek)?.let {seekBar ->
            applyFaultTolerance(seekBar)
            // Positions the thumb before the change listener is attached, so this initial move
            // never reaches waterSizeListener.
            setSizeProgress(wmSize)
            seekBar.customTickTexts(seekBar.resources.getStringArray(R.array.wm_water_size_array))
            seekBar.setOnSeekChangeListener(object : OnSeekChangeListener{
                override fun onSeeking(seekParams: TickSeekParams?) {
                    Logger.info(TAG, "size_seek seekParams ${seekParams?.thumbPosition}")
                    // Reports the thumb position, or 0 when the params are null.
                    waterSizeListener?.onSize(seekParams?.thumbPosition ?: 0)
                }

                override fun onStartTrackingTouch(seekBar: TickSeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: TickSeekBar?) {
                }

            })
        }
        setCanceledOnTouchOutside(true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wm_config_size_layout)
        setupView()
    }

    // Each tick covers an equal share of the 0..100 progress range
    fun setSizeProgress(index: Int) {
        // Must run after onCreate has set the layout, because this first lookup is not
        // null-checked. Example: with 5 ticks each step is 100 / 4 = 25, so index 2 gives progress
        // 50.
        val progress = 100f / (findViewById<TickSeekBar>(R.id.ts_size_seek).tickCount - 1)
        findViewById<TickSeekBar>(R.id.ts_size_seek)?.setProgress(index * progress)
    }

    // Widens the seek bar's touch tolerance through reflection
    private fun applyFaultTolerance(any: Any) {
        try {
            // getDeclaredField looks only at the seek bar's own class. If the field is absent or
            // not a float, the exception is logged and the default tolerance stays.
            val declaredField = any.javaClass.getDeclaredField("mFaultTolerance")
            declaredField.isAccessible = true
            // Converts 26 dp to pixels for this activity's screen density.
            val value = DensityUtils.dpToPx(activity, 26f)
            declaredField.setFloat(any, value)
        } catch (e: Exception) {
            Logger.error(TAG, "mFaultTolerance", e)
        }
    }
}
