/*
 * Pairs recognized text with its Location2 box, parsed by Gson from the words and location fields.
 */
package app.ocr

import com.google.gson.annotations.SerializedName

data class RecognizerObject(
    @SerializedName("words")
    val words: String,
    @SerializedName("location")
    val location: Location2
)
{
    override fun toString(): String {
        return "RecognizerObject(words=$words, location=$location)"
    }
}
