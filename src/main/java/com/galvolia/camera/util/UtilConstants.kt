/*
 * Declares a class with nothing in it but an empty companion object.
 */
package com.galvolia.camera.util

class UtilConstants {
    companion object
}
