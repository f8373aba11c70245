/*
 * Holds fixed capture settings for 16-bit PCM audio and exposes them through a helper instance;
 * only the channel count is decided at runtime, once, by matching the device model against a
 * built-in list.
 */
package app.audio

import android.os.Build

object AudioConfig {

    class AudioConfigHelper {

        fun getSampleRate(): Int {
            return sampleRate
        }

        fun getChannelCount(): Int {
            return channelCount
        }

        fun getFrameRate(): Int {
            return frameRate
        }

        fun getSamplesPerFrame(): Int {
            return samplesPerFrame
        }

        fun getBitrate(): Int {
            return bitrate
        }

        fun getDeviceModels(): ArrayList<String> {
            val deviceModels: ArrayList<String> = ArrayList<String>()
            deviceModels.add("PDNT00")
            return deviceModels
        }

        /**
         * Compares Build.MODEL case-insensitively with each listed model and returns 2 on the
         * first match, otherwise 1.
         */
        fun detectChannelCount(): Int {
            val deviceModels: ArrayList<String> = getDeviceModels()
            val iterator: Iterator<*> = deviceModels.iterator()

            while (iterator.hasNext()) {
                val str: String = iterator.next() as String
                if (Build.MODEL.equals(str, true)) {
                    return 2
                }
            }

            return 1
        }
    }

    val helper: AudioConfigHelper = AudioConfigHelper()
    const val frameRate: Int = 25
    const val samplesPerFrame: Int = 1024
    const val bufferCount: Int = 5
    var sampleRate: Int = 44100
    val bitrate: Int = 64000
    /**
     * Evaluated once when the object is first used; helper is declared above, so it is already
     * built here.
     */
    var channelCount: Int = helper.detectChannelCount()
}
