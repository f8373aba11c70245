/*
 * Lets Gson store an android Uri as a plain JSON string and rebuild it with Uri.parse.
 */
package com.ai.marki.album.util

import android.net.Uri

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Gson adapter that writes a [Uri] as its string form and parses it back.
 */
class UriInOut : JsonSerializer<Uri>, JsonDeserializer<Uri> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Uri {
        return Uri.parse(json?.asString)
    }

    override fun serialize(src: Uri?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
       // A null src becomes the string "null", since Kotlin's toString on a nullable receiver does
       // not throw.
       return  JsonPrimitive(src.toString())
    }
}
