/*
 * Adapts a plate-string callback by forwarding the user's typed other plate to the handler.
 */
package com.ai.marki.imgaiprocess.ui.type

class UserInputOtherPlateHandler(private val receiver: CarLicenseHandler) :
    (otherPlate: String) -> Unit {

    override fun invoke(otherPlate: String) {
        receiver.onUserInputOtherPlate(otherPlate)
    }
}
