/*
 * Shows a detected camera frame as a bitmap and overlays one tappable marker per detected point.
 * The factory packs the result and flash mode into arguments, which lazy properties read back.
 * initView must decode the bitmap first, because that records bitmapWidth and bitmapHeight. A
 * layout listener then stores the measured view size and places the markers, which
 * computeMarkerPosition scales to the view. Tapping a marker posts the point's content and
 * finishes the activity, back posts empty content and finishes, and cancel asks the host activity
 * to show the camera again.
 */
package com.ai.marki.camera2.scancamera.detect

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.bean.CameraDetectMode
import com.ai.marki.camera2.api.bean.CameraDetectResult
import com.ai.marki.camera2.api.bean.ResultPointBean
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.event.CameraDetectResultEvent
import java.nio.ByteBuffer
import kotlin.math.min
import tv.athena.core.sly.Sly

class CameraDetectResultFragment : BaseFragment() {

    /**
     * The helpers here take the fragment as an explicit parameter, so they reach its private state
     * only through that reference.
     */
    companion object Factory {

        private const val ARG_DETECT_RESULT = "arg_detect_result"
        private const val ARG_FLASH_MODE = "arg_flash_mode"

        fun newInstance(detectResult: CameraDetectResult, flashMode: FlashMode): CameraDetectResultFragment {
            val args = Bundle()
            args.putParcelable(ARG_DETECT_RESULT, detectResult)
            args.putSerializable(ARG_FLASH_MODE, flashMode)
            val fragment = CameraDetectResultFragment()
            fragment.arguments = args
            return fragment
        }

        private fun onMarkerClick(
            item: ResultPointBean,
            fragment: CameraDetectResultFragment,
            v: View?
        ) {
            // The event carries the tapped point's content, unlike the back press, which posts
            // empty content.
            Sly.postMessage(CameraDetectResultEvent(item.content))
            fragment.activity?.finish()
        }

        private fun onCancelClick(
            fragment: CameraDetectResultFragment,
            v: View?
        ) {
            // Guards against a click arriving after the fragment has been detached, when activity
            // and arguments may no longer be usable.
            if (!fragment.isAdded) return
            val activity = fragment.activity;
            if (activity != null && activity is CameraDetectActivity) {
                // With no detect result, the camera reopens in UNIVERSAL_MODE; the current flash
                // mode is passed on.
                activity.showCameraFragment(fragment.detectResult?.detectMode ?: CameraDetectMode.UNIVERSAL_MODE,
                    fragment.flashMode)
            }
        }

        private fun drawMarkers(fragment: CameraDetectResultFragment) {
            // Markers are placed once, after the image view has been measured.
            if (fragment.viewWidth == 0 || fragment.viewHeight == 0) {
                val resultImage = fragment.requireView().findViewById<ImageView>(R.id.result_image)
                fragment.viewWidth = resultImage.width
                fragment.viewHeight = resultImage.height
                if (fragment.viewWidth == 0 || fragment.viewHeight == 0) return

                fragment.detectResult!!.points.forEach {
                    fragment.addMarker(it)
                }
            }
        }
    }

    private val detectResult: CameraDetectResult? by lazy {
        arguments?.getParcelable<CameraDetectResult>(ARG_DETECT_RESULT)
    }

    /**
     * Falls back to FlashMode.OFF when the argument is absent.
     */
    private val flashMode: FlashMode by lazy {
        (arguments?.getSerializable(ARG_FLASH_MODE) ?: FlashMode.OFF) as FlashMode
    }

    private var viewWidth = 0
    private var viewHeight = 0

    private var bitmapWidth = 0
    private var bitmapHeight = 0

    /**
     * Measured in dp and converted to pixels wherever it sizes or offsets a marker.
     */
    private var markerSize = 35

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        detectResult?.let {
            // A null payload becomes an empty array, and missing dimensions become 0.
            val bitmap = createBitmap(
                it.resultData ?: byteArrayOf(),
                detectResult?.resultWidth ?: 0, detectResult?.resultHeight ?: 0,
                detectResult?.orientation ?: 0)
            requireView().findViewById<ImageView>(R.id.result_image).apply {
                setImageBitmap(bitmap)
            }
        }

        // Captures the fragment for the companion helpers, which expect it as an argument.
        val that = this
        requireView().findViewById<TextView>(R.id.cancel_btn).setOnClickListener { onCancelClick(that, it) }

        requireView().findViewById<ImageView>(R.id.result_image).viewTreeObserver.addOnGlobalLayoutListener {
            drawMarkers(that)
        }
    }

    private fun addMarker(item : ResultPointBean) {
        val marker = ImageView(activity)
        marker.setImageResource(R.drawable.camera_detect_result_point)
        val lp = FrameLayout.LayoutParams(
            DisplayUtils.dpToPx(markerSize),
            DisplayUtils.dpToPx(markerSize)
        )
        val position = computeMarkerPosition(item.point.x, item.point.y)
        lp.leftMargin = position.first.toInt()
        lp.topMargin = position.second.toInt()
        marker.layoutParams = lp
        marker.setOnClickListener {
            onMarkerClick(item, this, it)
        }
        requireView().findViewById<FrameLayout>(R.id.marker_container).addView(marker)
    }

    private fun computeMarkerPosition(pointX: Float, pointY: Float): Pair<Float, Float> {
        // Scale from bitmap coordinates to view coordinates, centring the marker on the point.
        val factorX = viewWidth.toFloat() / bitmapWidth.toFloat()
        val factorY = viewHeight.toFloat() / bitmapHeight.toFloat()
        // The smaller factor keeps both axes scaled equally.
        val factor = min(factorX, factorY)
        val left = pointX * factor - DisplayUtils.dpToPx(markerSize) / 2
        val top = pointY * factor - DisplayUtils.dpToPx(markerSize) / 2
        return Pair(left, top)
    }

    private fun createBitmap(resultData: ByteArray, width: Int, height: Int, orientation: Int): Bitmap {
        // ARGB_8888 uses four bytes per pixel, so the copy reads width × height × 4 bytes from the
        // buffer.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(resultData))
        // These dimensions are the divisors in computeMarkerPosition, so this must run before any
        // marker is placed.
        bitmapWidth = width
        bitmapHeight = height
        return bitmap
    }


    override fun getLayoutResId(): Int {
        return R.layout.camera2_detect_result_fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as lifecycle owner ties the callback to its lifecycle, so it only
        // intercepts back presses while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Sly.postMessage(CameraDetectResultEvent(""))
            activity?.finish()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
