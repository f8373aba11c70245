/*
 * Enumerates cast types, each paired with its lowercase string value.
 */
package com.ai.marki.services.api.bean

enum class CastType(val value:String) {
    UNICAST("unicast"),
    BROADCAST("broadcast")
}
