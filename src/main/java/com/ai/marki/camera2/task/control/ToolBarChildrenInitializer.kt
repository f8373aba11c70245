/*
 * Collects the back, more, flash and lens facing buttons from the fragment's view into an array,
 * in that order.
 */
package com.ai.marki.camera2.task.control

import android.widget.ImageView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.task.TaskCameraFragment

internal class ToolBarChildrenInitializer(private val owner: TaskCameraFragment) : () -> Array<ImageView> {
    override fun invoke(): Array<ImageView> {
        // requireView throws if the fragment's view has not been created yet, so this must be
        // invoked only after the view exists.
        return arrayOf(
            owner.requireView().findViewById<ImageView>(R.id.backBtn),
            owner.requireView().findViewById<ImageView>(R.id.moreBtn),
            owner.requireView().findViewById<ImageView>(R.id.flashBtn),
            owner.requireView().findViewById<ImageView>(R.id.lensFacingBtn)
        )
    }
}
