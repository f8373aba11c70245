/*
 * Extensions that replace NaN or infinite values with a default, while a null receiver stays null.
 */
package com.ai.marki.location.util

/**
 * 如果是NaN或者Infinite，返回默认值
 */
fun Double?.coerceFiniteDouble(defaultValue: Double = 0.0): Double? = when {
    this == null -> null
    isInfinite() || isNaN() -> defaultValue
    else -> this
}

/**
 * 如果是NaN或者Infinite，返回默认值
 */
fun Float?.coerceFiniteFloat(defaultValue: Float = 0f): Float? = when {
    this == null -> null
    isInfinite() || isNaN() -> defaultValue
    else -> this
}
