package com.ai.marki.camera2.biz.routemap

/**
 * The list keeps insertion order for last and removeOldest. Every access locks on the instance.
 */
class OrderedMap<K : Any, V : Any> {
    private val keys = arrayListOf<K>()
    private val values = HashMap<K, V>()

    @Synchronized
    fun put(key: K, value: V) {
        // Putting an existing key moves it to the end of the list and replaces its value.
        keys.remove(key)
        keys.add(key)
        values[key] = value
    }

    @Synchronized
    fun remove(key: K): V? {
        keys.remove(key)
        return values.remove(key)
    }

    @Synchronized
    fun containsKey(key: K) = values.containsKey(key)

    @Synchronized
    operator fun get(key: K) = values[key]

    @get:Synchronized
    val last
        get() = keys.lastOrNull()?.let { values[it] }

    @Synchronized
    fun removeOldest() = keys.removeFirstOrNull()?.let { values.remove(it) }

    @Synchronized
    fun size() = values.size
}
