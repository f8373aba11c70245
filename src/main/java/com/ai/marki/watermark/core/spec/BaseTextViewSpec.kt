/*
 * Declares the mutable text styling properties and the text data that text-based watermark views
 * implement, covering size, alignment, color, shadow and font.
 */
package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.Gravity

interface BaseTextViewSpec {
    /*Font*/
    var textSize: Float
    var gravity: Gravity
    var includeFontPadding: Boolean
    var textColor: String?
    var textResId: Int
    var textColorResId: Int
    var maxLines: Int
    var textColorReplace: String?
    var shadowColor: String?
    var shadowDx: Float?
    var shadowDy: Float?
    var shadowRadius: Float?
    var fontFamily: String?
    var fontFamilyResId: Int

    /*DATA*/
    var text: String?
}
