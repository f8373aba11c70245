/*
 * SlyMessage carrying one NetworkStatus, so subscribers can tell Wi-Fi from mobile.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class NetworkStatusChangeEvent(val status: NetworkStatus): SlyMessage
