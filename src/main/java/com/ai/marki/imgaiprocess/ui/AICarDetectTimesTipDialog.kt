/*
 * Bottom-anchored dialog that cannot be cancelled by back press or outside touch, offering a
 * cancel action and a buy action. It subscribes to Sly when constructed and unsubscribes when
 * dismissed. While it is registered, a PurchaseSucceedEvent delivered through the generated binder
 * closes it.
 */
package com.ai.marki.imgaiprocess.ui

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ai.marki.common.api.event.PurchaseSucceedEvent
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.imgaiprocess.R
import com.ai.marki.team.flutter.api.TeamFlutterService
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class AICarDetectTimesTipDialog(private val activity : Activity) : BaseDialog(activity, 1.0f) {

    private var cancelCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_ai_car_times_tip

    init {
        Sly.subscribe(this)
        dialogInstance.window?.setGravity(Gravity.BOTTOM)
        dialogInstance.setCanceledOnTouchOutside(false)
        // The cancel button does not dismiss the dialog on its own, so the caller's cancel
        // callback must close it if that is wanted.
        dialogInstance.setCancelable(false)
        dialogInstance.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener { onCancelClick(it) }
        dialogInstance.findViewById<TextView>(R.id.tvBuy)?.setOnClickListener { onBuyClick(it) }
    }

    override fun onDismissed() {
        super.onDismissed()
        // This undoes the subscribe in init, so a dismissed dialog stops receiving purchase
        // events.
        Sly.unSubscribe(this)
    }

    private fun onCancelClick(v: View) {
        // Nothing happens when no callback has been set.
        cancelCallback?.invoke()
    }

    private fun onBuyClick(v: View) {
        // The safe call makes the buy button do nothing if no TeamFlutterService is registered.
        Axis.getService(TeamFlutterService::class.java)?.toProductDetail(activity, 11, 99)
    }

    fun setCancelCallback(callback: (() -> Unit)?) {
        this.cancelCallback = callback
    }

    @MessageBinding(scheduler = 0)
    fun onPurchaseSucceedEvent(event: PurchaseSucceedEvent) {
        dismiss()
    }
}
