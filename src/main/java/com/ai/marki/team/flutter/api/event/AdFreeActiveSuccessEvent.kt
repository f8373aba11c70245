/*
 * Marker SlyMessage without fields or behaviour of its own.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class AdFreeActiveSuccessEvent : SlyMessage
