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

    /**
     * Keys keep the order in which each type first appears. Empty data gives an empty map.
     */
    fun groupByType(): Map<String, List<VenusFileBean>> {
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
            // This is a plain string compare, highest first, not a numeric one. For example,
            // "1.9", "1.2", "1.10" sort in that order.
            entry.value.sortWith { o1, o2 -> o2.version.compareTo(o1.version) }
        }
        return map
    }

    /**
     * 根据文件类型过滤数据
     */
    fun getFilesByType(type: String): MutableList<VenusFileBean> {
        // A new list on each call. It is empty when no bean has the type.
        val list = mutableListOf<VenusFileBean>()
        for (bean in this.data) {
            if (bean.type == type) {
                list.add(bean)
            }
        }
        // newest to last
        list.sortWith { o1, o2 -> o2.version.compareTo(o1.version) }
        return list
    }

    override fun toString(): String {
        return "code=${code} msg=${msg} data=${this.data}"
    }
}
