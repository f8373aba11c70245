/*
 * Date item whose build() takes Item's local build path.
 */
package com.ai.marki.watermark.model.items

class DateLocalItem : DateItem() {
    override fun build() {
        buildForLocalItem()
    }
}
