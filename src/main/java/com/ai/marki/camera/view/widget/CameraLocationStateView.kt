/*
 * Shows the location status as a text line beside either a state icon or loadingGv, with only one
 * of the two visible at a time. setState maps each State value to one of the three show methods.
 * Each method sets the text, picks the icon where needed and swaps the visibility of the two
 * views.
 */
package com.ai.marki.camera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.camera.R
import kotlinx.android.synthetic.main.camera_location_state_view.view.*

class CameraLocationStateView : ConstraintLayout {

    // Every constructor calls initView, so the layout is inflated however the view is created.
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        // Passing this as the root attaches the layout's children to this view, which is where the
        // synthetic view properties look them up.
        LayoutInflater.from(context).inflate(R.layout.camera_location_state_view, this)
    }

    fun showFailState() {
        locationStateTv.text = context.resources.getString(R.string.camera_locate_state_fail)
        locationStateIv.setImageResource(R.drawable.camera_locate_state_fail)
        locationStateIv.clearAnimation()
        loadingGv.visibility = View.INVISIBLE
        locationStateIv.visibility = View.VISIBLE
        loadingGv.b()
    }

    fun showLoadingState() {

            locationStateTv.text = context.resources.getString(R.string.camera_locate_state_loading)
            loadingGv.visibility = View.VISIBLE
            // The icon is made invisible rather than gone, so it keeps its space in the layout
            // while loading shows.
            locationStateIv.visibility = View.INVISIBLE
            loadingGv.c()

    }

    fun showSuccessState() {

        locationStateTv.text = context.resources.getString(R.string.camera_locate_state_success)
        locationStateIv.setImageResource(R.drawable.camera_locate_state_success)
        loadingGv.visibility = View.INVISIBLE
        locationStateIv.visibility = View.VISIBLE
        loadingGv.b()
    }


    fun setState(state:State){
        when(state) {
            State.LOADING -> showLoadingState()
            State.SUCCESS -> showSuccessState()
            State.FAIL -> showFailState()

        }
    }

    enum class State {
        LOADING,
        SUCCESS,
        FAIL
    }
}
