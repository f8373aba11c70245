/*
 * Pairs a numeric filter id with its CameraEffect in one immutable value.
 */
package com.ai.marki.camera2.biz.config

data class CameraEffectEx(
    val filterId: Int,
    val filter: CameraEffect
)
