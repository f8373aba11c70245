/*
 * Renders a custom splash ad as a FrameLayout that shows either an image or a video, overlays
 * skip, mute and icon controls, and reports progress to a CustomSplashAdStatusListener.
 * Construction subscribes to Sly lifecycle events, picks the image or video loader and starts a
 * 3-second load timeout. The loader's ready callback marks the ad shown, cancels the timeout, adds
 * the controls and starts the countdown. The flags hasShow, hasClickAd, hasGivenShareAd and
 * isOnStop gate clicks and shake reports, so each is reported at most once and only after the ad
 * is visible.
 */
package com.ai.marki.common.gromore.customcontainer

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.ai.marki.common.R
import com.ai.marki.common.event.StartFragmentLifecycleEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.bumptech.glide.Glide
import com.dralavo.log.TaggedLog

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

/**
 * Every report goes through statusListener?, so anything raised before setAdStatusListener is
 * called is skipped, and init already starts loading.
 */
class CustomSplashAdRender(
    context: Context,
    private val adData: CustomSplashAdData,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val adnName: String
) :
    FrameLayout(context),
    LifecycleObserver, SensorEventListener {

    /**
     * Set by on_stop and cleared by on_resume; while it is true, shakes are not reported.
     */
    private var isOnStop: Boolean = false
    private var videoContainer: CustomSplashAdVideoRender? = null
    private var imageContainer: CustomSplashAdImageRender? = null
    private var timerJob: Job? = null
    /**
     * Starts true, so the first tap on the mute button unmutes.
     */
    private var mute: Boolean = true

    private var loadResTimerJob: Job? = null

    /**
     * Set once the image or video is ready. Clicks and shakes are ignored until then, and if it is
     * already true after the loaders are set up, the load timeout is not started.
     */
    private var hasShow: Boolean = false
    private var hasClickAd: Boolean = false
    /**
     * Ensures onSplashAdGiveShark is reported at most once per render.
     */
    private var hasGivenShareAd: Boolean = false
    private var sensorManager: SensorManager? = null
    /**
     * Timestamp of the last processed accelerometer sample; starting at 0 lets the first sample
     * pass the 100 ms gate.
     */
    private var lastUpdate: Long = 0
    private var lastX: Float = 0.0f
    private var lastY: Float = 0.0f
    private var lastZ: Float = 0.0f
    /**
     * Compared against the scaled change in acceleration computed in onSensorChanged.
     */
    private val SHAKE_THRESHOLD: Int = 500

    /**
     * Milliseconds to wait for the ad resource before reporting a load error.
     */
    private val LOAD_RESOURCE_TIMEOUT = 3000L

    private var statusListener: CustomSplashAdStatusListener? = null

    companion object {
        private const val TAG = "CustomSplashAdRender"
    }

    /**
     * Loading and the accelerometer listener both start here, at construction, not when the view
     * is attached.
     */
    init {
        Sly.subscribe(this)
        initContainer()
        initSensor()
    }

    fun onMuteClick(muteIV: View) {
        // The state is toggled first, so the icon and volume below reflect the new state: volume 0
        // when muted, 100 otherwise.
        mute = !mute
        if (mute) {
            findViewById<ImageView>(R.id.silence).setImageResource(R.drawable.common_sound_off)
            videoContainer?.setVolume(0F)
        } else {
            findViewById<ImageView>(R.id.silence)
                .setImageResource(R.drawable.common_sound_on)
            videoContainer?.setVolume(100F)
        }
        // The button's screen position and size go to the listener with the new state; for
        // example, a button at (980, 120) reports offsetX=980 and offsetY=120.
        val location = IntArray(2)
        muteIV.getLocationOnScreen(location)
        val offsetX = location[0].toFloat()
        val offsetY = location[1].toFloat()
        TaggedLog.i(
            TAG,
            "onMuteChange mute=$mute,width=${muteIV.width},height=${muteIV.height},offsetX=$offsetX,offsetY=$offsetY"
        )
        statusListener?.onMuteChange(mute, muteIV.width, muteIV.height, offsetX, offsetY)
    }

    fun onSkipClick(skipIV: View) {
        val location = IntArray(2)
        skipIV.getLocationOnScreen(location)
        val offsetX = location[0].toFloat()
        val offsetY = location[1].toFloat()
        TaggedLog.i(
            TAG,
            "onSplashAdSkip,width=${skipIV.width},height=${skipIV.height},offsetX=$offsetX,offsetY=$offsetY"
        )
        // Skipping only reports to the listener; it does not cancel the countdown or remove the ad
        // here.
        statusListener?.onSplashAdSkip(skipIV.width, skipIV.height, offsetX, offsetY)
    }

    fun addIconLayout() {
        try {
            // Inflated without a parent and then added last, so it draws above the image or video
            // content.
            val iconView =
                inflate(context, R.layout.common_custom_splash_ad_icon_layout, null)

            // Called from both ready callbacks, so the countdown begins only once the ad content
            // is ready.
            startCountdownTime()
            addView(iconView)
            loadAdIcon(adnName)
            // The mute button is shown only for ads with a video URL.
            if (hasVideoUrl()) {
                findViewById<ImageView>(R.id.silence).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.silence).setOnClickListener { muteIV ->
                    onMuteClick(muteIV)
                }
            } else {
                findViewById<ImageView>(R.id.silence).visibility = View.GONE
            }
            findViewById<TextView>(R.id.skip).setOnClickListener { skipIV ->
                onSkipClick(skipIV)
            }

        } catch (e: Exception) {
            TaggedLog.e(TAG, "addIconLayout Exception:${e.message}")
        }
    }

    fun cancelCountdownTimer() {
        // Only an active job is cancelled and cleared; a second call, or a call after the job has
        // finished, does nothing.
        if (timerJob?.isActive == true) {
            TaggedLog.i(TAG, "cancelCountdownTimer")
            timerJob?.cancel()
            timerJob = null
        }
    }

    fun cancelLoadResourceTimer() {
        if (loadResTimerJob?.isActive == true) {
            TaggedLog.i(TAG, "cancelLoadResourceTimer")
            loadResTimerJob?.cancel()
            loadResTimerJob = null
        }
    }

    fun initContainer() {
        try {
            TaggedLog.i(TAG, "initContainer")
            // Image ads add their view immediately, while the video view is added only in
            // onPlayResume.
            if (isImageAd()) {
                imageContainer = CustomSplashAdImageRender(context).apply {
                    this@CustomSplashAdRender.addView(this)
                    setImageStatusListener(object : CustomSplashAdImageStatusListener {
                        // Both timers are cancelled, so neither a timeout error nor a dismiss
                        // follows this load error.
                        override fun onLoadFailed() {
                            cancelLoadResourceTimer()
                            cancelCountdownTimer()
                            statusListener?.onSplashAdLoadError()
                        }

                        override fun onResourceReady() {
                            hasShow = true
                            cancelLoadResourceTimer()
                            TaggedLog.i(TAG, "CustomSplashAdImageContainer onImageResourceReady")
                            addIconLayout()
                            TaggedLog.i(TAG, "onSplashAdShow")
                            statusListener?.onSplashAdShow(
                                this@CustomSplashAdRender.width,
                                this@CustomSplashAdRender.height,
                                0.0f,
                                0.0f
                            )
                        }
                    })
                    loadImage(adData.imageUrl ?: "")
                }
            } else {
                videoContainer = CustomSplashAdVideoRender(context).apply {
                    setVideoStatusListener(object : CustomSplashAdVideoStatusListener {
                        override fun onPlayError(reason: String) {
                            cancelLoadResourceTimer()
                            cancelCountdownTimer()
                            statusListener?.onSplashAdLoadError()
                        }

                        // Any reported position shows that playback progressed, so it also cancels
                        // the load timeout.
                        override fun onPlayPosition(pos: Long) {
                            cancelLoadResourceTimer()
                            statusListener?.onVideoPlayPosition(pos)
                        }

                        override fun onPlayResume() {
                            hasShow = true
                            cancelLoadResourceTimer()
                            TaggedLog.i(TAG, "CustomSplashAdImageContainer onVideoResourceReady")
                            this@CustomSplashAdRender.addView(videoContainer)
                            addIconLayout()
                            TaggedLog.i(TAG, "onSplashAdShow")
                            statusListener?.onSplashAdShow(
                                this@CustomSplashAdRender.width,
                                this@CustomSplashAdRender.height,
                                0.0f,
                                0.0f
                            )
                            // Playback is started explicitly, after the view and the controls are
                            // attached.
                            videoContainer?.startPlay()
                        }

                        override fun onPlayCompleted() {
                            cancelLoadResourceTimer()
                        }
                    })
                    setMediaInfo(Uri.parse(adData.videoUrl))
                }
            }
            // This starts after either loader is set up, unless a cached image was already
            // shown while it loaded.
            if (!hasShow) startLoadResourceTimer()
        } catch (e: Exception) {
            TaggedLog.e(TAG, "initContainer Exception:${e.message}")
        }
    }

    fun initSensor() {
        // Without a sensor service or an accelerometer, there is simply no shake detection.
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        sensorManager?.let {
            val sensor = it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            sensor?.let {
                sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }

    }

    data class AdIconSize(val width: Int, val height: Int)

    /**
     * Loads a fixed remote icon, scaled to 15x15 dp, into the adIcon view from the icon layout, so
     * that layout must already be added.
     */
    fun loadAdIcon(adnName: String) {
        val iconSize = AdIconSize(
            AutoSizeUtils.dp2px(context, 15f),
            AutoSizeUtils.dp2px(context, 15f)
        )
        Glide.with(this)
            .load("http://dsp.cdn.example/1683949460444_mmexport1683948932448.png")
            .override(iconSize.width, iconSize.height)
            .into(findViewById<ImageView>(R.id.adIcon))
    }

    fun startLoadResourceTimer() {
        TaggedLog.i(TAG, "startLoadResourceTimer")
        // Runs on AppCoroutineScope rather than a view scope, so it outlives the view unless
        // cancelled. The ready, failure, progress, completion, stop and destroy paths all cancel
        // it.
        loadResTimerJob = AppCoroutineScope.launch {
            delay(LOAD_RESOURCE_TIMEOUT)
            statusListener?.onSplashAdLoadError()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: StartFragmentLifecycleEvent) {
        // Event names other than these three are ignored.
        when (event.event) {
            "on_resume" -> {
                TaggedLog.w(TAG, "onResume")
                isOnStop = false
            }

            "on_stop" -> {
                TaggedLog.w(TAG, "onStop")
                isOnStop = true
                cancelLoadResourceTimer()
                // Video playback is stopped on on_stop; on_resume only clears the flag and does
                // not restart it.
                if (hasVideoUrl()) {
                    videoContainer?.stopPlay()
                    videoContainer?.removePlayListener()
                }
            }

            "on_destroy" -> {
                TaggedLog.w(TAG, "onDestroy")
                cancelLoadResourceTimer()
                cancelCountdownTimer()
                // on_destroy is the only place the sensor listener and the Sly subscription are
                // released.
                sensorManager?.unregisterListener(this)
                lifecycleOwner?.lifecycle?.removeObserver(this)
                Sly.unSubscribe(this)
            }
        }
    }


    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }
        if (event.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            val curTime = System.currentTimeMillis()
            // 每100毫秒检测一次
            if (curTime - lastUpdate > 100L) {
                val diffTime = curTime - lastUpdate
                lastUpdate = curTime

                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                // Takes the change in the sum of the three axes, divides it by the elapsed
                // milliseconds and scales it by 10000. For example, a change of 6 over 100 ms
                // gives 6/100*10000 = 600, which is above the 500 threshold.
                val speed = Math.abs(x + y + z - lastX - lastY - lastZ) / diffTime * 10000
                // A shake counts only after the ad is shown, only while not stopped, and only
                // once.
                if (speed > SHAKE_THRESHOLD && hasShow && !hasGivenShareAd && !isOnStop) {
                    hasGivenShareAd = true
                    TaggedLog.i(TAG, "onSplashAdGiveShark")
                    statusListener?.onSplashAdGiveShark()
                }
                lastX = x
                lastY = y
                lastZ = z
            }
        }
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        when (event.action) {
            // Returning true on DOWN is what makes this view receive the matching UP.
            MotionEvent.ACTION_DOWN -> {
                statusListener?.onTouchDownEvent(event.x, event.y, event.rawX, event.rawY)
                return true
            }
            MotionEvent.ACTION_UP -> {
                statusListener?.onTouchUpEvent(event.x, event.y, event.rawX, event.rawY)
                // Every down and up is forwarded to the listener, but the click is reported only
                // once and only after the ad is shown.
                if (!hasClickAd && hasShow) {
                    hasClickAd = true
                    TaggedLog.i(TAG, "onSplashAdClick")
                    statusListener?.onSplashAdClick(event.x, event.y, event.rawX, event.rawY)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }


    fun isImageAd(): Boolean {
        // True only for a non-empty image URL with no video URL. Any ad with a video URL takes the
        // video path, even if it also has an image.
        return (adData.imageUrl?.length ?: 0) > 0 && (adData.videoUrl?.length ?: 0) == 0
    }

    fun hasVideoUrl(): Boolean {
        return (adData.videoUrl?.length ?: 0) > 0
    }

    fun startCountdownTime() {
        timerJob = AppCoroutineScope.launch {
            // A duration of 0 falls back to 5. The loop shows every value from there down to 0
            // before dismissing, so 5 shows 5, 4, 3, 2, 1, 0 and dismisses after about 6 seconds.
            var leftTime = if (adData.duration == 0) {
                5
            } else {
                adData.duration
            }
            while (leftTime > -1) {
                findViewById<TextView>(R.id.skip).text = "跳过  $leftTime"
                TaggedLog.i(TAG, "startCountdownTime 跳过 $leftTime")
                delay(1000)
                leftTime--
            }
            TaggedLog.i(TAG, "onSplashAdDismiss")
            statusListener?.onSplashAdDismiss()
        }
    }

    /**
     * Replaces any previous listener, since only one is kept.
     */
    fun setAdStatusListener(listener: CustomSplashAdStatusListener) {
        this.statusListener = listener
    }
}
