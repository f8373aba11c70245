package mt.proxy.util

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Stores a new value in [lastB], then publishes a pair if [lastA] already holds one.
 */
private class CombineLatestBUpdater(
    private val lastB: Ref.ObjectRef<Any?>,
    private val lastA: Ref.ObjectRef<Any?>,
    private val thisApply: MediatorLiveData<Pair<Any?, Any?>>,
) : (Any?) -> Unit {
    /**
     * Overwrites the earlier value, so the newest B is paired with the newest A.
     */
    override fun invoke(p1: Any?) {
        lastB.element = p1
        publishPair(lastA, lastB, thisApply)
    }
}
