/*
 * Each call builds a new Gson that serializes and parses Uri values through UriInOut, for callers
 * expecting a Gson-producing function.
 */
package com.ai.marki.album.ui.activity

import android.net.Uri
import com.ai.marki.album.util.UriInOut
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonProvider : () -> Gson {

    override operator fun invoke(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(Uri::class.java, UriInOut())
            .create()
    }
}
