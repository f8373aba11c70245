/*
 * Declares an empty bus message that carries no data, so receivers react only to its type.
 */
package com.ai.marki.team.moment.api.event

import tv.athena.core.sly.SlyMessage

class PostMomentClearEvent : SlyMessage
