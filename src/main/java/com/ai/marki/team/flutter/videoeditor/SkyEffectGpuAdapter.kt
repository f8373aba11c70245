/*
 * Wraps GPUEffect so it fits the SkyEffectClass callback interface. Creation, init, render and
 * destroy act on whichever effect object the caller passes in. The scene, metadata and touch
 * helpers act on the last instance that createEffect made.
 */
package com.ai.marki.team.flutter.videoeditor

import com.galvolia.prirolia.model.SecondaryScene
import com.yy.velvonia.SkyEffectClass
import com.yy.velvonia.SkyEffectInputContext

/**
 * 自定义 Effect 接口实现
 */
class SkyEffectGpuAdapter : SkyEffectClass {

    /**
     * This is null until createEffect runs. While it is null, the helper methods do nothing and
     * return an empty string or false.
     */
    private var gpuEffect: GPUEffect? = null

    override fun createEffect(): Any {
        gpuEffect = GPUEffect()
        return gpuEffect as GPUEffect
    }

    // 清理GPU渲染资源
    override fun destroyEffect(`object`: Any?) {
        // The cast needs a non-null GPUEffect, and any other argument throws.
        val usedEffect = `object` as GPUEffect
        usedEffect.destroy()
    }

    override fun initWithParams(gpuEffect: Any?, context: SkyEffectInputContext?, params: String?) {
        val usedEffect = gpuEffect as GPUEffect
        usedEffect.init(context, params)
    }

    //绘制水印并渲染入帧
    override fun renderVideo(gpuEffect: Any?, context: SkyEffectInputContext?): Long {
        // The context must be non-null because of the !! below, and renderFrame's Long result is
        // passed straight back.
        val effect = gpuEffect as GPUEffect
        //执行渲染操作
        return effect.renderFrame(context!!)
    }

    /**
     * 第二场景切换
     */
    fun setSecondaryScene(secondaryScene: SecondaryScene) {
        gpuEffect?.secondaryScene2 = secondaryScene
    }

    /**
     * 返回水印 metaData，没有时返回空串
     */
    fun getEffectName(): String {
        return gpuEffect?.watermarkMetaData ?: ""
    }

    /**
     * 转发触摸事件
     */
    fun dispatchTouch(index: Int, pointerX: Float, pointerY: Float, action: Int): Boolean {
        return gpuEffect?.notifyTouchEvent(index, pointerX, pointerY, action) ?: false
    }

}
