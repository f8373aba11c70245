/*
 * A ConstraintLayout that inflates a fixed child layout into itself and shows one of three
 * location states: loading, success or failure. setState maps each State to a show method. Each
 * method looks up the same text, icon and GIF children by ID, then sets the text, which of the
 * icon or GIF is visible, and whether the GIF plays. The children exist only after initView, which
 * every constructor runs.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.common.R
import com.cunoraz.gifview.library.GifView

class LocationStateView : ConstraintLayout {
    enum class State {
        LOADING,
        SUCCESS,
        FAIL
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Inflating with this as the root attaches the layout's views directly, so the findViewById
     * lookups in the show methods resolve against them.
     */
    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.common_location_state_view, this)
        setBackgroundResource(R.drawable.common_location_view_bg)
    }

    fun showFailState() {
        findViewById<TextView>(R.id.locationStateTv).text =
            context.resources.getString(R.string.common_location_state_fail)
        findViewById<ImageView>(R.id.locationStateIv).setImageResource(R.drawable.common_location_state_fail)
        findViewById<ImageView>(R.id.locationStateIv).clearAnimation()
        findViewById<GifView>(R.id.loadingGv).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.locationStateIv).visibility = View.VISIBLE
        // The GIF is paused once it is hidden; showLoadingState calls play on it again.
        findViewById<GifView>(R.id.loadingGv).pause()
    }

    fun showLoadingState() {
        findViewById<TextView>(R.id.locationStateTv).text =
            context.resources.getString(R.string.common_location_state_loading)
        // Loading leaves the icon's image unchanged and only hides it, showing the animated GIF in
        // its place.
        findViewById<GifView>(R.id.loadingGv).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.locationStateIv).visibility = View.INVISIBLE
        findViewById<GifView>(R.id.loadingGv).play()
    }

    fun showSuccessState() {
        findViewById<TextView>(R.id.locationStateTv).text =
            context.resources.getString(R.string.common_location_state_success)
        findViewById<ImageView>(R.id.locationStateIv).setImageResource(R.drawable.common_location_state_success)
        findViewById<GifView>(R.id.loadingGv).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.locationStateIv).visibility = View.VISIBLE
        findViewById<GifView>(R.id.loadingGv).pause()
    }

    fun setState(state: State) {
        when (state) {
            State.LOADING -> showLoadingState()
            State.SUCCESS -> showSuccessState()
            State.FAIL -> showFailState()
        }
    }
}
