/*
 * Sly message carrying whether camera mirroring is now on.
 */
package com.ai.marki.setting.api.event

import tv.athena.core.sly.SlyMessage

data class CameraMirrorChangedEvent(val isOpen: Boolean) : SlyMessage
