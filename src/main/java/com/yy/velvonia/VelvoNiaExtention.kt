/*
 * Converts between Sky* parameter objects and Flt messages in both directions for time ranges,
 * audio, video and export/encoding settings. Integer fields are widened to Long when going to Flt
 * and narrowed with toInt when coming back. The encoding converters call the video and audio
 * converters to build their nested parameters. The file also holds shared preset boolean messages
 * and private FloatArray/ArrayList<Double> helpers.
 */
package com.yy.velvonia

import com.ai.velvonia.Flt

fun SkyTimeRange.toFltSkyTimeRange(): Flt.TimeRangeMessage {
    return Flt.TimeRangeMessage().apply {
        // Begin and end times are copied as they are, with no ordering check.
        beginTime = this@toFltSkyTimeRange.beginTime
        endTime = this@toFltSkyTimeRange.endTime
    }
}

fun Flt.TimeRangeMessage.toSkyTimeRange(): SkyTimeRange {
    return SkyTimeRange().apply {
        beginTime = this@toSkyTimeRange.beginTime
        endTime = this@toSkyTimeRange.endTime
    }
}

fun SkyAudioParams.toFltSkyAudioParams(): Flt.AudioParamsMessage {
    return Flt.AudioParamsMessage().apply {
        // Int-to-Long widening never changes the value.
        format = this@toFltSkyAudioParams.format.toLong()
        channelCount = this@toFltSkyAudioParams.channelCount.toLong()
        sampleRate = this@toFltSkyAudioParams.sampleRate.toLong()
    }
}

fun Flt.AudioParamsMessage.toSkyAudioParams(): SkyAudioParams {
    return SkyAudioParams().apply {
        // toInt keeps only the low 32 bits, so 2147483648L comes back as -2147483648.
        format = this@toSkyAudioParams.format.toInt()
        channelCount = this@toSkyAudioParams.channelCount.toInt()
        sampleRate = this@toSkyAudioParams.sampleRate.toInt()
    }
}

fun SkyVideoParams.toFltSkyVideoParams(): Flt.VideoParamsMessage {
    return Flt.VideoParamsMessage().apply {
        width = this@toFltSkyVideoParams.width.toLong()
        height = this@toFltSkyVideoParams.height.toLong()
        // frameRate is copied without conversion, unlike the other video fields.
        frameRate = this@toFltSkyVideoParams.frameRate
        scaleMode = this@toFltSkyVideoParams.scaleMode.toLong()
    }
}

fun Flt.VideoParamsMessage.toSkyVideoParams(): SkyVideoParams {
    return SkyVideoParams().apply {
        width = this@toSkyVideoParams.width.toInt()
        height = this@toSkyVideoParams.height.toInt()
        frameRate = this@toSkyVideoParams.frameRate
        scaleMode = this@toSkyVideoParams.scaleMode.toInt()
    }
}

fun SkyEncodingParams.toFltSkyEncodingParams(): Flt.ExportParamsMessage {
    return Flt.ExportParamsMessage().apply {
        isVideoEnabled = this@toFltSkyEncodingParams.isVideoEnabled
        isVideoHardencode = this@toFltSkyEncodingParams.isVideoHardencode
        videoBitRate = this@toFltSkyEncodingParams.videoBitRate
        // The nested video and audio settings are rebuilt by their own converters, so the result
        // gets new message objects.
        videoParams = this@toFltSkyEncodingParams.videoParams.toFltSkyVideoParams()

        isAudioEnabled = this@toFltSkyEncodingParams.isAudioEnabled
        audioBitRate = this@toFltSkyEncodingParams.audioBitRate
        audioParams = this@toFltSkyEncodingParams.audioParams.toFltSkyAudioParams()
        // These are widened here and narrowed again in toSkyEncodingParams, so a round trip keeps
        // any value that fits in an Int.
        durationMode = this@toFltSkyEncodingParams.durationMode.toLong()
        notifyProgressInterval = this@toFltSkyEncodingParams.notifyProgressInterval.toLong()
    }
}

fun Flt.ExportParamsMessage.toSkyEncodingParams(): SkyEncodingParams {
    return SkyEncodingParams().apply {
        isVideoEnabled = this@toSkyEncodingParams.isVideoEnabled
        isVideoHardencode = this@toSkyEncodingParams.isVideoHardencode
        // Bit rates are copied directly in both directions.
        videoBitRate = this@toSkyEncodingParams.videoBitRate
        videoParams = this@toSkyEncodingParams.videoParams.toSkyVideoParams()
        isAudioEnabled = this@toSkyEncodingParams.isAudioEnabled
        audioBitRate = this@toSkyEncodingParams.audioBitRate
        audioParams = this@toSkyEncodingParams.audioParams.toSkyAudioParams()
        durationMode = this@toSkyEncodingParams.durationMode.toInt()
        notifyProgressInterval = this@toSkyEncodingParams.notifyProgressInterval.toInt()
    }
}

// 预先创建好Bool的结构体
val fltBoolFalse: Flt.BooleanValueMessage = Flt.BooleanValueMessage().apply {
    // These are single shared instances, so calling setValue on one changes it for every user.
    setValue(false)
}

val fltBoolTrue: Flt.BooleanValueMessage = Flt.BooleanValueMessage().apply {
    setValue(true)
}

/**
 * Null gives null; each float is widened exactly, so 0.1f becomes 0.10000000149011612.
 */
private fun FloatArray?.toArrayList(): ArrayList<Double>? {
    if (this == null) return null

    return ArrayList<Double>().apply {
        this@toArrayList.forEach {
            add(it.toDouble())
        }
    }
}

private fun ArrayList<*>?.toFloatArray(): FloatArray? {
    if (this == null) return null

    return FloatArray(size).apply {
        // The size is kept so indices line up; nulls and non-numbers become 0f and doubles are
        // narrowed, so ["x", 2.5] gives [0f, 2.5f].
        this@toFloatArray.forEachIndexed { index, any ->
            this[index] = (any as? Number)?.toFloat() ?: 0f
        }
    }
}
