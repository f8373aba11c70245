package com.galvolia.prirolia.utils

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Plays the vibrations the watermark engine asks for on the device's vibrator: a waveform with or
 * without per-segment amplitudes, or one pulse. An amplitude of -1 is the device default.
 */
class Vibration(private val vibrator: Vibrator) {

    fun hasVibrator(): Boolean = vibrator.hasVibrator()

    fun vibrate(pattern: List<Int>, repeat: Int, intensities: List<Int>) {
        val timings = pattern.map { it.toLong() }.toLongArray()
        // Each segment takes its own amplitude; missing ones fall back to the default.
        val amplitudes = IntArray(timings.size) { i ->
            intensities.getOrNull(i)?.let { if (it == -1) VibrationEffect.DEFAULT_AMPLITUDE else it.coerceIn(0, 255) }
                ?: VibrationEffect.DEFAULT_AMPLITUDE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, repeat))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(timings, repeat)
        }
    }

    fun vibrate(pattern: List<Int>, repeat: Int) {
        val timings = pattern.map { it.toLong() }.toLongArray()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, repeat))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(timings, repeat)
        }
    }

    fun vibrate(duration: Long, amplitude: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val value = if (amplitude < 0) VibrationEffect.DEFAULT_AMPLITUDE else amplitude.coerceIn(1, 255)
            vibrator.vibrate(VibrationEffect.createOneShot(duration, value))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(duration)
        }
    }
}
