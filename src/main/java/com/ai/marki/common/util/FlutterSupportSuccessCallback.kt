/*
 * Adapts a nullable support result to the callback, treating null as false.
 */
package com.ai.marki.common.util

internal fun flutterSupportSuccessCallback(callback: (Boolean) -> Unit): (Boolean?) -> Unit = { support -> callback(support ?: false) }
