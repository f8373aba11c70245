/*
 * Declares a logger whose subclasses receive a numeric level and message.
 */
package logging

abstract class Logger2 {
    abstract fun log(level: Int, msg: String)
}
