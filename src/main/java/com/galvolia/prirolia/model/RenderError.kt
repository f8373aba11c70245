/*
 * Render failure codes offset from BASE, with a lookup that turns a code into a fixed English
 * message.
 */
package com.galvolia.prirolia.model

object RenderError {
    const val BASE = 10000
    const val EGL_CREATE_FAILURE = BASE + 1
    const val CREATE_OFF_SCREEN_FAILURE = BASE + 2
    const val ATTACH_EGL_SURFACE_FAILURE = BASE + 3
    
    /**
     * Any other code, including BASE itself (10000), falls through to the generic else message.
     */
    fun getMsg(code: Int): String {
        return when (code) {
            EGL_CREATE_FAILURE -> {
                "Egl create failure."
            }
            CREATE_OFF_SCREEN_FAILURE -> {
                "Create off screen failure."
            }
            ATTACH_EGL_SURFACE_FAILURE -> {
                "Attach egl surface failure."
            }
            else -> "Undefine error."
        }
    }
}
