/*
 * Bottom sheet that inflates the location-behavior tip layout, colors two parts of the first-step
 * text blue and closes only through its close icon. onCreateView supplies the layout, and
 * onViewCreated styles the text, turns off cancelling, then wires the icon.
 */
package com.ai.marki.feedback

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment

class LocationBehaviorTipDialog : BaseBottomSheetDialogFragment() {
    companion object {
        /**
         * Takes no arguments, so every instance is identical.
         */
        fun createInstance(): LocationBehaviorTipDialog {
            return LocationBehaviorTipDialog()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        try{
            val mStep = resources.getString(R.string.feedback_edit_first_step)
            val mSpan = SpannableString(mStep)
            // Colors the two characters starting at the first "首"; if the string lacks it, indexOf
            // returns -1, setSpan throws, and the catch leaves the layout's own text in place.
            mSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#2E5BFF")),
                mStep.indexOf("首"),
                mStep.indexOf("首") + 2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // The second span runs from the phrase to the very end of the string.
            mSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#2E5BFF")),
                mStep.indexOf("选择地址按钮"),
                mStep.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            requireView().findViewById<TextView>(R.id.tvFirstStep)
                .setText(mSpan)
        }catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs even if the coloring failed, so the close icon is still wired; with cancelling off,
        // back and outside taps do not dismiss the sheet.
        setCancelable(false)
        requireView().findViewById<ImageView>(R.id.ivClose).apply {
            setOnClickListener(this@LocationBehaviorTipDialog::onCloseClicked)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.feedback_location_behavior_tip, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
