/*
 * Wraps the Material bottom sheet so that showing and dismissing go through even after the
 * fragment manager has saved its state. show sets two private DialogFragment flags by reflection
 * and commits its own add transaction, falling back to the standard show if any step throws.
 * dismiss leaves unattached fragments alone and logs errors instead of throwing. getTheme swaps in
 * another theme when the device has a navigation bar.
 */
package com.ai.marki.common.widget

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ai.marki.common.R
import com.ai.marki.common.util.DisplayUtils
import com.dralavo.log.TaggedLog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 一个通用的bottom sheet
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        // requireContext throws when the fragment is not attached, so the theme can only be read
        // while attached.
        val context = requireContext()
        return if (DisplayUtils.hasNavigationBar(context)) {
            R.style.common_Theme_NoWiredStrapInNavigationBar
        } else {
            super.getTheme()
        }
    }

    override fun dismiss() {
        try {
            if (!isAdded) {
                return
            }
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            TaggedLog.error("BaseBottomSheetDialogFragment", "dismiss error", e)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // 通过反射标记为已显示，以便允许状态丢失地提交事务
            val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField.setBoolean(this, false)
            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.setBoolean(this, true)
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            // A state-loss commit does not throw after onSaveInstanceState, unlike the commit that
            // super.show uses.
            ft.commitAllowingStateLoss()
        }catch (e :Exception){
            // This fallback is the standard show, which can still throw if state is already saved.
            super.show(manager, tag)
            e.printStackTrace()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
