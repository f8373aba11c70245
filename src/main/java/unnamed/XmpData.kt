/*
 * Holds an XMP text with an index; toString prints only the text's length.
 */
package unnamed

/**
 * XMP数据类，存储XMP内容和索引信息
 */
data class XmpData(
    var content: String,    // XMP XML内容
    var index: Int
) {
    override fun toString(): String {
        return "XmpData(index=$index, contentLength=${content.length})"
    }
}
