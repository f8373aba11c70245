/*
 * Pushes a Long time value to every registered ValueReceiver; receivers build up in a set and are
 * never removed, and setValue writes to each of them in turn.
 */
package com.ai.marki.watermark.api.bean

import com.ai.marki.watermark.api.ValueProvider
import com.ai.marki.watermark.api.ValueReceiver

open class ExternalTimeProvider : ValueProvider<Long> {

    private val mReceiverSet = mutableSetOf<ValueReceiver<Long>>()

    override fun setReceiver(receiver: ValueReceiver<Long>?) {
        // A null receiver is ignored, and adding one that is already registered leaves the set
        // unchanged.
        if (receiver == null) return
        mReceiverSet.add(receiver)
    }

    override fun onActiveChanged(active: Boolean) {
    }

    fun isActive(): Boolean {
        // With no receivers, all() returns true, so a provider with nothing registered reports
        // itself active.
        return mReceiverSet.all { it.isActive() }
    }

    fun setValue(time: Long) {
        for (receiver in mReceiverSet) {
            receiver.setValue(time)
        }
    }
}
