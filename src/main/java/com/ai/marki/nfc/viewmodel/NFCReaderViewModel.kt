package com.ai.marki.nfc.viewmodel

import android.app.Activity
import com.ai.marki.common.api.CommonService
import com.ai.marki.nfc.NFCReaderActivity
import com.dralavo.arch.viewmodel.BaseViewModel
import tv.athena.core.axis.Axis

class NFCReaderViewModel : BaseViewModel() {

    fun isOnlyNfcReaderActivity(): Boolean {
        Axis.getService(CommonService::class.java)?.getAllActivityStack()?.forEach { activity: Activity ->
            if (activity.javaClass.name != NFCReaderActivity::class.java.name) {
                return false
            }
        }
        // This is also true when the stack is empty or the service is unavailable.
        return true
    }
}
