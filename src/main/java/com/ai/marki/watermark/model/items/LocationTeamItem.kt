/*
 * Location item whose build() takes Item's team build path.
 */
package com.ai.marki.watermark.model.items

class LocationTeamItem : LocationItem() {
    override fun build() {
        buildForTeamItem()
    }
}
