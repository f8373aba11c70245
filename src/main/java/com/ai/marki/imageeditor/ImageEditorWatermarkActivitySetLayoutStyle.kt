/*
 * Shows the outer watermark content row only for the outer layout mode; any other mode, including
 * null, hides it.
 */
package com.ai.marki.imageeditor

import android.view.View
import android.widget.LinearLayout

import com.galvolia.prirolia.model.LayoutMode

private suspend fun ImageEditorWatermarkActivity.setLayoutStyle(layoutStyle: LayoutMode?) {
    findViewById<LinearLayout>(R.id.showOuterMarkContent)?.visibility = if (LayoutMode.LAYOUT_MODE_OUTER == layoutStyle) View.VISIBLE else View.GONE
}
