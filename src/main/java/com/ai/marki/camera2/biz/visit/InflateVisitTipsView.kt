/*
 * Inflates the visit tips stub on demand. Once inflated, a stub leaves the layout, so later calls
 * return null, as does a missing view.
 */
package com.ai.marki.camera2.biz.visit

import android.view.View
import android.view.ViewStub
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraFragment

/**
 * 按需加载拜访提示视图，视图或占位不存在时返回 null
 */
internal fun inflateVisitTipsView(control: CameraFragment): View? {
    return control.view?.findViewById<ViewStub>(R.id.visitTipsViewStub)?.let { stub ->
        stub.inflate()
    }
}
