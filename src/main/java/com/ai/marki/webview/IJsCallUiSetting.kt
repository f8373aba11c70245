/*
 * Lists the UI operations an implementer provides: photo selection with a limit and message,
 * adding and removing an action button, and verification picking, buying and state updates.
 */
package com.ai.marki.webview

interface IJsCallUiSetting {
    fun selectPhoto(maxLength: Int, maxLengthMsg: String, imgType: String)

    fun addActionBtn(text: String, tag: String)

    fun removeActionBtn()

    fun showVerifyPhotoPicker(verifyRemainCount: Int)

    fun buyVerificationCount()

    fun verifyStateChange(json: String)

}
