package com.ai.marki.camera2.task.autobrightnessfilter.preview

import com.ai.marki.camera2.biz.config.CameraEffect

/** The effect the preview filter view model applied, under the preview's effect id. */
internal data class ActiveFilter(val filterId: Int, val effect: CameraEffect)
