/*
 * Wraps a lazily created KeyValueStore singleton as a key-value cache for strings and byte arrays.
 * init must run first, because every other method reads the lateinit store and would throw before
 * it is set. putValue writes through the store's own API. putWithExpire instead reaches the
 * store's private helper, database and in-memory map by reflection to write a row with an update
 * time and validity, then copies string values into that map.
 */
package app.cache

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.ConcurrentHashMap
import dbcache.CacheDbHelper
import dbcache.KeyValueStore

object CommonDbCache {

    fun getBytes2 (key:String): ByteArray? {
        return commonDBCache.getBytes(key)
    }

    /**
     * Double-checked locking builds the store once from the application context, and later calls
     * return the same object.
     */
    fun init(context: Context): CommonDbCache {
        if (!CommonDbCache::commonDBCache.isInitialized) {
            synchronized(CommonDbCache::class.java) {
                if (!CommonDbCache::commonDBCache.isInitialized) {
                    commonDBCache = KeyValueStore.getInstance(context.applicationContext)
                }
            }
        }
        return this
    }
    private lateinit var commonDBCache: KeyValueStore

    /**
     * Reads a private field of the store by name. The cast is unchecked, so a wrong T only shows
     * up where the result is used.
     */
    fun <T> getPrivateField(fieldName: String): T?{
        val field = commonDBCache.javaClass.getDeclaredField(fieldName)
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return field.get(commonDBCache) as? T?
    }

    fun <T> putValue(key: String, value: T): Boolean = when (value) {
        is ByteArray -> commonDBCache.putBytes(key, value)
        is String -> commonDBCache.putString(key, value)
        else -> throw IllegalArgumentException("不支持的类型：$value")
    }

    fun <T> putWithExpire(key: String, value: T, expire: Int): Boolean {
        // An expire of zero takes the plain write path, with no validity column.
        if (expire == 0) {
            return putValue(key, value)
        }
        var result = false
        try {
            val byteArray = when (value) {
                is String -> value.toByteArray()

                is ByteArray -> value
                else -> null
            } ?: throw IllegalArgumentException("不支持的类型：$value")
            // Returns false early when the helper field holds null.
            getPrivateField<CacheDbHelper>("mDBHelper") ?: return result
            // Update time is stored in whole seconds, so for example 5500 ms becomes 5.
            val cur = System.currentTimeMillis() / 1000
            val cv = ContentValues().apply {
                put("key", key)
                put("data", byteArray)
                put("update_time", cur)
                put("validity", expire)
            }
            val getSQLiteDataBaseMehtod = commonDBCache.javaClass.getDeclaredMethod("getSQLiteDataBase")
            getSQLiteDataBaseMehtod.isAccessible = true
            val db = getSQLiteDataBaseMehtod.invoke(commonDBCache) as SQLiteDatabase
            val ret = db.insertWithOnConflict("db_cache", null, cv, SQLiteDatabase.CONFLICT_REPLACE)
            // insertWithOnConflict returns -1 on failure, so only a positive row id counts as
            // success.
            if (ret > 0) {
                result = true
                if (value is String) {
                    // Keep the in-memory cache of the store in sync with the written value
                    getPrivateField<ConcurrentHashMap<Any, Any>?>("mCache")?.put(key, value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
