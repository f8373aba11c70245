package com.ai.marki.common.service

/** Seconds to wait for the service answer (15 without it). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class TimeOut(val value: Int)
