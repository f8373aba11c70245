/*
 * Fragment whose only behavior is supplying camera2_dummy_fragment as its layout.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.R
import com.ai.marki.common.app.BaseFragment

class DummyFragment : BaseFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.camera2_dummy_fragment
    }
}
