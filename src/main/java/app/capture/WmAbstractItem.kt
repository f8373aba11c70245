/*
 * Gson model for one entry whose content has the same list-of-string-lists shape WmAbstract
 * parses; every field may be null.
 */
package app.capture

import com.google.gson.annotations.SerializedName

data class WmAbstractItem(
    @field:SerializedName("content")
    val content: List<List<String>>? = null,
    @field:SerializedName("markiId")
    val markiId: String? = null,
    @field:SerializedName("markiName")
    val markiName: String? = null
)
