/*
 * Listener with three state callbacks plus one that reports keyboard visibility and height.
 */
package com.ai.marki.watermark.voice

interface KeyBoardCheckListener {
    fun onNone()
    fun onPanel()
    fun onKeyboard()
    fun onKeyboardStateListener(isShow: Boolean, keyboardHeight: Int)
}
