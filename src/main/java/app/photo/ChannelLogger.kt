/*
 * Adapts the photo library's Logger to a LogChannel, mapping Android log levels to channel
 * methods; the tag is dropped.
 */
package app.photo

import android.util.Log
import app.channel.LogChannel
import com.fluttercandies.photo_manager.util.Logger

class ChannelLogger(val channel: LogChannel) : Logger {
    override fun log(
        level: Int,
        tag: String,
        msg: String,
        tr: Throwable?
    ) {
        when(level){
            Log.DEBUG->{
                channel.debug(msg)
            }
            Log.WARN->{
                channel.warn(msg)
            }
            Log.ERROR->{
                // The stack trace is appended inline; a null throwable yields the text null.
                channel.error("$msg, stack=>${tr?.stackTraceToString()}")
            }
            else->{
                channel.info(msg)
            }
        }
    }
}
