/*
 * Reads the current value of each source, where a null source gives null, and sets the mediator to
 * whatever the combiner returns for those two values.
 */
package mt.proxy.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import mt.proxy.util.Function2

private class CombineLatestCombinerFunction<A, B, OUTPUT : Any?>(
    private val source1: LiveData<A>?,
    private val source2: LiveData<B>?,
    private val mediator: MediatorLiveData<OUTPUT>,
    private val combiner: Function2<A, B, OUTPUT>,
) : () -> Unit {
    override fun invoke() {
        val value1 = source1?.value
        val value2 = source2?.value
        mediator.value = combiner.apply(value1, value2)
    }
}
