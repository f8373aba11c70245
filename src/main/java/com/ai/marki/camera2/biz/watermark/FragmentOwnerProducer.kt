/*
 * Wraps one fixed Fragment as a no-argument function that returns that same Fragment on every
 * call.
 */
package com.ai.marki.camera2.biz.watermark

import androidx.fragment.app.Fragment

/**
 *<pre>
 * Description: 获取 [Fragment]
 *</pre>
 */
internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
