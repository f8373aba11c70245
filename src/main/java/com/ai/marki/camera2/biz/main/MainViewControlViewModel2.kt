/*
 * Returns the MainViewModel scoped to the fragment's activity, shared by every caller in that
 * activity; throws when the fragment is detached.
 */
package com.ai.marki.camera2.biz.main

import androidx.lifecycle.ViewModelProvider

import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainViewModel

internal class MainViewControlViewModel2(
    private val owner: CameraFragment
) : () -> MainViewModel {

    override fun invoke(): MainViewModel {
        return ViewModelProvider(owner.requireActivity()).get(MainViewModel::class.java)
    }

}
