/*
 * Holds a rectangle's position and size, parsed by Gson from the top, left, width and height JSON
 * fields.
 */
package app.ocr

import com.google.gson.annotations.SerializedName

data class Location2(
    @SerializedName("top")
    val top: Int,
    @SerializedName("left")
    val left: Int,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int
)
{
    override fun toString(): String {
        return "Location(top=$top, left=$left, width=$width, height=$height)"
    }
}
