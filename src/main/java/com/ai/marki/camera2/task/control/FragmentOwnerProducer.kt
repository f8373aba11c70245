package com.ai.marki.camera2.task.control

import androidx.fragment.app.Fragment

/**
 * Owner producer step for fragment.
 */
class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the fragment it was given; nothing new is created.
     */
    override fun invoke(): Fragment = fragment
}
