package com.ai.marki.common.service

/**
 * How ServiceClientInterceptor sends a request: HTTP only, the service channel only (a failure
 * answers 500), or the service channel first with HTTP when it gives no answer.
 */
enum class RequestType {
    HTTP,
    SERVICE,
    SERVICE_THEN_HTTP
}
