/*
 * Builds a new Gson on each call, with UriInOut handling Uri values.
 */
package com.ai.marki.album.ns.entry

import android.net.Uri
import com.ai.marki.album.util.UriInOut
import com.google.gson.Gson
import com.google.gson.GsonBuilder

val GsonProvider: () -> Gson = { GsonBuilder().registerTypeAdapter(Uri::class.java, UriInOut()).create() }
