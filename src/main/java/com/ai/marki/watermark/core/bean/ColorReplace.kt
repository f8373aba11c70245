/*
 * Holds a single string constant, primary, for color replacement keys.
 */
package com.ai.marki.watermark.core.bean

object ColorReplace {
    const val primary = "primary"
}
