package com.dralavo.imageselector

/**
 * Set when a screen opened from a selection (an editor, an export) should have that selection
 * cleared once the user comes back to it; the selecting screen reads and resets it.
 */
object SelectionFlag {
    @JvmStatic
    var isEnabled = false
}
