/*
 * Sly message with no payload that signals team broadcast info changed, so receivers must fetch
 * the new values themselves.
 */
package com.ai.marki.common.api.event

import tv.athena.core.sly.SlyMessage

class TeamBroadCastInfoChangeEvent : SlyMessage
