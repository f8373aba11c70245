/*
 * Glide listener for a push banner image preload. On success, it queues a PushBannerDialog under
 * the AdvertiseDialog key and resets the view model's operationPopupResult. A failure is only
 * logged and leaves the result untouched. Both callbacks return true, so Glide does not pass the
 * result on to the target.
 */
package com.ai.marki.camera2.biz.main

import android.graphics.drawable.Drawable
import com.ai.marki.camera2.biz.PopupResult
import com.ai.marki.camera2.view.dialog.PushBannerDialog
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralavo.log.TaggedLog

/**
 * 推送窗口图片预加载监听器
 */
class PushBannerPreloadListener(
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
            "preload image failed, url=${popupResult.imageUrl}",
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
            "preload image success, url=${popupResult.imageUrl}",
        )
        // 预加载推送窗口图片完成后，将推送窗口以优先级 90 放入弹窗队列里面
        control.dialogQueue?.offer("AdvertiseDialog",
            {
                // The lambda runs only when the queue asks for the dialog, so the dialog is built
                // then from the captured imageUrl and jumpLink.
                TaggedLog.error("PriorityDialog", "PushBannerDialog load success")
                PushBannerDialog.create(
                    popupResult.imageUrl,
                    popupResult.jumpLink
                )
            },
            90
        )
        // 弹窗数据只使用一次，故下一步置空
        control.viewModel.operationPopupResult.postValue(
            PopupResult(0, "", "", "", "")
        )
        return true
    }
}
