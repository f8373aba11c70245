/*
 * Tags any value with its runtime class's simple name, or "TAG" when there is none.
 */
package app.util

inline val <T : Any> T.tag
    get() = this::class.simpleName ?: "TAG"
