/*
 * Lists two address styles: the full address, or only the region part.
 */
package com.ai.marki.location.api.bean

enum class AddressStyle {
    FullAddress,

    RegionAddress
}
