/*
 * SlyMessage with no payload, identified by its class alone.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class TeamVipActiveSuccessEvent : SlyMessage
