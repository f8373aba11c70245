/*
 * Note item whose build() takes Item's local build path.
 */
package com.ai.marki.watermark.model.items

class NoteLocalItem : NoteItem() {
    override fun build() {
        buildForLocalItem()
    }
}
