/*
 * Serializable holder for an optional map from Int keys to values, tied to EXO_CONFIG_KEY.
 */
package com.ai.marki.camera2.api

import java.io.Serializable

data class ExoConfigData(val map: Map<Int, Any?>? = null) : Serializable {
    companion object {
        const val EXO_CONFIG_KEY = "OF_CONFIG_KEY"
    }
}
