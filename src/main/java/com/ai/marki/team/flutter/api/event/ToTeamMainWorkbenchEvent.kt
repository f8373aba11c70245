/*
 * SlyMessage carrying a team id as a String rather than an Int.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class ToTeamMainWorkbenchEvent(val teamId: String) : SlyMessage
