package com.ai.marki.album.ui.adapter

/** Frees what a preview page holds (players, decoders) when the page closes. */
fun interface ResourceReleaser {
    fun release()
}
