/*
 * Keeps one receiver and forwards values to it. With no receiver, values are dropped and isActive
 * reports false.
 */
package com.ai.marki.watermark.api

abstract class BaseValueProvider<T> : ValueProvider<T> {
    private var mReceiver: ValueReceiver<T>? = null

    final override fun setReceiver(receiver: ValueReceiver<T>?) {
        mReceiver = receiver
    }

    fun setValue(value: T) {
        mReceiver?.setValue(value)
    }

    fun isActive(): Boolean {
        return mReceiver?.isActive() ?: false
    }
}
