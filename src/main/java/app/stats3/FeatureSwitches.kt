/*
 * Holds two mutable global flags, both on by default.
 */
package app.stats3

object FeatureSwitches {
    var shareEnabled = true
    var albumEnabled = true

}
