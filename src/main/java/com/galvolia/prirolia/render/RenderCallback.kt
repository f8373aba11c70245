package com.galvolia.prirolia.render

import com.galvolia.prirolia.render.exception.RenderError
import java.util.ArrayList

/**
 * One render can return several bitmaps through a list, while a failure arrives as a RenderError
 * rather than an exception.
 */
interface RenderCallback {
    /**
     * 渲染成功回调。
     * 返回的结果为 [RenderResult] 的集合。
     *
     * Succeed to render image. Will return a set of [RenderResult].
     *
     * @param bitmapList 多张图集合。 All bitmap list.
     */
    fun onRenderSuccess(bitmapList: ArrayList<RenderResult>)

    /**
     * 渲染失败回调。
     *
     * Renders a failed callback. The incoming parameter is a render error.
     *
     * @param renderError 错误信息  Error message.
     */
    fun onRenderFailure(renderError: RenderError)
}
