/*
 * Sly message type holding a single Boolean success flag.
 */
package com.ai.marki.user.api.event

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

@Keep
class LoginOrFillUserInfoFinishedEvent(val success: Boolean) : SlyMessage
