package com.ai.marki.camera2.core

/**
 * Direction of the lens on the camera.
 */
enum class LensFacing {

    /** Facing same direction as screen **/
    FRONT,

    /** Facing opposite direction of screen **/
    BACK
}
