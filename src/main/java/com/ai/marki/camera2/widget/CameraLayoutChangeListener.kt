package com.ai.marki.camera2.widget

/**
 * Camera2控件变化监听
 */
interface CameraLayoutChangeListener {

    /**
     * 布局变化时
     * @param previewWidth 预览框宽度
     * @param previewHeight 预览框高度
     * @param toolbarLightTheme 工具条背景是否浅色
     * @param controllerPanelLightTheme 控制面板背景是否浅色
     */
    fun onCameraLayoutChange(
        previewWidth: Int,
        previewHeight: Int,
        toolbarLightTheme: Boolean,
        controllerPanelLightTheme: Boolean
    )
}
