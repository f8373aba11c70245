/*
 * Exposes a fixed Fragment as a no-argument function returning that same instance.
 */
package com.ai.marki.camera2.task.control

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
