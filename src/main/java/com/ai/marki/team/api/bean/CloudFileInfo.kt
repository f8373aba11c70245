/*
 * Describes one cloud file; only cover and url can change after creation, and size defaults to -1.
 */
package com.ai.marki.team.api.bean

data class CloudFileInfo(
    val fileName: String = "",
    var cover: String = "",
    var url: String = "",
    val md5: String = "",
    val size: Long = -1,
    val ext: String = ""
) {

}
