/*
 * Note item whose build() takes Item's team build path.
 */
package com.ai.marki.watermark.model.items

class NoteTeamItem : NoteItem() {
    override fun build() {
        buildForTeamItem()
    }
}
