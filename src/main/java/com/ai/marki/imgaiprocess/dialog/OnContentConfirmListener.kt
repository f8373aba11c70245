/*
 * Callback through which the meter dialog hands over confirmed text.
 */
package com.ai.marki.imgaiprocess.dialog

interface OnContentConfirmListener {
    fun onContentConfirm(content: String)
}
