/*
 * Converts a list of protobuf ad source configs to and from a JSON array of Base64 strings for
 * Gson. Each element is the message's serialized bytes, encoded without line wraps. Reading is
 * lenient: a null or non-array value yields an empty list, and elements that are not strings or
 * fail to decode are skipped with a log entry, so one bad entry doesn't drop the rest. Writing
 * uses the same encoding, so each element it writes can be read back.
 */
package com.ai.marki.common.gromore.nonstandard

import android.util.Base64
import com.ai.marki.protobuf.NonStandardAdSourceConf
import com.dralavo.log.TaggedLog
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class AdSourceConfListAdapter : TypeAdapter<List<NonStandardAdSourceConf>>() {

    /**
     * Never throws. An error outside a single element, such as malformed JSON, is caught by the
     * outer block, and the items collected so far are returned.
     */
    override fun read(`in`: JsonReader): List<NonStandardAdSourceConf> {
        val list = mutableListOf<NonStandardAdSourceConf>()
        try {
            // Consuming the null token leaves the reader positioned for the next field.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return list
            }

            // skipValue consumes a whole object or scalar, so the enclosing document can still be
            // parsed.
            if (`in`.peek() != JsonToken.BEGIN_ARRAY) {
                `in`.skipValue()
                return list
            }

            `in`.beginArray()
            while (`in`.hasNext()) {
                try {
                    // Non-string elements are skipped; for example, [1, "abc"] keeps only the
                    // string's item.
                    if (`in`.peek() != JsonToken.STRING) {
                        `in`.skipValue()
                        continue
                    }
                    val base64String = `in`.nextString()
                    val bytes = Base64.decode(base64String, Base64.NO_WRAP)
                    val item = NonStandardAdSourceConf.parseFrom(bytes)
                    list.add(item)
                } catch (e: Exception) {
                    TaggedLog.error("NonStandardAdM", "NonStandardAdSourceConfListAdapter parse item error: ${e.message}")
                }
            }
            `in`.endArray()
        } catch (e: Exception) {
            TaggedLog.error("NonStandardAdM", "NonStandardAdSourceConfListAdapter read error: ${e.message}")
        }
        return list
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: List<NonStandardAdSourceConf>?) {
        if (value == null) {
            out.nullValue()
            return
        }

        out.beginArray()
        value.forEach { item ->
            try {
                val bytes = item.toByteArray()
                val base64String = Base64.encodeToString(bytes, Base64.NO_WRAP)
                out.value(base64String)
            } catch (e: Exception) {
                TaggedLog.error("NonStandardAdM", "NonStandardAdSourceConfListAdapter write item error: ${e.message}")
            }
        }
        out.endArray()
    }
}
