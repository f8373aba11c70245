/*
 * Logging extensions callable on any object, at five levels. Each builds one line from the current
 * thread's toString, the receiver's simple class name in 【】 brackets and the text. The line goes
 * to PriroLiaGlobalConfig.logger when it is set, otherwise to android.util.Log with the class name
 * as tag. The logger call returns Unit, which is non-null, so the elvis branch runs only when
 * logger is null. The owner-taking functions at the end forward to these, so the owner's class
 * name is used instead of the caller's.
 */
package com.galvolia.prirolia.logger

import android.util.Log
import com.galvolia.prirolia.config.PriroLiaGlobalConfig

/**
 * From class Foo, logv("start") sends "<thread>【Foo】. start"; the same line reaches either sink.
 */
fun Any.logv(msg: String) {
    PriroLiaGlobalConfig.logger?.v(
        Thread.currentThread().toString() + "【"
                + javaClass.simpleName + "】. " + msg
    ) ?: Log.v(
        javaClass.simpleName,
        Thread.currentThread().toString() + "【"
                + javaClass.simpleName + "】. " + msg
    )
}

fun Any.logd(msg: String) {
    PriroLiaGlobalConfig.logger?.d(
        Thread.currentThread().toString() + "【"
                + javaClass.simpleName + "】. " + msg
    ) ?: Log.d(
        javaClass.simpleName,
        Thread.currentThread().toString() + "【"
                + javaClass.simpleName + "】. " + msg
    )
}


fun Any.logw(msg: String) {
    PriroLiaGlobalConfig.logger?.w(
        Thread.currentThread().toString() + "【"
                + javaClass.simpleName + "】. " + msg
    ) ?: Log.w(
        javaClass.simpleName,
        Thread.currentThread().toString() + "【"
                + javaClass.simpleName + "】. " + msg
    )
}


fun Any.logi(msg: String) {
    PriroLiaGlobalConfig.logger?.i(
        Thread.currentThread().toString() + "【"
                + javaClass.simpleName + "】. " + msg
    ) ?: Log.i(
        javaClass.simpleName,
        Thread.currentThread().toString() + "【" + javaClass.simpleName + "】. " + msg
    )
}


/**
 * Error lines from this overload carry no exception text.
 */
fun Any.loge(msg: String) {
    PriroLiaGlobalConfig.logger?.e(
        Thread.currentThread().toString() + "【" + javaClass.simpleName + "】. " + msg
    ) ?: Log.e(
        javaClass.simpleName,
        Thread.currentThread().toString() + "【" + javaClass.simpleName + "】. " + msg
    )
}


/**
 * Only ", " plus throwable.message is appended, printing "null" when there is no message; the
 * stack trace is not passed to either sink.
 */
fun Any.loge(msg: String, throwable: Throwable) {
    PriroLiaGlobalConfig.logger?.e(
        Thread.currentThread().toString() + "【"
                + javaClass.simpleName + "】. " + msg + ", " + throwable.message
    ) ?: Log.e(
        javaClass.simpleName,
        Thread.currentThread().toString() + "【"
                + javaClass.simpleName + "】. " + msg + ", " + throwable.message
    )
}


/**
 * An Exception argument picks this more specific overload; the output matches the Throwable form.
 */
fun Any.loge(msg: String, exception: Exception) {
    PriroLiaGlobalConfig.logger?.e(
        Thread.currentThread().toString() + "【"
                + javaClass.simpleName + "】. " + msg + ", " + exception.message
    ) ?: Log.e(
        javaClass.simpleName,
        Thread.currentThread().toString() + "【"
                + javaClass.simpleName + "】. " + msg + ", " + exception.message
    )
}

/** Call form logX(owner, msg) used across the engine: the owner stands for the receiver. */
@JvmName("logvOwner") fun logv(owner: Any, msg: String) = owner.logv(msg)
@JvmName("logdOwner") fun logd(owner: Any, msg: String) = owner.logd(msg)
@JvmName("logiOwner") fun logi(owner: Any, msg: String) = owner.logi(msg)
@JvmName("logwOwner") fun logw(owner: Any, msg: String) = owner.logw(msg)
@JvmName("logeOwner") fun loge(owner: Any, msg: String) = owner.loge(msg)
@JvmName("logeOwnerT") fun loge(owner: Any, msg: String, throwable: Throwable) = owner.loge(msg, throwable)
