/*
 * Shared Gson instance, created on first use, that reads and writes Uri values through UriInOut.
 */
package com.ai.marki.album.ns.viewmodel

import android.net.Uri
import com.ai.marki.album.util.UriInOut
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal val mGson: Gson by lazy { GsonBuilder().registerTypeAdapter(Uri::class.java, UriInOut()).create() }
