/*
 * Fetches the NonStandardAdViewModel scoped to the fragment's activity, so callers in that
 * activity share one instance; throws when the fragment is detached.
 */
package com.ai.marki.camera2.biz.main

import androidx.lifecycle.ViewModelProvider

import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.common.gromore.nonstandard.NonStandardAdViewModel

internal class MainViewControlAdViewModel2(
    private val owner: CameraFragment
) : () -> NonStandardAdViewModel {

    override fun invoke(): NonStandardAdViewModel {
        return ViewModelProvider(owner.requireActivity()).get(NonStandardAdViewModel::class.java)
    }

}
