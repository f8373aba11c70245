/*
 * Each invocation builds a new Gson that reads and writes android Uri values through UriInOut,
 * with default settings otherwise.
 */
package com.ai.marki.album.viewmodel

import android.net.Uri
import com.ai.marki.album.util.UriInOut
import com.google.gson.Gson
import com.google.gson.GsonBuilder

private object GsonProvider : () -> Gson {
    override fun invoke(): Gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriInOut()).create()
}
