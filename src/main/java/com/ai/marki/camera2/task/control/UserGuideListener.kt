/*
 * Implements the user guide listener with a gotoGuide method whose body is empty.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.common.widget.IUserGuideListener

class UserGuideListener : IUserGuideListener {
    override fun gotoGuide() {
    }
}
