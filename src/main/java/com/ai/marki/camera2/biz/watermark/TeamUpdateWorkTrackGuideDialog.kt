/*
 * Bottom sheet shown after the team work-track prompt is closed or denied. It offers a contact-us
 * link and a close button. showGuide shows it only when the constructor's activity is a
 * FragmentActivity. onCreateView inflates the layout and onViewCreated wires the two buttons, and
 * both buttons end by dismissing the sheet.
 */
package com.ai.marki.camera2.biz.watermark

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.R
import com.ai.marki.setting.api.OpenServerService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.athena.core.axis.Axis

class TeamUpdateWorkTrackGuideDialog(val activity: Activity) : BottomSheetDialogFragment() {

    fun showGuide() {
        val hostActivity = activity
        // For any other Activity type the call does nothing and no guide appears.
        if (hostActivity is FragmentActivity) {
            show(hostActivity.supportFragmentManager, "TeamWorkTrackGuideBottomSheetDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.run {
            findViewById<View>(R.id.tv_contact_us)?.setOnClickListener(::onContactUsClicked)
            findViewById<View>(R.id.iv_guide_close)?.setOnClickListener(::onCloseClicked)
        }
    }

    /**
     * Supplies the custom bottom-sheet style applied to the sheet's dialog.
     */
    override fun getTheme() = R.style.Camera2TeamWorkTrackGuideBottomSheetDialogStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.camera2_dialog_team_work_trail_guide, container, false)
    }

    private fun onContactUsClicked(view: View) {
        val service = Axis.getService(OpenServerService::class.java)
        // The argument 10 is passed through unchanged; when the service is absent the sheet still
        // dismisses.
        service?.toOnlineServer(activity, 10)
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
