package com.ai.marki.camera2.biz.main

import android.view.View
import com.ai.marki.camera2.api.event.PrivacyPolicyDisagreeDialogProvider
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.MainViewModel
import com.ai.marki.common.prioritydlg.MainIDialogQueue

/** The camera screen's main layer: the weak-GPS and ad-free tips, and the popups the screen asks for. */
class MainViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    val mViewModel: MainViewModel by lazy { MainViewControlViewModel2(owner).invoke() }

    val viewModel: MainViewModel get() = mViewModel

    /** The screen's popups, one at a time by priority. */
    val dialogQueue: MainIDialogQueue? by lazy { fragment.activity?.let { MainIDialogQueue(it, fragment.childFragmentManager) } }

    private var gpsWeakTipsLayout: View? = null

    private var adFreeModeEnabledLayout: View? = null

    override fun onBind() {
        mViewModel.isAdFreeModeEnabledShow.observe(fragment) { show ->
            if (show == true && adFreeModeEnabledLayout == null) {
                adFreeModeEnabledLayout = MainViewControlAdFreeModeEnabledLayout2(owner, this).invoke()
            }
            adFreeModeEnabledLayout?.visibility = if (show == true) View.VISIBLE else View.GONE
        }
    }

    /** Shows or hides the weak-GPS tip; it is inflated the first time it shows. */
    fun triggerGpsWeakTips(show: Boolean) {
        if (show && gpsWeakTipsLayout == null) {
            gpsWeakTipsLayout = MainViewControlGpsWeakTipsLayout2(owner, this).invoke()
        }
        gpsWeakTipsLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The updated privacy policy was refused: the warning of what refusing means comes next. */
    fun triggerDisagreePrivacyWarning() {
        val activity = fragment.activity ?: return
        dialogQueue?.offer("PrivacyPolicyDisagreeDialog", PrivacyPolicyDisagreeDialogProvider(activity, this), 0)
    }

    /** Back from the refusal warning: the updated policy is asked again (when [show]). */
    fun dispatchPrivacyUpdate(show: Boolean) {
        val activity = fragment.activity ?: return
        if (show) dialogQueue?.offer("PrivacyPolicyUpdateDialog", PrivacyPolicyUpdateDialogFactory(activity, this), 0)
    }

    /** 1: an invitation waits for the user, so the VIP recommendation is fetched now. */
    fun updateViewType(viewType: Int) {
        if (viewType == 1) {
            MainVipRecommendManager.getVipRecommendInfo(true)
        }
    }
}
