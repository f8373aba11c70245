/*
 * Chooses whether a still capture favors speed or image quality.
 */
package com.ai.marki.camera2.core

enum class ImageCaptureMode(){

    MINIMIZE_LATENCY,

    MAXIMIZE_QUALITY
}
