/*
 * Reads the big-font setting during preInit and restyles the fragment's watermark title and two
 * mode labels: bold at size 18 when on, normal at size 14 when off.
 */
package com.ai.marki.camera2.task.control

import android.graphics.Typeface
import android.widget.TextView

import com.ai.marki.camera2.R
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.setting.api.SettingService

import tv.athena.core.axis.Axis

class BigFontController(owner: TaskCameraFragment) : ViewControl(owner) {

    var bigFontOpen = false

    override fun preInit() {
        // A missing setting service yields false, which gives the normal style.
        bigFontOpen = Axis.getService(SettingService::class.java)?.isBigFontOpen ?: false
        applyFontSize()
    }

    fun applyFontSize() {
        // Lookups return null when the fragment has no view yet or an id is missing, and the safe
        // calls below skip those views.
        val titleViews = listOf(
            fragment.view?.findViewById<TextView>(R.id.watermarkTitleTv),
        )
        val modeLabelViews = listOf(
            fragment.view?.findViewById<TextView>(R.id.recordVideoModeTv),
            fragment.view?.findViewById<TextView>(R.id.takePictureModeTv)
        )
        if (bigFontOpen) {
            val textStyle = Typeface.defaultFromStyle(Typeface.BOLD)
            titleViews.forEach {
                it?.typeface = textStyle
                it?.textSize = 18f
            }
            // Mode labels change size only; their typeface is left untouched.
            modeLabelViews.forEach {
                it?.textSize = 18f
            }
        } else {
            val textStyle = Typeface.defaultFromStyle(Typeface.NORMAL)
            titleViews.forEach {
                it?.typeface = textStyle
                it?.textSize = 14f
            }
            modeLabelViews.forEach {
                it?.textSize = 14f
            }
        }
    }

}
