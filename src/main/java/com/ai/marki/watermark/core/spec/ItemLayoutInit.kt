/*
 * Sets up a watermark item row. It sets the id and item type, applies non-wrapping horizontal flex
 * defaults with children centered vertically, and runs the optional configure block last so it can
 * override any default.
 */
package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.api.ItemType
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaFlexDirection
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaWrap

import app.shared.module.watermark.core.spec.ItemLayout

class ItemLayoutInit(
    val id: Int,
    val type: ItemType,
    val configure: (ItemLayout.() -> Unit)?): (ItemLayout) -> Unit {

    override fun invoke(view: ItemLayout) {
        view.id(id)
        view.wrap(YogaWrap.NO_WRAP)
        view.flexDirection(YogaFlexDirection.ROW) //横向排列
        view.justifyContent(YogaJustify.FLEX_START)
        view.alignItems(YogaAlign.CENTER)//垂直居中
        view.alignContent(YogaAlign.FLEX_START)//水平自适应大小
        view.type(type)
        // Only TEXT, LOCATION and IMAGE items are marked editable, and other types keep
        // ItemLayout's own editable setting.
        if(type == ItemType.TEXT || type == ItemType.LOCATION || type == ItemType.IMAGE) {
            view.editable(true)
        }
        configure?.invoke(view)
    }
}
