/*
 * Time item whose build() takes Item's team build path.
 */
package com.ai.marki.watermark.model.items

class TimeTeamItem : TimeItem() {
    override fun build() {
        buildForTeamItem()
    }
}
