/*
 * RxJava mapping that copies only the watermark key, name and meta of a MediaExif into a new
 * WatermarkMeta.
 */
package com.ai.marki.videoeditor.viewmodel

import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.watermark.api.bean.WatermarkMeta

import io.reactivex.functions.Function

object MediaExifToWatermarkMeta : Function<MediaExif, WatermarkMeta> {

    override fun apply(it: MediaExif): WatermarkMeta {
        return WatermarkMeta(
            key = it.watermarkKey,
            name = it.watermarkName,
            meta = it.watermarkMeta
        )
    }
}
