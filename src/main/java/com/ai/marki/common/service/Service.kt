package com.ai.marki.common.service

/** The back-end service (PasserService channel) a Retrofit method is sent to. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Service(val value: String)
