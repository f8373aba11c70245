/*
 * Sly message carrying whether big-font mode is now on.
 */
package com.ai.marki.setting.api.event

import tv.athena.core.sly.SlyMessage

data class BigFontModeChange(val isOpen: Boolean) : SlyMessage
