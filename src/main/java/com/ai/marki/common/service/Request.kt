package com.ai.marki.common.service

/** Marks a Retrofit method that may go over the service channel instead of HTTP. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Request(val value: RequestType = RequestType.SERVICE_THEN_HTTP)
