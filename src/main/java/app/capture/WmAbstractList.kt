/*
 * Gson model for the top-level list of WmAbstractItem entries, null when absent.
 */
package app.capture

import com.google.gson.annotations.SerializedName

data class WmAbstractList(
    @field:SerializedName("markiList")
    val markiList: List<WmAbstractItem>? = null
)
