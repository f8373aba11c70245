package com.bi.musicstore.music.utils

import com.galvolia.camera.cmdline.CmdExecutor
import com.galvolia.camera.cmdline.IMediaListener

/**
 * Cuts a clip out of a track with the app's FFmpeg runner: [durationS] seconds from [startCrop]'s
 * start second, the audio copied as it is, written to the output path. The result (end, error,
 * progress) goes to the listener set before the crop starts.
 */
class MyMusicCropper {

    private val executor = CmdExecutor()
    private var listener: IMediaListener? = null

    fun setMediaListener(listener: IMediaListener?) {
        this.listener = listener
        executor.setMediaListener(listener)
    }

    fun startCrop(inputPath: String?, startTimeS: Int, durationS: Int, outputPath: String?) {
        if (inputPath.isNullOrEmpty() || outputPath.isNullOrEmpty() || durationS <= 0) {
            listener?.onError(-1, "bad crop: $inputPath -> $outputPath, ${startTimeS}s + ${durationS}s")
            return
        }
        executor.executeCmd("ffmpeg -y -ss ${startTimeS.coerceAtLeast(0)} -t $durationS -i \"$inputPath\" -vn -acodec copy \"$outputPath\"")
    }

    /** Stops reporting: a crop still running ends without telling the listener. */
    fun cancel() {
        listener = null
        executor.setMediaListener(null)
    }

    fun release() {
        cancel()
        executor.release()
    }
}
