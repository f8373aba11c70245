/*
 * Holds a shared, mutable logger slot and an on/off switch.
 */
package svga.logs

import com.opensource.svgaplayer.utils.log.ILogger

object LoggerHolder {
    var logger: com.opensource.svgaplayer.utils.log.ILogger? = DefaultLogger()
    var enabled: Boolean = false
}
