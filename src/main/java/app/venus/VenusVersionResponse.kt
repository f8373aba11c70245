/*
 * Carries a list of Venus file beans on top of BasicRestResponse and offers two views of it.
 * groupByType and getFilesByType both collect beans by type. Both sort with compareVersion in
 * reverse, so the highest version is first in each list. data itself is never reordered.
 */
package app.venus

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

/**
 * Class: VenusVersionResponse
 * Description:
 * 获取 venus 最新的文件版本
 */
class VenusVersionResponse : BasicRestResponse() {

    @SerializedName("data")
    var data: List<VenusFileBean> = ArrayList()
        private set

    fun groupByType(): Map<String, List<VenusFileBean>> {
        // mutableMapOf keeps types in the order they are first met.
        val map = mutableMapOf<String, MutableList<VenusFileBean>>()
        for (bean in this.data) {
            if (map.containsKey(bean.type)) {
                map[bean.type]?.add(bean)
            } else {
                map[bean.type] = mutableListOf(bean)
            }
        }
        // newest to last
        for (entry in map) {
            entry.value.sortWith { o1, o2 -> compareVersion(o2.version, o1.version) }
        }
        return map
    }

    /**
     * 根据文件类型过滤数据
     */
    fun getFilesByType(type: String): MutableList<VenusFileBean> {
        // A fresh list is built on each call; a type with no entries gives an empty list.
        val list = mutableListOf<VenusFileBean>()
        for (bean in this.data) {
            if (bean.type == type) {
                list.add(bean)
            }
        }
        // newest to last
        list.sortWith { o1, o2 -> compareVersion(o2.version, o1.version) }
        return list
    }

    /**
     * Compares dot-separated parts as integers, with missing or non-numeric parts counting as 0,
     * and falls back to string order only on a full tie; e.g. 1.10 beats 1.9 since 10 > 9, while
     * 1.0 and 1 tie numerically and string order then puts 1.0 after 1.
     */
    private fun compareVersion(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return a.compareTo(b)
    }

    override fun toString(): String {
        return "code=${code} msg=${msg} data=${this.data}"
    }
}
