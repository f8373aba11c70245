/*
 * Drops the emitted value, logs a source2 warning, and reruns the combiner so it rereads both
 * sources.
 */
package mt.proxy.util

import tv.athena.klog.api.KLog

private class CombineLatestSource2Handler(
    private val combinerFunction: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        KLog.w("LiveDataUtils", "combinerFunction source2")
        combinerFunction()
    }
}
