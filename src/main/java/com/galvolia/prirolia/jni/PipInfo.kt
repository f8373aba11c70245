/*
 * Holds three pip-related boolean flags, each false by default.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class PipInfo {
    var originalPipEnable = false
    var supportPip = false
    var pipEnable = false
}
