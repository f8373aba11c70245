/*
 * A SlyMessage carrying a single read-only location string as its payload.
 */
package com.ai.marki.location.api.event

import tv.athena.core.sly.SlyMessage

class SelectLocationEvent(val location: String) : SlyMessage
