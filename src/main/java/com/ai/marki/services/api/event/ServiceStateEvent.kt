/*
 * Sly message that ServiceWorker posts with each mapped connection status.
 */
package com.ai.marki.services.api.event

import tv.athena.core.sly.SlyMessage

class ServiceStateEvent(val status: ServiceConnectStatus) : SlyMessage
