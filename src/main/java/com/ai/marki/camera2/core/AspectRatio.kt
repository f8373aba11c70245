/*
 * Enumerates four aspect ratio choices: 4:3, 16:9, 1:1 and full.
 */
package com.ai.marki.camera2.core

enum class AspectRatio {
    RATIO_4_3,
    RATIO_16_9,
    RATIO_1_1,
    RATIO_FULL
}
