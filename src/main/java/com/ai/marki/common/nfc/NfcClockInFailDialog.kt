package com.ai.marki.common.nfc

import com.ai.marki.common.R
import com.ai.marki.common.widget.TranslucentDialog

/** Tells the user the scanned tag is no clock-in point of theirs; a tap outside or back closes it. */
class NfcClockInFailDialog : TranslucentDialog(Config(cancelable = true)) {
    override val layoutResId: Int
        get() = R.layout.common_nfc_clock_in_fail_dialog
}
