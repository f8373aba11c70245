package com.zalsaza.api.config

/** The frame ratios a capture can be set to (width : height of the upright picture). */
enum class AspectRatioType {
    ASPECT_RATIO_4_3,
    ASPECT_RATIO_16_9
}
