/*
 * Shows a guide dialog with a tip image loaded from a URL and a tip text, and reports a show event
 * when a watermark key is given. The constructor only reports the event and schedules view setup.
 * Binding the views and click handlers runs later, on the main thread. Both the close icon and the
 * OK button only dismiss the dialog.
 */
package com.ai.marki.imgaiprocess.ui

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.imgaiprocess.R
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers

class AiGuideDialog(
    activity: Activity,
    private val tipsImageUrl: String,
    private val tipsText: String,
    private val watermarkKey: String?
) : BaseDialog(activity, 1.0f) {

    init {
        // The show event is sent only when a watermark key exists, once per dialog instance.
        if (watermarkKey != null) {
            StatisticManager.reportShow("90706", "key1", watermarkKey)
        }
        // Set up the views on the main thread
        AndroidSchedulers.mainThread().scheduleDirect {
            setupViews()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_ai_guide
    }

    private fun setupViews() {
        dialogInstance.findViewById<ImageView>(R.id.closeView)?.setOnClickListener {
            onCloseClick(it)
        }
        dialogInstance.findViewById<Button>(R.id.okButton)?.setOnClickListener {
            onOkClick(it)
        }
        // Glide ties the request to the image view's lifecycle and draws the loaded image into
        // that same view.
        Glide.with(dialogInstance.findViewById<ImageView>(R.id.imageTip)).load(tipsImageUrl)
            .into(dialogInstance.findViewById<ImageView>(R.id.imageTip))
        dialogInstance.findViewById<TextView>(R.id.textTip)?.text = tipsText
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onOkClick(view: View) {
        dismiss()
    }
}
