/*
 * Handler item whose build() takes Item's local build path.
 */
package com.ai.marki.watermark.model.items

class HandlerLocalItem : HandlerItem() {
    override fun build() {
        buildForLocalItem()
    }
}
