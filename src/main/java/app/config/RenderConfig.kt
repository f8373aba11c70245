/*
 * Holds a four-entry gains array, all ones, plus two shared constants.
 */
package app.config

class RenderConfig {
    val gains = intArrayOf(1,1,1,1)

    companion object {
        const val HIGH_NIBBLE_MASK = -268435456
        const val DEFAULT_LIMIT = 100
    }
}
