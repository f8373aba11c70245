/*
 * Adds a photographic-evidence entry to the task camera screen, active only when the fragment's
 * TaskWatermarkViewModel flags evidence mode. preInit shows the button, its label and the tips
 * text and tints them. applyConfiguration re-tints them so the icon and label follow the control
 * panel's light or dark style. Tapping the button opens the photo evidence list through the team
 * Flutter service and finishes the current activity.
 */
package com.ai.marki.camera2.task.control

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.viewmodel.TaskWatermarkViewModel
import com.ai.marki.team.flutter.api.TeamFlutterService
import tv.athena.core.axis.Axis

class TaskCameraPhotographicEvidence(owner: TaskCameraFragment) :
    ViewControl(owner) {

    /**
     * Scoped to the owner fragment, so it is the same instance that anything else requesting it
     * from this fragment through viewModels() receives.
     */
    private val viewModel: TaskWatermarkViewModel by owner.viewModels()

    /**
     * Returns early when the fragment is detached, because requireActivity() would throw
     * otherwise; once past that check, the activity is finished even if the service lookup returns
     * null.
     */
    private fun onEvidenceClick(view: View) {
        val activity = fragment.activity
        if (activity == null || !fragment.isAdded) {
            return
        }
        val flutterService = Axis.getService(TeamFlutterService::class.java)
        flutterService?.toPhotoEvidenceList(fragment.requireActivity())
        fragment.activity?.finish()
    }

    /**
     * Outside evidence mode nothing is shown or tinted; inside it the button, its label and the
     * tips text become visible and take the colours for the current panel style.
     */
    override fun preInit() {
        if (!viewModel.isPhotographicEvidence) {
            return
        }
        showEvidenceButton()
        updateEvidenceColors()
        if (viewModel.isPhotographicEvidence) {
            (fragment.findCachedViewById(R.id.photographicEvidenceTips) as TextView).visibility = View.VISIBLE
        } else {
            (fragment.findCachedViewById(R.id.photographicEvidenceTips) as TextView).visibility = View.GONE
        }
    }

    /**
     * Checks the mode itself because this public method can be called apart from preInit; the
     * click listener is attached here, so the button only responds after this has run.
     */
    fun showEvidenceButton() {
        if (!viewModel.isPhotographicEvidence) {
            return
        }
        fragment.run {
            (findCachedViewById(R.id.photographicEvidenceBtn) as ImageView).visibility = View.VISIBLE
            (findCachedViewById(R.id.photographicEvidenceTv) as TextView).visibility = View.VISIBLE
            (findCachedViewById(R.id.photographicEvidenceBtn) as ImageView).setOnClickListener {
                onEvidenceClick(
                    it
                )
            }
        }
    }

    fun updateEvidenceColors() {
        if (!viewModel.isPhotographicEvidence) {
            return
        }
        val textColor: Int
        val imageRes: Int
        // A light control panel gets the literal text colour and the black icon; any other panel
        // gets white text and the white icon.
        if (fragment.isControlPanelLight) {
            textColor = 0xFF232325.toInt()
            imageRes = R.drawable.camera2_evidence_black
        } else {
            textColor = Color.WHITE
            imageRes = R.drawable.camera2_evidence_white
        }
        fragment.run {
            (findCachedViewById(R.id.photographicEvidenceTv) as TextView?)?.setTextColor(textColor)
            (findCachedViewById(R.id.photographicEvidenceBtn) as ImageView?)
                ?.setImageResource(imageRes)
        }
    }

    /**
     * Re-tints on every configuration update; only the fragment's isControlPanelLight is read, not
     * the configuration's contents.
     */
    override fun applyConfiguration(configuration: Configuration2) {
        updateEvidenceColors()
    }
}
