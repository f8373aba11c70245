/*
 * Sets up a generic flex container as a single non-wrapping row. Children are packed from the
 * start and centered on the cross axis. The optional configure block runs after these defaults, so
 * anything it sets wins.
 */
package com.ai.marki.watermark.core.spec

import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaFlexDirection
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaWrap

import app.shared.module.watermark.core.spec.FlexLayoutBase

class LayoutInit(val configure: (FlexLayoutBase.() -> Unit)?): (FlexLayoutBase) -> Unit {

    override fun invoke(view: FlexLayoutBase) {
        view.wrap(YogaWrap.NO_WRAP)
        view.flexDirection(YogaFlexDirection.ROW) //横向排列
        view.justifyContent(YogaJustify.FLEX_START)
        view.alignItems(YogaAlign.CENTER)//垂直居中
        view.alignContent(YogaAlign.FLEX_START)//水平自适应大小
        configure?.invoke(view)
    }
}
