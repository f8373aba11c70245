/*
 * Distinguishes whether the camera is used for still images or video.
 */
package com.ai.marki.camera2.core

enum class UseCase {
    IMAGE,
    VIDEO
}
