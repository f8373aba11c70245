package com.galvolia.camera

import java.util.Locale

/**
 * True if any element, lowercased in the ROOT locale, equals CameraConfigImpl.modeLazy. An empty
 * collection returns false.
 */
internal fun Collection<String>.containsIgnoreCase(): Boolean {
    forEach {
        if (CameraConfigImpl.modeLazy == it.lowercase(Locale.ROOT)) {
            return true
        }
    }
    return false
}
