/*
 * A bottom sheet dialog whose buttons, all wired to this fragment in onViewCreated, are dispatched
 * by view id in onClick. Each click first checks that the parent fragment, cast to BaseFragment,
 * is active, so the sheet must be hosted by a BaseFragment. The intercom button also needs that
 * parent to be a CameraFragment. onStart sets the sheet's size and turns off dragging each time
 * the dialog starts.
 */
package com.ai.marki.camera2.biz.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.setting.api.OpenServerService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dralavo.commonutil.util.DisplayUtil2

import tv.athena.core.axis.Axis

class InnovationLabFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {
    override fun onClick(v: View?) {
        // Clicks are ignored while the host is inactive; the unchecked cast throws if the parent
        // is not a BaseFragment.
        if (!(parentFragment as BaseFragment).isActive()) {
            return
        }
        when (v?.id) {
            R.id.ivClose -> {
                dismiss()
            }

            // Opens the intercom dialog on the host before dismissing, so the host must be a
            // CameraFragment.
            R.id.useIntercomBtn -> {
                (parentFragment as CameraFragment).showIntercomDialog()
                dismiss()
            }
            R.id.contactOfficialCustomization -> {
                // If the service lookup returns null, nothing happens and the sheet stays open.
                Axis.getService(OpenServerService::class.java)?.let {
                    val activity = requireActivity()
                    it.toOnlineServer(activity, 1)
                }
            }

            // These two buttons only show a toast and keep the sheet open.
            R.id.useAiReportBtn -> {
                ToastUtil.showText("跳转Ai生成页面")
            }

            R.id.usePhotographicEvidenceBtn -> {
                ToastUtil.showText("跳转拍照存证")
            }
            else -> {

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Full-width sheet with a fixed height that cannot be dragged
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            // Assigning the params back, rather than only mutating them, makes the new size take
            // effect.
            it.layoutParams = (it.layoutParams as CoordinatorLayout.LayoutParams).also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = DisplayUtil2.dipToPixels(556f)
            }
            BottomSheetBehavior.from(it).apply {
                // With fit-to-contents off, the sheet keeps the fixed height instead of its
                // content height, and with dragging off it cannot be swiped down.
                isFitToContents = false
                isDraggable = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.camera2_innovation_lab_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener is attached with a safe call, so an id missing from the layout is skipped.
        view.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(this)
        view.findViewById<TextView>(R.id.useIntercomBtn)?.setOnClickListener(this)
        view.findViewById<TextView>(R.id.useScanBtn)?.setOnClickListener(this)
        view.findViewById<TextView>(R.id.useAiReportBtn)?.setOnClickListener(this)
        view.findViewById<TextView>(R.id.usePhotographicEvidenceBtn)
            ?.setOnClickListener(this)
        view.findViewById<TextView>(R.id.contactOfficialCustomization)
            ?.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
