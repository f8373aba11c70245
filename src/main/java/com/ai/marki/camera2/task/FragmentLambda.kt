/*
 * Wraps one fixed fragment as a no-argument function that returns it.
 */
package com.ai.marki.camera2.task

import androidx.fragment.app.Fragment

class FragmentLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
