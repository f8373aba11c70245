/*
 * Single-method listener for incoming broadcast casts, implementable as a lambda.
 */
package com.galvolia.passer.service.api

import com.galvolia.passer.service.nano.Svcbean

/**
 * 业务自行实现，用于监听广播数据
 */
fun interface IServiceCastListener {
    fun onCastReceive(message: Svcbean.ServiceCast)
}
