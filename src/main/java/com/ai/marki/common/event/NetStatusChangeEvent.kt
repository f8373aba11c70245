/*
 * SlyMessage carrying only a connected flag, without telling which network type.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class NetStatusChangeEvent(
    val isConnected: Boolean
): SlyMessage
