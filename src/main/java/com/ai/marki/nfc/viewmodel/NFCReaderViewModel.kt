/*
 * Checks whether every tracked activity is NFCReaderActivity.
 */
package com.ai.marki.nfc.viewmodel

import android.app.Activity
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.nfc.NFCReaderActivity
import com.dralavo.arch.viewmodel.BaseViewModel

class NFCReaderViewModel : BaseViewModel() {

    fun isOnlyNfcReaderActivity(): Boolean {
        TopActivityManager.getAllActivityStack().forEach { activity: Activity ->
            if (activity.javaClass.name != NFCReaderActivity::class.java.name) {
                return false
            }
        }
        // This is also true when the stack is empty.
        return true
    }
}
