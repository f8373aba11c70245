/*
 * Organization item whose build() takes Item's local build path.
 */
package com.ai.marki.watermark.model.items

class OrganizationLocalItem : OrganizationItem() {
    override fun build() {
        buildForLocalItem()
    }
}
