package com.ai.marki.common.gromore.interstitialad

import android.util.Base64
import com.ai.marki.protobuf.CommAdvConf
import com.dralavo.log.TaggedLog
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Stores a CommAdvConf as a Base64 string of its protobuf bytes, like AdSourceConfListAdapter does
 * for each source config. A null, a non-string value or bytes that fail to parse read as null.
 */
class CommAdvConfAdapter : TypeAdapter<CommAdvConf>() {

    override fun read(`in`: JsonReader): CommAdvConf? {
        if (`in`.peek() != JsonToken.STRING) {
            `in`.skipValue()
            return null
        }
        return try {
            CommAdvConf.parseFrom(Base64.decode(`in`.nextString(), Base64.NO_WRAP))
        } catch (e: Exception) {
            TaggedLog.error("CommAdvConfAdapter", "read error: ${e.message}")
            null
        }
    }

    override fun write(out: JsonWriter, value: CommAdvConf?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP))
        }
    }
}
