package com.ai.marki.imgaiprocess

/**
 * annotation for ai capture params
 *
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class AiCaptureParams
