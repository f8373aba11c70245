/*
 * Completion callback for the plate owner lookup: success passes the owner data, possibly null, to
 * the handler, while failure only shows a network-error toast.
 */
package com.ai.marki.imgaiprocess.ui.type

import com.ai.marki.common.util.ToastUtil
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.repository.CarOwnerData

class PlateResultCallback(private val handler: CarLicenseHandler) :
    (success: Boolean, extra: CarOwnerData?) -> Unit {
    override fun invoke(success: Boolean, extra: CarOwnerData?) {
        if(success) {
            handler.onCarOwnerLoaded(extra)
        } else {
            ToastUtil.showToastRes(R.string.common_network_error_try_again)
        }
    }
}
