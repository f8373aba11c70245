/*
 * Reports a WebSocket open or failure; the OkHttp response may be null.
 */
package com.galvolia.passer.service.api

import okhttp3.Response

interface IWebSocketConnectCallback {

    fun onOpen(response: Response?)

    fun onFailed(t: Throwable, response: Response?)
}
