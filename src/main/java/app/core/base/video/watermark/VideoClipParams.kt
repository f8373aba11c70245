package app.core.base.video.watermark

/** The part of the video an export takes, in milliseconds. */
class VideoClipParams(val startMs: Long, val endMs: Long)
