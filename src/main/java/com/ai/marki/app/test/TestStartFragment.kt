/*
 * Test fragment with no action bar that builds a CustomSplashAdData from an image link, a video
 * link and the number 5. It then adds a CustomSplashAdRender for that data to the adContainer
 * FrameLayout.
 */
package com.ai.marki.app.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ai.marki.R
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.gromore.customcontainer.CustomSplashAdData
import com.ai.marki.common.gromore.customcontainer.CustomSplashAdRender
import com.ai.marki.common.widget.Toolbar

class TestStartFragment : BaseFragment() {

    override val layoutResId: Int
        get() = R.layout.test_start_fragment

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        val data = CustomSplashAdData(
            "https://media.example/splash/ad_image.jpg",
            "https://media.example/splash/ad_video.mp4", 5
        )
        // requireView and requireContext throw IllegalStateException if called before the view or
        // context is available.
        requireView().findViewById<FrameLayout>(R.id.adContainer)
            .addView(
                CustomSplashAdRender(
                    requireContext(),
                    data,
                    this,
                    "youtuiad"
                )
            )
    }

    override fun onCreateActionBar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    /**
     * Only defers to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
