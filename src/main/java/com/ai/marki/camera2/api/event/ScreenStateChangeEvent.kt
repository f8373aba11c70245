/*
 * A SlyMessage that carries the new ScreenState value to its receivers.
 */
package com.ai.marki.camera2.api.event

import com.ai.marki.common.api.bean.ScreenState
import tv.athena.core.sly.SlyMessage

class ScreenStateChangeEvent(val newState: ScreenState) : SlyMessage
