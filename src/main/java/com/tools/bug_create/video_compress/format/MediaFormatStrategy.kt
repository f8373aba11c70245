package com.tools.bug_create.video_compress.format

import android.media.MediaFormat

/** The output formats a video compression encodes to, chosen from the input's own (null: keep that track as it is). */
interface MediaFormatStrategy {
    fun createVideoOutputFormat(inputFormat: MediaFormat): MediaFormat?
    fun createAudioOutputFormat(inputFormat: MediaFormat?): MediaFormat?
}
