/*
 * Marker SlyMessage with no fields, so listeners only learn that it was sent.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class TeamPermissionChangedEvent : SlyMessage
