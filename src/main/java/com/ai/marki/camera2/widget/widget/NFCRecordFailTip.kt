/*
 * Shows an inflated tip for retrying a failed NFC record post. Its post-again button calls
 * retryPost on NFCService and hides the tip only when a network is available. Otherwise it leaves
 * the tip visible and shows a network error toast.
 */
package com.ai.marki.camera2.widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.camera2.R
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.nfc.api.NFCService
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * context must not be null, because the non-null assertion throws before the layout is inflated.
 */
class NFCRecordFailTip @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context!!, attrs, defStyleAttr) {

    init {
        inflateLayout()
        initListeners()
    }

    fun inflateLayout() {
        View.inflate(context, R.layout.camera2_nfc_record_fail_tip_layout, this)
    }

    fun initListeners() {
        findViewById<TextView>(R.id.postAgain).setOnClickListener {
            if (NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
                Axis.getService(NFCService::class.java)?.retryPost()
                visibility = View.GONE
            } else {
                ToastUtil.showToastRes(R.string.common_network_error)
            }
        }
    }
}
