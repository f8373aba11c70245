/*
 * Marker annotation kept at runtime, so reflection can read it.
 */
package com.ai.marki.watermark.api.bean

@Retention(AnnotationRetention.RUNTIME)
annotation class TeamLocalConfigFrom
