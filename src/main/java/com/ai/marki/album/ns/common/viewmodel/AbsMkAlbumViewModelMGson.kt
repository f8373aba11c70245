/*
 * Provides one shared Gson, built on first use under a lock, that handles Uri values through
 * UriInOut.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.net.Uri
import com.ai.marki.album.util.UriInOut
import com.google.gson.GsonBuilder

internal val mGson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    GsonBuilder().registerTypeAdapter(Uri::class.java,UriInOut()).create()
}
