/*
 * Wraps an existing Fragment as a function that always returns it.
 */
package com.ai.marki.camera2.biz.config

import androidx.fragment.app.Fragment

class ConfigFragmentProviderThree(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
