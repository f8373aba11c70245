/*
 * Front or back lens, where switch returns the other one.
 */
package com.galvolia.camera

enum class LensFacing {
    Front,

    Back;

    fun switch(): LensFacing {
        return if (this == Back) Front else Back
    }

    companion object
}
