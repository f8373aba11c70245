package com.ai.marki.album.gesture

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.widget.WmMetaKeyWordsFlow

/**
 * The watermark info drawer under a preview page: sliding up pulls the drawer in and the image
 * up with it, sliding down or a tap on the mask or the close text puts them back. A slide past a
 * third of the drawer, or a fast upward fling, opens it fully.
 */
class AlbumDrawerGestureController(
    private var activity: FragmentActivity?,
    private var viewPager: ViewPager2?,
    private var shareLayout: HorizontalScrollView?,
    private var imgParent: ConstraintLayout?,
    private var keyWordsFlow: WmMetaKeyWordsFlow?,
    private var drawer: ConstraintLayout?,
    private var mask: View?,
    closeView: TextView?,
    private var listener: AlbumExitListener?,
) {
    private var offset = 0f
    private var open = false

    init {
        mask?.setOnClickListener { closeDrawer(true) }
        closeView?.setOnClickListener { closeDrawer(true) }
    }

    private val drawerHeight get() = (drawer?.height ?: 0).toFloat()

    fun isDrawerOpen() = open

    /** [distance] is the finger's travel since the last call; upward is negative. */
    fun onSlide(distance: Float) {
        if (offset == 0f && !open) listener?.onDragStart()
        offset = (offset - distance).coerceIn(0f, drawerHeight)
        apply(offset)
    }

    fun onSlideEnd(velocity: Float) {
        if (velocity < -FLING_VELOCITY || offset > drawerHeight / 3) openDrawer() else closeDrawer(true)
    }

    fun closeDrawer(animate: Boolean) {
        open = false
        offset = 0f
        listener?.onRestoreStart()
        apply(0f, animate)
        mask?.visibility = View.GONE
    }

    private fun openDrawer() {
        open = true
        offset = drawerHeight
        apply(offset, true)
        mask?.visibility = View.VISIBLE
        keyWordsFlow?.visibility = View.VISIBLE
    }

    private fun apply(shown: Float, animate: Boolean = false) {
        val drawerY = drawerHeight - shown
        listOf(imgParent to -shown, drawer to drawerY).forEach { (view, y) ->
            view ?: return@forEach
            if (animate) view.animate().translationY(y).setDuration(ANIM_MS).start() else view.translationY = y
        }
        shareLayout?.alpha = if (drawerHeight > 0) 1 - shown / drawerHeight else 1f
    }

    fun release() {
        activity = null
        viewPager = null
        shareLayout = null
        imgParent = null
        keyWordsFlow = null
        drawer = null
        mask = null
        listener = null
    }

    private companion object {
        const val FLING_VELOCITY = 1000f
        const val ANIM_MS = 200L
    }
}
