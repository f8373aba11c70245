/*
 * Carries no data; a SlyMessage whose type alone is the signal.
 */
package com.ai.marki.location.api.event

import tv.athena.core.sly.SlyMessage

class LocationMoveFastEvent : SlyMessage {
}
