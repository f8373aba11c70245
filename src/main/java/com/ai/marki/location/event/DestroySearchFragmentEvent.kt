/*
 * A message type with no payload that implements SlyMessage, so the class itself is the signal.
 */
package com.ai.marki.location.event

import tv.athena.core.sly.SlyMessage

class DestroySearchFragmentEvent : SlyMessage
