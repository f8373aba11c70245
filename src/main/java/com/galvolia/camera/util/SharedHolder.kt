/*
 * Declares an internal class whose only member is an empty companion object.
 */
package com.galvolia.camera.util

internal class SharedHolder {
    companion object
}
