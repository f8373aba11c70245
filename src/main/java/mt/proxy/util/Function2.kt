package mt.proxy.util

/** Combines the latest values of two sources (null while a source has none) into one. */
fun interface Function2<A, B, R> {
    fun apply(first: A?, second: B?): R
}
