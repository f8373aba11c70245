/*
 * Inflates the filter-name tip stub in the fragment's view and casts it to TipView; inflation
 * takes the stub out of the hierarchy, so it is found only once.
 */
package com.ai.marki.camera2.biz.config

import android.view.View
import android.view.ViewStub
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.R
import com.ai.marki.camera2.widget.widget.TipView

internal class FilterNameTipViewProvider(
    private val owner: CameraFragment
) : () -> TipView {
    override fun invoke(): TipView {
        val stub = owner.view?.findViewById<ViewStub>(R.id.filterNameTipViewStub)
        val view: View? = stub?.inflate()
        return view as TipView
    }
}
