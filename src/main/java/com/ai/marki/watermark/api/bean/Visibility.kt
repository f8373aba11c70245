/*
 * Two-state visibility flag: shown or removed, with no in-between state.
 */
package com.ai.marki.watermark.api.bean

enum class Visibility {
    VISIBLE, GONE
}
