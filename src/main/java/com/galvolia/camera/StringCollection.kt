package com.galvolia.camera

import java.util.Locale

/**
 * True if any element, lowercased in the ROOT locale, equals CameraConfigImpl.mode. An empty
 * collection returns false.
 */
internal fun Collection<String>.containsIgnoreCase(): Boolean {
    forEach {
        if (CameraConfigImpl.mode == it.lowercase(Locale.ROOT)) {
            return true
        }
    }
    return false
}
