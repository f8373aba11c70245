package com.bi.musicstore.music

/** The host's theme for the store's screens; 0 keeps the store's own theme. */
interface IThemeService {
    fun getThemeRes(): Int
}
