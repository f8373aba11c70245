/*
 * Sets the mediator to the pair of both held values only once neither is null, so setting A while
 * B is still null emits nothing. publishPair is the untyped entry point the updater classes call.
 */
package mt.proxy.util

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

fun <A : Any?, B : Any?> publishPairIfReady(
    refA: Ref.ObjectRef<A?>,
    refB: Ref.ObjectRef<B?>,
    data: MediatorLiveData<Pair<A?, B?>>,
) {
    val lastA = refA.element
    val lastB = refB.element
    if (lastA != null && lastB != null) {
        data.value = lastA to lastB
    }
}

fun publishPair(
    refA: Ref.ObjectRef<Any?>,
    refB: Ref.ObjectRef<Any?>,
    data: MediatorLiveData<Pair<Any?, Any?>>,
) {
    publishPairIfReady(refA, refB, data)
}
