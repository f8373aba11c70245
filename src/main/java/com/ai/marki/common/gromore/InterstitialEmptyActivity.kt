/*
 * Transparent placeholder activity for an interstitial ad. It starts with an ad code, and on its
 * first resume it posts AdActivityShowEvent through Sly, carrying itself. It subscribes to Sly in
 * onCreate and unsubscribes in onDestroy. It finishes on AdCloseEvent or AdDismissEvent, on a
 * content tap after two seconds, or at once when no code is given.
 */
package com.ai.marki.common.gromore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.ai.marki.common.R
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.gromore.bean.AdActivityShowEvent
import com.ai.marki.common.gromore.bean.AdCloseEvent
import com.ai.marki.common.gromore.util.AdDismissEvent
import com.ai.marki.common.widget.Toolbar
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar
import java.io.IOException
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class InterstitialEmptyActivity : BaseActivity() {

    companion object {

        /**
         * The AD_CODE extra key must match the key initData reads. A missing or empty code makes
         * onResume finish the activity.
         */
        fun start(activity: Activity, adCode: String) {
            val intent = Intent(activity, InterstitialEmptyActivity::class.java)
            intent.putExtra("AD_CODE", adCode)
            activity.startActivity(intent)
        }
    }

    /**
     * Lets onResume post the show event only once, not each time the activity returns to the
     * front.
     */
    private var adShown = false

    private var adCode = ""
    var contentView2: View? = null

    override fun getLayoutId(): Int = R.layout.activity_interstitial_empty

    @Throws(IOException::class)
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        adCode = intent.getStringExtra("AD_CODE") ?: ""
        contentView2 = findViewById(R.id.main)
        if (contentView2 != null) {
            // The tap-to-close listener is attached only after 2000 ms, so taps in the first two
            // seconds do nothing.
            contentView2?.postDelayed(clickListenerTask, 2000L)
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor("#FFFFFFFF")
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor("#FFFFFFFF")
            .init()
    }

    @MessageBinding
    fun onAdCloseEvent(event: AdCloseEvent) {
        TaggedLog.info("InterstitialEmptyActivity", "AdCloseEvent ")
        finish()
    }

    @MessageBinding
    fun onAdDismissEvent(event: AdDismissEvent) {
        TaggedLog.info("InterstitialEmptyActivity", "onAdDismissEvent ")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.decorView.setBackgroundResource(android.R.color.transparent)
        // A transparent window and decor background, with no layout limits, let the activity cover
        // the full screen behind the ad without drawing its own background.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onCreate(savedInstanceState)
        TaggedLog.info("InterstitialEmptyActivity", "onCreate ")
        Sly.subscribe(this)
    }

    override fun onDestroy() {
        // If the activity closes within two seconds, this stops the pending task from running
        // later.
        contentView2?.removeCallbacks(clickListenerTask)
        Sly.unSubscribe(this)
        super.onDestroy()
        TaggedLog.info("InterstitialEmptyActivity","onDestroy ${hashCode()}")
    }

    override fun onResume() {
        super.onResume()
        if (!adShown) {
            TaggedLog.info(
                "InterstitialEmptyActivity",
                "onResume adCode=$adCode ${hashCode()}"
            )
            if (adCode.isNotEmpty()) {
                val event = AdActivityShowEvent(adCode, this)
                Sly.postMessage(event)
                adShown = true
            } else {
                finish()
            }
        }
    }

    private val clickListenerTask = Runnable {
        attachContentClick()
    }

    fun attachContentClick() {
        contentView2?.setOnClickListener { view -> onContentClick(view) }
    }

    fun onContentClick(view: View) {
        TaggedLog.info("InterstitialEmptyActivity", "content click ")
        finish()
    }

    /**
     * Replaces the view that attachContentClick and onDestroy use. Calling it after the delayed
     * task has run leaves the new view without a click listener.
     */
    fun setContent(view: View?) {
        this.contentView2 = view
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? = null
}
