/*
 * Passes image selector results on to the app by posting them as an event on the Sly message bus.
 */
package com.ai.marki.album.ns.activity

import com.ai.marki.album.event.AlbumPreivewSelectorResultEvent
import com.dralavo.imageselector.LocalResource
import com.dralavo.imageselector.SelectorReturnResultCallback
import tv.athena.core.sly.Sly

/**
 * 接收图片选择器的回调结果
 */
internal class AlbumSelectorResultCallback : SelectorReturnResultCallback {

    override fun onSelectReturnResult(results: ArrayList<LocalResource>) {
        // No filtering is done, so an empty selection is posted too.
        Sly.postMessage(AlbumPreivewSelectorResultEvent(results))
    }
}
