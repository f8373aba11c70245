/*
 * Pairs each offered aspect ratio with the zalsaza AspectRatioType held in ratio.
 */
package com.ai.marki.camera2.config

import com.zalsaza.api.config.AspectRatioType

enum class Ratio(val ratio : AspectRatioType) {

    RATIO_4_3(AspectRatioType.ASPECT_RATIO_4_3),
    RATIO_16_9(AspectRatioType.ASPECT_RATIO_16_9)
}
