/*
 * Supplies the toolbar's six child views as an array, looking each one up by id on every call.
 * Every entry is null while the fragment has no view.
 */
package com.ai.marki.camera2.biz.config

import android.view.View
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraFragment

/**
 * desc 工具栏的子控件，页面视图不存在时对应项为 null
 */
internal class ToolBarChildren(private val owner: CameraFragment) : () -> Array<View?> {

    override fun invoke() = arrayOf<View?>(
        owner.view?.findViewById(R.id.moreBtn),
        owner.view?.findViewById(R.id.moreRedDotFy),
        owner.view?.findViewById(R.id.flashBtn),
        owner.view?.findViewById(R.id.puzzleBtn),
        owner.view?.findViewById(R.id.verify),
        owner.view?.findViewById(R.id.lensFacingBtn),
        )
}
