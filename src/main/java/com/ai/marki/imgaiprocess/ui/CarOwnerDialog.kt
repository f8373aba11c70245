/*
 * Shows one car owner's record in a dialog: plate, name, address, remark and an optional parking
 * name. Each present, non-empty field is shown and copies its text to the clipboard when tapped; a
 * missing field shows a placeholder and cannot be copied. A carType of 2 also restyles the plate
 * into a larger, bold, boxed cell.
 */
package com.ai.marki.imgaiprocess.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.repository.CarOwnerData

class CarOwnerDialog(activity: Activity, carOwnerData: CarOwnerData, carType: Int) : BaseDialog(activity, portraitWidthRatio = 0.8f) {
    override fun getLayoutId(): Int = R.layout.dialog_car_owner_view

    init {
        dialogInstance.findViewById<ImageView>(R.id.carOwnerClose).setOnClickListener { dismiss() }

        // Null or empty values fall through to the run branch. The let block ends with
        // setOnClickListener, which returns Unit, so the fallback never runs after a real value
        // has been shown.
        carOwnerData.licensePlate?.takeUnless { it.isEmpty() }?.let {
            dialogInstance.findViewById<TextView>(R.id.carLicenseContent).setText(carOwnerData.licensePlate)
            dialogInstance.findViewById<TextView>(R.id.carLicenseContent).setOnClickListener {
                copyToClipboard(carOwnerData.licensePlate)
            }

        } ?: kotlin.run {
            // The plate's placeholder means "not recognized" and leaves the text colour as it is,
            // while the other fields use "not entered" in grey.
            dialogInstance.findViewById<TextView>(R.id.carLicenseContent).setText("未识别")
        }

        carOwnerData.userName?.takeUnless { it.isEmpty() }?.let {
            dialogInstance.findViewById<TextView>(R.id.carOwnerNameContent).setText(carOwnerData.userName)
            // Both branches set the colour explicitly, dark for real data and grey for the
            // placeholder, so neither relies on the layout's default.
            dialogInstance.findViewById<TextView>(R.id.carOwnerNameContent).setTextColor(Color.parseColor("#FF232325"))
            dialogInstance.findViewById<TextView>(R.id.carOwnerNameContent).setOnClickListener {
                copyToClipboard(carOwnerData.userName)
            }
        } ?: kotlin.run {
            dialogInstance.findViewById<TextView>(R.id.carOwnerNameContent).setText("未录入")
            dialogInstance.findViewById<TextView>(R.id.carOwnerNameContent).setTextColor(Color.parseColor("#FFADB0B7"))
        }

        carOwnerData.address?.takeUnless { it.isEmpty() }?.let {
            dialogInstance.findViewById<TextView>(R.id.carOwnerAddressContent).setText(carOwnerData.address)
            dialogInstance.findViewById<TextView>(R.id.carOwnerAddressContent).setTextColor(Color.parseColor("#FF232325"))
            dialogInstance.findViewById<TextView>(R.id.carOwnerAddressContent).setOnClickListener {
                copyToClipboard(carOwnerData.address)
            }
        } ?: kotlin.run {
            dialogInstance.findViewById<TextView>(R.id.carOwnerAddressContent).setText("未录入")
            dialogInstance.findViewById<TextView>(R.id.carOwnerAddressContent).setTextColor(Color.parseColor("#FFADB0B7"))
        }

        carOwnerData.remark?.takeUnless { it.isEmpty() }?.let {
            dialogInstance.findViewById<TextView>(R.id.carOwnerRemarksContent).setText(carOwnerData.remark)
            dialogInstance.findViewById<TextView>(R.id.carOwnerRemarksContent).setTextColor(Color.parseColor("#FF232325"))
            dialogInstance.findViewById<TextView>(R.id.carOwnerRemarksContent).setOnClickListener {
                copyToClipboard(carOwnerData.remark)
            }
        } ?: kotlin.run {
            dialogInstance.findViewById<TextView>(R.id.carOwnerRemarksContent).setText("未录入")
            dialogInstance.findViewById<TextView>(R.id.carOwnerRemarksContent).setTextColor(Color.parseColor("#FFADB0B7"))
        }

        // The parking label and value are only switched to visible here; when the name is null or
        // empty they keep whatever visibility the layout gives them.
        carOwnerData.parkName?.takeUnless { it.isEmpty() }?.let {
            dialogInstance.findViewById<TextView>(R.id.carOwnerParkingNumSub).visibility = View.VISIBLE
            dialogInstance.findViewById<TextView>(R.id.carOwnerParkingNumContent).visibility = View.VISIBLE
            dialogInstance.findViewById<TextView>(R.id.carOwnerParkingNumContent).setText(carOwnerData.parkName)
        }

        // This restyle runs after the plate text is set, so it applies to both the real plate and
        // the placeholder.
        if (carType == 2) {
            val density = dialogInstance.getContext().getResources().getDisplayMetrics().density
            dialogInstance.findViewById<TextView>(R.id.carLicenseContent).setBackgroundResource(R.drawable.ai_cell_car_owner_bg)
            dialogInstance.findViewById<TextView>(R.id.carLicenseContent).setTextColor(0xFF10217B.toInt())
            dialogInstance.findViewById<TextView>(R.id.carLicenseContent).setTextSize(19f)
            dialogInstance.findViewById<TextView>(R.id.carLicenseContent).setTypeface(dialogInstance.findViewById<TextView>(R.id.carLicenseContent).getTypeface(), Typeface.BOLD)
            // Margins and height are given in dp and scaled by density. At density 3, that gives
            // 60 px margins and a 150 px height.
            val marginPx = (20 * density).toInt()
            val layoutParams = dialogInstance.findViewById<TextView>(R.id.carLicenseContent).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(marginPx, marginPx, marginPx, marginPx)
            // In a ConstraintLayout, a width of 0 means the view stretches between its
            // constraints, inset by the margins set above.
            layoutParams.width = 0
            layoutParams.height = (50 * density).toInt()
            dialogInstance.findViewById<TextView>(R.id.carLicenseContent).layoutParams = layoutParams
            // This padding is in raw pixels and is not scaled by density, unlike the margins.
            dialogInstance.findViewById<TextView>(R.id.carLicenseContent).setPadding(10, 0, 10, 0)
        }
    }

    /**
     * Puts the text on the system clipboard as plain text with a fixed label and shows a "copied"
     * toast on every call.
     */
    fun copyToClipboard(text: String?) {
        val clipboard: ClipboardManager = dialogInstance.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showText("已复制")
    }
}
