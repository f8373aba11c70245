/*
 * Gson adapter storing ItemType as its integer code; reading accepts numbers, numeric strings and
 * null, mapping anything else to UNKNOWN.
 */
package com.galvolia.prirolia.jni

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ItemTypeIntAdapter : TypeAdapter<ItemType>() {
    override fun write(out: JsonWriter, value: ItemType?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.value)
        }
    }

    override fun read(`in`: JsonReader): ItemType {
        return when (`in`.peek()) {
            JsonToken.NULL -> {
                `in`.nextNull()
                ItemType.UNKNOWN
            }
            JsonToken.NUMBER -> {
                // Out-of-int-range numbers fall back to nextLong, and toInt keeps the low 32 bits:
                // 4294967297 becomes 1, IMAGE.
                val typeRawValue = try {
                    `in`.nextInt()
                } catch (ignored: Exception) {
                    try {
                        `in`.nextLong().toInt()
                    } catch (ignored: Exception) {
                        0
                    }
                }
                ItemType.fromInt(typeRawValue)
            }
            JsonToken.STRING -> {
                val typeRawValue = `in`.nextString()
                // "12" maps to MAP; non-numeric text becomes UNKNOWN.
                ItemType.fromInt(typeRawValue.toIntOrNull() ?: ItemType.UNKNOWN.value)
            }
            else -> {
                // Skipping consumes arrays, objects or booleans so the reader stays aligned with
                // the next value.
                `in`.skipValue()
                ItemType.UNKNOWN
            }
        }
    }
}
