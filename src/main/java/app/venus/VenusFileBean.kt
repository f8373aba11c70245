/*
 * Holds one file entry read from JSON through the SerializedName keys. The setters are private, so
 * other code can read the fields but not change them. equals, hashCode and toString all cover the
 * same six fields. These include size, which is private and has no getter.
 */
package app.venus

import com.google.gson.annotations.SerializedName

/**
 * Class: VenusFileBean
 */
class VenusFileBean {

    /**
     * 模型文件类型标记
     */
    @SerializedName("type")
    var type: String = ""
        private set

    /** 文件列表（模型文件子文件路径）*/
    @SerializedName("file_list")
    var fileList: List<String> = ArrayList()
        private set

    /** md5 */
    @SerializedName("md5")
    var md5: String = ""
        private set

    /** 版本号 */
    @SerializedName("version")
    var version: String = ""
        private set

    /** zip 下载地址*/
    @SerializedName("zip_url")
    var zipUrl: String = ""
        private set

    /** zip 大小 */
    @SerializedName("size")
    private var size: Long = 0

    /**
     * Equality covers all six fields, and fileList is compared by content, so two separately
     * parsed copies of the same entry are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VenusFileBean) return false
        if (type != other.type) return false
        if (fileList != other.fileList) return false
        if (md5 != other.md5) return false
        if (version != other.version) return false
        if (zipUrl != other.zipUrl) return false
        if (size != other.size) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals with multiplier 31, so equal beans always
        // hash alike.
        var hash: Int = type.hashCode()
        hash = 31 * hash + fileList.hashCode()
        hash = 31 * hash + md5.hashCode()
        hash = 31 * hash + version.hashCode()
        hash = 31 * hash + zipUrl.hashCode()
        hash = 31 * hash + size.hashCode()
        return hash
    }

    override fun toString(): String {
        return ("VenusModelBean(type=" + type + ", fileList=" + fileList + ", md5=" + md5 + ", version=" + version + ", zipUrl=" + zipUrl + ", size=" + size + ")")
    }
}
