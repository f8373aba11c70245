/*
 * Week item whose build() takes Item's team build path.
 */
package com.ai.marki.watermark.model.items

class WeekTeamItem : WeekItem() {
    override fun build() {
        buildForTeamItem()
    }
}
