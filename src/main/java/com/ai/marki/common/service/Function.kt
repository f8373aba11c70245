package com.ai.marki.common.service

/** The function of the back-end service a Retrofit method calls. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Function(val value: String)
