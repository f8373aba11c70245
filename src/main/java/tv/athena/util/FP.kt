package tv.athena.util

/**
 * Null-safe tests on texts and collections.
 */
object FP {

    @JvmStatic
    fun empty(s: CharSequence?): Boolean = s == null || s.isEmpty()

    @JvmStatic
    fun empty(c: Collection<*>?): Boolean = c == null || c.isEmpty()

    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a == b
}
