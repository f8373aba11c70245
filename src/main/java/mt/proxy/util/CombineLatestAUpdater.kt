package mt.proxy.util

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Stores a new value in [lastA], then publishes a pair if [lastB] already holds one.
 */
private class CombineLatestAUpdater(
    private val lastA: Ref.ObjectRef<Any?>,
    private val lastB: Ref.ObjectRef<Any?>,
    private val thisApply: MediatorLiveData<Pair<Any?, Any?>>,
) : (Any?) -> Unit {
    /**
     * Overwrites the earlier value, so the newest A is paired with the newest B.
     */
    override fun invoke(p1: Any?) {
        lastA.element = p1
        publishPair(lastA, lastB, thisApply)
    }
}
