/*
 * A floating guide prompt that inflates its layout only while the stored show-guide flag is true
 * (the default) and the feature switch is on; otherwise it has no children. Tapping the body
 * clears the flag, notifies the listener and hides the view. The close button only hides it.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ai.marki.common.R
import com.ai.marki.common.util.FeatureSwitch
import com.dralavo.commonutil.util.PreferenceUtil

class UserGuideView : FloatView {
    private var rootLayout: View? = null
    private var ivClose: View? = null

    var userGuideListener: IUserGuideListener? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun initView(layoutInflater: LayoutInflater) {
        if (PreferenceUtil.getBoolean(KEY_NEED_SHOW_GUIDE, true) && FeatureSwitch.isFeatureEnabled()) {
            layoutInflater.inflate(R.layout.common_user_guide_layout, this)
            rootLayout = findViewById<View>(R.id.root_layout)
            rootLayout?.setOnClickListener { view ->
                onRootClick(this, view)
            }
            ivClose = findViewById<View>(R.id.iv_close)
            ivClose?.setOnClickListener { view ->
                onCloseClick(this, view)
            }
        }
    }

    /**
     * Neither side callback does anything.
     */
    override fun onFloatLeft() {

    }

    override fun onFloatRight() {

    }

    companion object {
        const val TAG = "UserGuideView"
        const val KEY_NEED_SHOW_GUIDE = "key_need_show_guide"

        /**
         * Both click handlers live in the companion object and receive the view as a parameter.
         */
        private fun onRootClick(
            userGuideView: UserGuideView,
            view: View
        ) {
            // The flag is cleared before notifying, so the next initView skips inflating the
            // guide.
            PreferenceUtil.setBoolean(KEY_NEED_SHOW_GUIDE, false)
            userGuideView.userGuideListener?.gotoGuide()
            userGuideView.visibility = View.GONE
        }

        private fun onCloseClick(
            userGuideView: UserGuideView,
            view: View
        ) {
            // The flag is left unchanged, so the guide is inflated again the next time initView
            // runs.
            userGuideView.visibility = View.GONE
        }

    }

}
