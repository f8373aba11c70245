/*
 * Glide listener for an operation popup's image preload. When the image is ready, it queues the
 * popup as an AdvertiseDialog and resets the view model's operationPopupResult. A failed load is
 * only logged, so the popup is neither queued nor cleared. Both callbacks return true, which tells
 * Glide the event is handled and keeps the target's own callbacks from running.
 */
package com.ai.marki.camera2.biz.main

import com.ai.marki.camera2.api.event.AdvertiseDialogProvider
import android.graphics.drawable.Drawable
import com.ai.marki.camera2.biz.PopupResult
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralavo.log.TaggedLog

/**
 * 运营弹窗图片预加载监听器
 */
class OperationPopupPreloadListener(
    private val popupResult: PopupResult,
    private val control: MainViewControl
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        TaggedLog.info(
            "MainViewControl",
            "preload image failed, url=${popupResult.imageUrl}"
        )
        return true
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        TaggedLog.info(
            "MainViewControl",
            "preload image success, url=${popupResult.imageUrl}"
        )
        // 预加载运营弹窗图片完成后，将单图弹窗放入弹窗队列里面
        control.dialogQueue?.offer("AdvertiseDialog", AdvertiseDialogProvider(popupResult))
        // 弹窗数据只使用一次，故下一步置空
        control.viewModel.operationPopupResult.postValue(
            PopupResult(0, "", "", "", "")
        )
        return true
    }
}
