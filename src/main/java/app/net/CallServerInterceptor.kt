package app.net

import app.util.HttpUtils
import java.io.IOException
import java.net.ProtocolException
import okhttp3.Interceptor
import okhttp3.Response
import okio.buffer

/** This is the last interceptor in the chain. It makes a network call to the server. */
class CallServerInterceptor(val forWebSocket: Boolean) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // This throws ClassCastException for any chain other than RealInterceptorChain. The
        // exchange must already be set.
        val realChain = chain as RealInterceptorChain
        val exchange = realChain.exchange!!
        val request = realChain.request
        val requestBody = request.body
        // Captured before the headers are written, and recorded later on the response.
        val sentRequestMillis = System.currentTimeMillis()

        exchange.writeRequestHeaders(request)
        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
            // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
            // Continue" response before transmitting the request body. If we don't get that, return
            // what we did get (such as a 4xx response) without ever transmitting the request body.
            if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                exchange.f()
                responseBuilder = exchange.readResponseHeaders(true)
                exchange.s()
                invokeStartEvent = false
            }
            // A null builder means no early final response was read, so the body is sent.
            if (responseBuilder == null) {
                if (requestBody.isDuplex()) {
                    // Prepare a duplex body so that the application can send a request body later.
                    exchange.f()
                    // The duplex sink is left open so the application can write to it later.
                    requestBody.writeTo(exchange.createRequestBody(request, true).buffer())
                } else {
                    // Write the request body if the "Expect: 100-continue" expectation was met.
                    val bufferedRequestBody = exchange.createRequestBody(request, false).buffer()
                    requestBody.writeTo(bufferedRequestBody)
                    bufferedRequestBody.close()
                }
            } else {
                // A final response arrived before the body was sent, so the body is never
                // transmitted.
                exchange.o()
                if (!exchange.connection.u()) {
                    exchange.n()
                }
            }
        } else {
            exchange.o()
        }

        // Duplex requests skip this step because their body may still be written.
        if (requestBody == null || !requestBody.isDuplex()) {
            exchange.e()
        }

        if (responseBuilder == null) {
            responseBuilder = exchange.readResponseHeaders(false)!!
            if (invokeStartEvent) {
                exchange.s()
                invokeStartEvent = false
            }
        }

        var response = responseBuilder
                .request(request)
                .handshake(exchange.connection.handshake())
                .u(sentRequestMillis)
                .r(System.currentTimeMillis())
                .build()
        var code = response.code
        // Only one extra read is made. A second 100 is returned as the response.
        if (code == 100) {
            // Server sent a 100-continue even though we did not request one. Try again to read the actual response status.
            responseBuilder = exchange.readResponseHeaders(false)!!
            if (invokeStartEvent) {
                exchange.s()
            }

            response = responseBuilder
                    .request(request)
                    .handshake(exchange.connection.handshake())
                    .u(sentRequestMillis)
                    .r(System.currentTimeMillis())
                    .build()
            code = response.code
        }

        exchange.responseHeadersEnd(response)
        // A 101 upgrade gets an empty body so later interceptors still see a non-null body.
        response = if (forWebSocket && code == 101) {
            // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
            response.newBuilder().body(HttpUtils.EMPTY_RESPONSE).build()
        } else {
            response.newBuilder().body(exchange.openResponseBody(response)).build()
        }

        // A "close" value in either the request or the response header leads to the same call.
        if ("close".equals(response.request.header("Connection"), ignoreCase = true) ||
                "close".equals(response.header("Connection"), ignoreCase = true)) {
            exchange.n()
        }

        // A 204 or 205 with a positive Content-Length is rejected. Unknown (-1) or zero lengths
        // pass.
        if (code == 204 || code == 205) {
            val body = response.body
            val contentLength = body?.contentLength() ?: -1L
            if (contentLength > 0) {
                throw ProtocolException(
                        "HTTP $code had non-zero Content-Length: ${response.body?.contentLength()}")
            }
        }

        return response
    }
}
