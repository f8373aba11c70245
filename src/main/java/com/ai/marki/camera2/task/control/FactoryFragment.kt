/*
 * Wraps one fixed fragment as a producer function that returns that same instance on every call.
 */
package com.ai.marki.camera2.task.control

import androidx.fragment.app.Fragment

class FactoryFragment(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
