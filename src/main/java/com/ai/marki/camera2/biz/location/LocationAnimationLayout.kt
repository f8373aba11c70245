/*
 * A vertical location badge: it shows a spinning indicator with "locating" text, runs one
 * background location request, then shows a success or failure icon and hides itself a second
 * later. The two notice methods each set their own flag and call startLocation once the other flag
 * is set, so the order in which they are called does not matter. The isLoaded flag makes later
 * startLocation calls return at once. The request runs on the app-wide scope's IO dispatcher, and
 * the result is applied to the views on the main thread.
 */
package com.ai.marki.camera2.biz.location

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.marki.camera2.R
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.dralavo.log.TaggedLog
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.common.SizeUtils

class LocationAnimationLayout : LinearLayout {

    companion object {
        const val TAG = "LocationAnimationLayout"
    }

    private var locationPermissionReady: Boolean = false
    private var locationAccurateReady: Boolean = false
    private lateinit var progressBar: ImageView
    private lateinit var loadedImage: ImageView
    private lateinit var tipsTv: TextView
    /**
     * Set to true when a request starts, not when it ends, so it also blocks new calls while a
     * request is still running.
     */
    var isLoaded = false

    /**
     * Spins about the view's own centre, one full turn every 1000 ms, with no repeat limit. It
     * stops only when removeProgressBar cancels it.
     */
    private val rotateAnimation by lazy {
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000L
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            fillAfter = true
        }
    }

    constructor(context: Context?) : this(context, null) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    /**
     * A null context throws at the non-null assertion before init runs.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        init(context)
    }

    fun removeProgressBar() {
        rotateAnimation.cancel()
        removeView(progressBar)
    }

    /**
     * Setting isLoaded here means the layout never tries again after a failure, even if
     * startLocation is called later.
     */
    fun showLocationFailed() {
        progressBar.visibility = View.GONE
        removeProgressBar()
        loadedImage.visibility = View.VISIBLE
        loadedImage.setImageResource(R.drawable.camera2_location_fail_icon)
        tipsTv.text = "定位失败"
        tipsTv.setTextColor(Color.parseColor("#FF371C"))
        isLoaded = true
        hideView()
    }

    fun showLocating() {
        visibility = View.VISIBLE
        tipsTv.text = "定位中"
        // The 9 dp size is converted to pixels first, so the unit is given as COMPLEX_UNIT_PX.
        tipsTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(9f).toFloat())
        startRotateAnimation()
    }

    fun showLocated() {
        progressBar.visibility = View.GONE
        removeProgressBar()
        loadedImage.visibility = View.VISIBLE
        loadedImage.setImageResource(R.drawable.icon_main_anim_location)
        tipsTv.text = "已定位"
        tipsTv.setTextColor(Color.parseColor("#50607A"))
        isLoaded = true
        hideView()
    }

    fun startRotateAnimation() {
        progressBar.animation = rotateAnimation
        rotateAnimation.start()
    }

    fun startLocation() {
        TaggedLog.e(TAG, "startLocation run $isLoaded")
        if (isLoaded) {
            return
        }
        // The flag is set before any async work, so a second trigger that arrives during the
        // request returns at once.
        isLoaded = true
        showLocating()
        // Without permission the layout fails at once and never looks up the service.
        if (!LocationPermissionUtil.hasLocationPermission()) {
            showLocationFailed()
            return
        }
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            val locationService: LocationService? = Axis.getService(LocationService::class.java)
            // Suspends until the locate callback resumes it. If no service is found, it resumes at
            // once with an empty Location, and a missing result in the callback also becomes an
            // empty Location.
            val location = suspendCancellableCoroutine<Location> {
                if (locationService == null) {
                    it.resume(Location())
                }
                locationService?.locate(5000) { location ->
                    it.resume(location.location ?: Location())
                }
            }

            // If no service is found the status becomes -1. Only status 0 leads to showLocated;
            // every other value shows the failure state.
            val locationStatus = locationService?.getLocationStatus(location) ?: -1

            TaggedLog.e(TAG, "startLocation locationService hashCode=${locationService?.hashCode()
                    ?: 0} location=$location ")

            // View changes must happen on the main thread, so the result is handled after
            // switching back from IO.
            withContext(Dispatchers.Main) {
                TaggedLog.e(TAG, "startLocation end locationStatus $locationStatus")
                when (locationStatus) {
                    0 -> {
                        showLocated()
                    }
                    else -> {
                        showLocationFailed()
                    }
                }
            }
        }
    }

    fun init(context: Context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.camera2_location_animation_bg)
        View.inflate(context, R.layout.camera2_location_animation_content_ly, this)
        setPadding(0, DisplayUtils.dpToPx(3), 0, DisplayUtils.dpToPx(3))
        progressBar = findViewById(R.id.progressbar)
        tipsTv = findViewById(R.id.tipsTv)
        loadedImage = findViewById(R.id.loadedImage)
    }

    /**
     * The permission notice below works the same way, so location starts on whichever of the two
     * calls comes second.
     */
    fun noticeLocationAccurateReady() {
        TaggedLog.e(TAG, "noticeLocationAccurateReady $isLoaded")
        locationAccurateReady = true
        if (locationPermissionReady) {
            startLocation()
        }
    }

    fun noticeLocationPermissionReady() {
        TaggedLog.e(TAG, "noticeLocationPermissionReady $isLoaded")
        locationPermissionReady = true
        if (locationAccurateReady) {
            startLocation()
        }
    }

    /**
     * Waits 1000 ms on the main dispatcher so the final state stays on screen briefly before the
     * whole layout is hidden.
     */
    fun hideView() {
        AppCoroutineScope.appScope.launch(Dispatchers.Main) {
            delay(1000)
            visibility = View.GONE
        }
    }
}
