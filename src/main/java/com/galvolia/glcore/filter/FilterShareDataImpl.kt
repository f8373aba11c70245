/*
 * Keeps a plain key-value map for shared filter data; putting null removes the key, so get then
 * returns null.
 */
package com.galvolia.glcore.filter

internal class FilterShareDataImpl : FilterShareData {


    private val data = mutableMapOf<String, Any>()

    override fun put(key: String, value: Any?) {
        if (value == null) {
            this.data.remove(key)
        } else {
            this.data[key] = value
        }
    }

    override fun get(key: String): Any? {
        return this.data[key]
    }
}
