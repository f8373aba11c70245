/*
 * TextView that applies a font from the app's assets as soon as any of its three constructors
 * runs.
 */
package com.ai.marki.watermark.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TeamplateTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        applyHagoFont()
    }

    /**
     * Public, so callers can apply the font again; each call loads a new Typeface from the asset
     * file.
     */
    fun applyHagoFont() {
        val context = context
        typeface = Typeface.createFromAsset(context.assets, "fonts/hagoNumber.ttf")
        // Removes the extra space above and below the glyphs, so the text fits tightly in its
        // bounds.
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyHagoFont()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr) {
        applyHagoFont()
    }
}
