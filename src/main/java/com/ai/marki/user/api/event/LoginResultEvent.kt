/*
 * Sly message wrapping one LoginResult value for subscribers to read.
 */
package com.ai.marki.user.api.event

import com.ai.marki.user.api.bean.LoginResult
import tv.athena.core.sly.SlyMessage

class LoginResultEvent(val result: LoginResult) : SlyMessage
