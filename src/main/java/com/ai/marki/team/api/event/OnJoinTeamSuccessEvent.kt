package com.ai.marki.team.api.event

import tv.athena.core.sly.SlyMessage

/** The user joined a team (by invite token or from the Flutter team pages). */
class OnJoinTeamSuccessEvent : SlyMessage
