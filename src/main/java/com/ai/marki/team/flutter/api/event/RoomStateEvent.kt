/*
 * SlyMessage carrying one RoomState value, from Disconnected through Failed.
 */
package com.ai.marki.team.flutter.api.event

import com.ai.marki.team.flutter.api.RoomState
import tv.athena.core.sly.SlyMessage

class RoomStateEvent(val  roomState: RoomState):SlyMessage
