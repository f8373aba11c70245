package com.galvolia.glcore.filter

/** Values the filters of one pipeline hand to each other by key; a null value removes the key. */
interface FilterShareData {
    fun put(key: String, value: Any?)

    operator fun get(key: String): Any?

    operator fun set(key: String, value: Any?) = put(key, value)
}
