/*
 * Holds one detected QR code as four float corner points plus its decoded text. Defaults allow
 * construction with no arguments and filling field by field, and @Keep protects the class from
 * shrinking.
 */
package com.ai.prirolia

import androidx.annotation.Keep

@Keep
class WechatQrCodeResult {

    var x0: Float = 0.0f
    var y0: Float = 0.0f
    var x1: Float = 0.0f
    var y1: Float = 0.0f
    var x2: Float = 0.0f
    var y2: Float = 0.0f
    var x3: Float = 0.0f
    var y3: Float = 0.0f
    var content: String = ""

    override fun toString(): String {
        var str = "WechatQrCodeResult [\n"
        str += "  Corners:\n"
        str += "    Left-Top:     ($x0, $y0)\n"
        str += "    Right-Top:    ($x1, $y1)\n"
        str += "    Right-Bottom: ($x2, $y2)\n"
        str += "    Left-Bottom:  ($x3, $y3)\n"
        str += "  Content: \"$content\"\n"
        str += "]"
        return str
    }

    fun toCompactString(): String {
        // Prints only corners 0 and 2, the opposite corners labelled left-top and right-bottom
        // above.
        return "WechatQrCodeResult[($x0,$y0)-($x2,$y2)]: \"$content\""
    }
}
