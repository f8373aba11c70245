/*
 * Tells onCameraFrameAvailable whether frames come from an analyzer or preview surface.
 */
package com.zalsaza.toolbox.camera.core;

public enum  FrameAvailableType {
    ANALYZER,//获取单独的analyzer
    SURFACE,//SURFACE预览
}
