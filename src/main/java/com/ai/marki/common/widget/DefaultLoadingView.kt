/*
 * Loading overlay that inflates its layout into itself and exposes itself through the LoadingView
 * interface, with setText updating the caption text view.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.ai.marki.common.R

class DefaultLoadingView : RelativeLayout, LoadingView {

    private var progressBar: ProgressBar? = null
    private lateinit var progressTxt: TextView

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }




    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context)
    }

    /**
     * LoadingView在父类布局中Index为2的位置
     */
    protected fun inflateLayout(context: Context) {
        inflate(context, R.layout.common_loading_view, this)
        // Children are fetched by position, so the layout must keep the progress bar at index 2
        // and the text at index 3; any other order makes these casts throw during construction.
        progressBar = getChildAt(2) as ProgressBar
        progressTxt = getChildAt(3) as TextView
        setOnClickListener(::onRootClick)
    }

    // Consumes clicks so they don't reach the views underneath
    private fun onRootClick(view: View) {

    }

    override fun getView(): View? = this

    override fun setText(text: CharSequence?) {
        // A null text clears the caption instead of failing.
        progressTxt.text = text ?: ""
    }

    override fun onHiddenChanged(hidden: Boolean) {

    }
}
