/*
 * Plain mutable holder for one detection: a label, a probability and four x/y point pairs.
 */
package com.ai.prirolia

import androidx.annotation.Keep

@Keep
class BodyDetectResult {
    var label = ""
    var prob = 0f
    var x0 = 0f
    var y0 = 0f
    var x1 = 0f
    var y1 = 0f
    var x2 = 0f
    var y2 = 0f
    var x3 = 0f
    var y3 = 0f
}
