/*
 * SlyMessage carrying one integer height for a soft input change.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class SoftInputChangedEvent(val height: Int):SlyMessage
