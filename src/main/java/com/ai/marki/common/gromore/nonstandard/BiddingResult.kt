/*
 * Holds one source's bid outcome: the loaded ad, its source, its ecpm, whether it succeeded, and
 * an optional container.
 */
package com.ai.marki.common.gromore.nonstandard

import android.widget.FrameLayout
import ads.common.SplashAd2
import com.ai.marki.common.gromore.splash.preload.PreLoaderType

data class BiddingResult(
    val loader: SplashAd2,
    val source: PreLoaderType,
    val ecpm: Double,
    val success: Boolean = true,
    val tempContainer: FrameLayout? = null
)
