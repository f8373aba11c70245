package com.ai.marki.team.api.event

/** The team list changed: the same event as team.main's, under the name most callers import. */
typealias TeamListChangeEvent = com.ai.marki.team.main.api.event.TeamListChangeEvent
