/*
 * Generic holder for a status code, optional message, exception and typed data.
 */
package com.bi.musicstore.music

data class MusicResult<T>(
    val code: Int = 0,
    val msg: String? = null,
    val exception: Throwable? = null,
    val data: T? = null
)
