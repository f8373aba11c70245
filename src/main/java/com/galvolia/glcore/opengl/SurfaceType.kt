package com.galvolia.glcore.opengl

/** What an EGL surface draws into: an on-screen window or an off-screen pixel buffer. */
enum class SurfaceType {
    Window,
    PixelBuffer
}
