/*
 * Holds the latest value for each data type under a (type, subType) key and converts it to and
 * from two flat maps: one keyed by type alone for entries with an empty subType, and one keyed by
 * "type###subType" text. The typed setters and getters use fixed keys with an empty subType.
 * Instance methods that touch the map lock on the snapshot, and getData hands out a copy.
 */
package com.galvolia.prirolia.datacenter

import com.galvolia.prirolia.model.Orientation
import kotlin.Pair

/**
 * 数据快照
 */
class DataCenterSnapShot() {

    /**
     * Configuration codes start at 1000, apart from the DataType codes 0 to 27, which share the
     * same map.
     */
    companion object {
        const val LOCAL_CONFIG = 1000
        const val REMOTE_CONFIG = 1001
        const val LANGUAGE_CONFIG = 1002
        const val THEME_CONFIG = 1003
        const val ORIENTATION = 1004
        const val POSITION = 1005

        /**
         * data1 旧集合
         * data2 新集合
         *
         * 合并两个集合，两者都为 null 时返回 null
         * */
        fun mergeData(
            data1: Map<Int, String>?,
            data2: Map<String, String>?
        ): HashMap<Pair<Int, String>, String>? {
            // Null is returned only when both inputs are null; an empty or single input still
            // gives a map.
            if (data1 == null && data2 == null) {
                return null
            }
            val result = HashMap<Pair<Int, String>, String>()
            data1?.forEach {
                result[Pair(it.key, "")] = it.value
            }
            // data2 is written last, so if a text key splits to a pair already set from data1, as
            // "5###" gives (5, ""), data2's value wins.
            data2?.forEach {
                val key = spiltTypeId(it.key)
                result[key] = it.value
            }
            return result
        }

        /**
         * 从 string 类型的 key，切割出 Pair<type,specialId> 二元组的key。
         * 兼容不存在 specialId 的情况
         * */
        fun spiltTypeId(typeId: String): Pair<Int, String> {
            // "25###front" gives (25, "front") and "1###a###b" gives (1, "a"). Plain "7" gives (7,
            // ""), and a type part that is not an integer falls back to DataType.ALTITUDE.
            return if (typeId.contains("###")) {
                val strings = typeId.split("###")
                if (strings.size >= 2) {
                    Pair(strings[0].toIntOrNull() ?: DataType.ALTITUDE, strings[1])
                } else {
                    Pair(typeId.toIntOrNull() ?: DataType.ALTITUDE, "")
                }
            } else {
                Pair(typeId.toIntOrNull() ?: DataType.ALTITUDE, "")
            }
        }

        /**
         * 生成 string 类型的 key
         * */
        fun getTypeId(type: Int, subType: String): String {
            // This is the inverse of spiltTypeId: (25, "front") gives "25###front".
            return "${type}###${subType}"
        }
    }

    private val data = HashMap<Pair<Int, String>, String>()

    constructor(data: HashMap<Pair<Int, String>, String>) : this() {
        this.data.putAll(data)
    }

    /**
     * 获取旧集合与新集合
     * */
    fun getCompatibleData(): Pair<HashMap<Int, String>, HashMap<String, String>> {
        val oldData = HashMap<Int, String>()
        val newData = HashMap<String, String>()
        // An empty subType sends an entry to the type-keyed map; others go to the text-keyed map.
        getData().forEach { (t, u) ->
            if (t.second.isEmpty()) {
                oldData[t.first] = u
            } else {
                newData[getTypeId(t.first, t.second)] = u
            }
        }
        return Pair(oldData, newData)
    }

    @Synchronized
    fun getData() = HashMap(data)

    @Synchronized
    fun initData(data: HashMap<Pair<Int, String>, String>) {
        this.data.putAll(data)
    }

    @Synchronized
    fun initFromCompatibleData(
        oldData: HashMap<Int, String>,
        newData: HashMap<String, String>
    ) {
        // Entries are added without clearing, and newData is applied second, so it overrides
        // oldData on a shared pair.
        oldData.forEach {
            this.data[Pair(it.key, "")] = it.value
        }
        newData.forEach {
            val setting = spiltTypeId(it.key)
            this.data[Pair(setting.first, setting.second)] = it.value
        }
    }

    /**
     * type 数据类型
     * subType 子类型
     * @return true 数据替换完成
     * @return false 需要替换的数据两次请求间不变。这代表不需要替换数据
     * */
    @Synchronized
    fun save(type: Int, subType: String, value: String): Boolean {
        // A missing key reads as null, so the first save of a value returns true.
        val now = data[Pair(type, subType)]
        return if (now == value) {
            false
        } else {
            data[Pair(type, subType)] = value
            true
        }
    }

    @Synchronized
    fun languageConfig(value: String) {
        data[Pair(LANGUAGE_CONFIG, "")] = value
    }

    @Synchronized
    fun localConfig(value: String) {
        data[Pair(LOCAL_CONFIG, "")] = value
    }

    @Synchronized
    fun orientation(value: String) {
        data[Pair(ORIENTATION, "")] = value
    }

    @Synchronized
    fun position(value: String) {
        data[Pair(POSITION, "")] = value
    }

    @Synchronized
    fun remoteConfig(value: String) {
        data[Pair(REMOTE_CONFIG, "")] = value
    }

    @Synchronized
    fun themeConfig(value: String) {
        data[Pair(THEME_CONFIG, "")] = value
    }

    @Synchronized
    fun time(value: String) {
        data[Pair(DataType.TIME, "")] = value
    }

    @Synchronized
    fun remove(type: Int, subType: String) {
        data.remove(Pair(type, subType))
    }

    @Synchronized
    fun getData(type: Int, subType: String): String? {
        return data[Pair(type, subType)]
    }

    @Synchronized
    fun languageConfig(): String {
        return data[Pair(LANGUAGE_CONFIG, "")] ?: ""
    }

    @Synchronized
    fun localConfig(): String {
        return data[Pair(LOCAL_CONFIG, "")] ?: ""
    }

    @Synchronized
    fun orientation(): Int {
        return try {
            // A missing entry and text that toInt cannot parse both fall back to ORIENTATION_0's
            // value.
            data[Pair(ORIENTATION, "")]?.toInt() ?: Orientation.ORIENTATION_0.value
        } catch (exception: Exception) {
            Orientation.ORIENTATION_0.value
        }
    }

    @Synchronized
    fun position(): String {
        return data[Pair(POSITION, "")] ?: ""
    }

    @Synchronized
    fun remoteConfig(): String {
        return data[Pair(REMOTE_CONFIG, "")] ?: ""
    }

    @Synchronized
    fun themeConfig(): String {
        return data[Pair(THEME_CONFIG, "")] ?: ""
    }
}
