/*
 * An empty SlyMessage type that carries no data; receiving it is itself the signal.
 */
package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

class KickOutAndPopEvent():SlyMessage {
}
