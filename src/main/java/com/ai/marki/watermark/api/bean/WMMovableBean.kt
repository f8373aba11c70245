/*
 * Bean kept by @Keep with two flags, movable and movability-editable, both true by default.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep

@Keep
class WMMovableBean(var isMovable: Boolean = true, var isMovableEditable: Boolean = true)
