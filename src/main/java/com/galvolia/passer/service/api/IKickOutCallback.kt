/*
 * Callback receiving the kick-offline message and its trace id; usable as a lambda.
 */
package com.galvolia.passer.service.api

import com.galvolia.passer.service.nano.Svcbean

/**
 * 强踢回调
 */
fun interface IKickOutCallback {
    fun onKickOut(kickedOffline: Svcbean.KickedOffline, traceId: String)
}
