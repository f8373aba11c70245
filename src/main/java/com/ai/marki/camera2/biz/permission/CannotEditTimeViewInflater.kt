/*
 * Inflates the cannot-edit-time layout held by a ViewStub in the fragment's view.
 */
package com.ai.marki.camera2.biz.permission

import android.view.View
import android.view.ViewStub
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraFragment

internal fun CameraFragment.inflateCannotEditTimeView(): View? {
    val root = view
    val viewStub = root?.findViewById<ViewStub>(R.id.cannotEditTimeViewStub)
    // Null if the fragment has no view; after one inflation the stub leaves the hierarchy, so
    // later calls also return null.
    return viewStub?.inflate()
}
