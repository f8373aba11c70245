/*
 * Discards the emitted value, logs a warning, and reruns the combiner, which rereads both sources
 * itself.
 */
package mt.proxy.util

import tv.athena.klog.api.KLog

private class CombineLatestSource1Handler(
    private val combinerFunction: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        KLog.w("LiveDataUtils", "combinerFunction source1")
        combinerFunction()
    }
}
