package com.ai.marki.common.nfc

import com.ai.marki.common.R
import com.ai.marki.common.widget.TranslucentDialog

/** Tells the user an NFC point was clocked in; a tap outside or back closes it. */
class NfcClockInSuccessDialog : TranslucentDialog(Config(cancelable = true)) {
    override val layoutResId: Int
        get() = R.layout.common_nfc_clock_in_success_dialog
}
