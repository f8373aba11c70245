/*
 * Builds a new Gson on each call that reads and writes Uri values through UriInOut.
 */
package com.ai.marki.album.viewmodel

import android.net.Uri
import com.ai.marki.album.util.UriInOut
import com.google.gson.Gson
import com.google.gson.GsonBuilder

private object GsonFactory : () -> Gson {
    override fun invoke(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(
                Uri::class.java,
                UriInOut()
            ).create()
    }
}
