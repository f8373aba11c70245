package app.channel

/** A channel that takes log lines by level (ChannelLogger hands the photo plugin's log to one). */
interface LogChannel {
    fun debug(msg: String)
    fun info(msg: String)
    fun warn(msg: String)
    fun error(msg: String)
}
