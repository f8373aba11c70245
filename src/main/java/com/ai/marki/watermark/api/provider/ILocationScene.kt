package com.ai.marki.watermark.api.provider

/**
 * Single-method callback that receives the chosen location scene as an integer.
 */
interface ILocationScene {
    fun setSelectLocationScene(locationScene: Int)
}
