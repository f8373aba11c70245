/*
 * Shows the content string from an item's config, set when an item context is applied rather than
 * from a live source.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.core.bean.WatermarkItemContext
import app.module.main.watermark.core.spec.ItemContentSpec

class ItemContentView(context: Context, owner: LifecycleOwner, viewSpec: ItemContentSpec) :
    WmTextView(context, owner, viewSpec) {

    override fun setItemContext(itemContext: WatermarkItemContext) {
        // Items of any other type leave the text unchanged.
        if (itemContext.type == ItemType.TEXT) {
            text = itemContext.config.content
        }
    }

}
