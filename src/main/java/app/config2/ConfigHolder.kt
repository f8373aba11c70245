/*
 * Exposes a millisecond timeout held in the companion, starting at 3000.
 */
package app.config2

class ConfigHolder {
    val timeoutMillis: Int
        get() = timeoutMilis

    companion object {
        val instance = ConfigHolder()
        private var timeoutMilis = 3000
    }
}
