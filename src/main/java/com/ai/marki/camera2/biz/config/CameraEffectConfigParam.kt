/*
 * Describes camera effect configuration as a serializable tree: an optional list of parameters,
 * each with an id, value type, default and per-filter settings naming a parameter and its min/max
 * range; no code here assigns these values after construction.
 */
package com.ai.marki.camera2.biz.config

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class CameraEffectConfigParam : Serializable {

    var paramList: List<ConfigParam>? = null
        private set

    @Keep
    class ConfigParam {
        var id = 0
            private set

        val valueType = ""
        val defValue = ""
        var paramSettingInfo: List<ParamSettingInfo>? = null
            private set
    }

    @Keep
    class ParamSettingInfo {
        var filterIndex = 0
            private set
        var paramName: String? = null
            private set
        val minValue: String = ""
        val maxValue: String = ""
    }
}
