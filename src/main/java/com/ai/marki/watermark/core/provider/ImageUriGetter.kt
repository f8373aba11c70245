/*
 * Resolves an image URI for an image provider as a callable.
 */
package com.ai.marki.watermark.core.provider

import com.ai.marki.watermark.api.ItemType
import shared.app.feature.watermark.core.provider.ImageProvider

class ImageUriGetter(private val provider: ImageProvider) : () -> String? {
    override fun invoke(): String? {
        // Editable IMAGE items return their config content as is, even when it is null or empty;
        // all others return the spec's image URI.
        return if (provider.itemContext?.type == ItemType.IMAGE && provider.spec.isEditable()) {
            provider.itemContext.config.content
        } else {
            provider.spec.getImageUri()
        }
    }
}
