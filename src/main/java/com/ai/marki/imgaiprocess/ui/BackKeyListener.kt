/*
 * Routes the back key for a dialog tied to AiCaptureResultFragment. On key-up, a showing Flutter
 * page gets the back press first. Otherwise an enabled type handler triggers the exit-save dialog,
 * and no handler or a disabled one dismisses the fragment.
 */
package com.ai.marki.imgaiprocess.ui

import android.content.DialogInterface
import android.view.KeyEvent
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner

class BackKeyListener(private val fragment: AiCaptureResultFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event != null && event.action == KeyEvent.ACTION_UP) {
                val flutterLifecycleOwner = fragment.activity as? IFlutterLifeRecycleOwner
                val flutterLifecycle = flutterLifecycleOwner?.flutterLifecycle
                if (flutterLifecycle?.isShowing == true) {
                    flutterLifecycle.onBackPressed()
                } else {
                    if (fragment.typeHandler?.isEnabled() == true) {
                        fragment.showExitSavePicDialog()
                    } else {
                        fragment.dismiss()
                    }
                }
                // Only the key-up is consumed; the key-down returns false below and gets default
                // handling.
                return true
            }
        }
        return false
    }
}
