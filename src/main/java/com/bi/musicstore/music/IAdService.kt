/*
 * Host-supplied ad provider: builds an ad view in a container, then pauses, resumes and destroys
 * it.
 */
package com.bi.musicstore.music

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

/**
 * Desc: 广告服务接口
 */
interface IAdService {
    fun createAdView(activity: Activity, container: FrameLayout): View?
    fun pause()
    fun resume()
    fun destroy()
}
