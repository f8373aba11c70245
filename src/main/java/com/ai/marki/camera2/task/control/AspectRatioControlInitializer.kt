/*
 * Builds a TaskAspectRatioControl on demand as a function object, passing it the task camera
 * fragment and its config view control.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.camera2.task.TaskCameraFragment

internal class AspectRatioControlInitializer(
    private val owner: TaskCameraFragment,
    private val control: TaskConfigViewControl
) : () -> TaskAspectRatioControl {

    override fun invoke(): TaskAspectRatioControl {
        return TaskAspectRatioControl(owner, control)
    }
}
