/*
 * Supplies the inbound variant of the inventory hooks that InventoryHandler declares. Each
 * override settles one outcome of a scanned barcode. showTeamOptions sets the label and icon.
 * submitWithTeam opens the inbound order page through TeamFlutterService, then closes the camera
 * task and the fragment. onNoTeamFound asks whether to continue via loadAdminTeam.
 * onBarcodeUnbound toasts and dismisses. submitImageWithTeam hands the barcode, image path and
 * team id back to the hosting activity as its result.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.camera2.api.TaskCaptureFrom
import com.ai.marki.camera2.api.event.CloseTaskCameraActivityEvent
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.AiCaptureViewModel
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class InventoryInboundHandler(viewModel: AiCaptureViewModel, owner: AiCaptureResultFragment, aiType: Int, aiSubtype: String, barcodeExt: String?) :
    InventoryHandler(viewModel, owner, aiType, aiSubtype, barcodeExt) {

    companion object {
        private const val TAG = "InventoryInboundHandler"
    }

    override fun showTeamOptions() {
        // requireView throws when the fragment has no view, so this must only run while the result
        // layout exists.
        owner.requireView().findViewById<TextView>(R.id.tv_inventory_content)
            .setText(owner.getText(R.string.inventory_inbound_order_create))
        owner.requireView().findViewById<ImageView>(R.id.iv_inventory_icon)
            .setImageResource(R.drawable.ai_inbound_icon)
    }

    override fun submitWithTeam(barcode: String, filePath: String, teamInfo: TeamInfo) {
        TaggedLog.info(
            TAG,
            "gotoCreateOrderPage barcode=$barcode, filePath=$filePath, teamInfo=$teamInfo"
        )
        // A null service skips navigation, but the close event and the dismiss below still run.
        val flutterService = Axis.getService(TeamFlutterService::class.java)
        flutterService?.run {
            // This return is non-local and leaves submitWithTeam itself, so a detached fragment
            // also skips the close event and the dismiss.
            val context = owner.context ?: return
            gotoInventoryInboundPage(context, teamInfo.lTeamId, barcode, filePath)
        }
        Sly.postMessage(CloseTaskCameraActivityEvent())
        owner.dismissAllowingStateLoss()
    }

    override fun onNoTeamFound(barcode: String) {
        // With no activity nothing is shown and the fragment stays open.
        val context = owner.activity ?: return
        CommonAlertDialog(context).setLeftTextRes(R.string.inventory_cancel)
            .setContentRes(R.string.inventory_entry_tip)
            .setRightTextRes(R.string.inventory_goto_entry)
            .setClickListener { _, which ->
                when (which) {
                    0 -> {
                        owner.dismissAllowingStateLoss()
                    }
                    1 -> {
                        loadAdminTeam(barcode)
                    }
                }
            }
            .show()
    }

    override fun onBarcodeUnbound() {
        ToastUtil.showText("暂无此物品可入库，请检查库存是否已录入此物品")
        owner.dismissAllowingStateLoss()
    }

    override fun submitImageWithTeam(barcode: String, filePath: String, teamId: Long) {
        TaggedLog.info(
            TAG,
            "passParamToOrderPage barcode=$barcode, filePath=$filePath, teamId=$teamId"
        )

        val intent = Intent()
        // The receiver reads four keys: from, serial, path and teamId.
        intent.putExtra("from", TaskCaptureFrom.INVENTORY_INBOUND.value)
        intent.putExtra("serial", barcode)
        intent.putExtra("path", filePath)
        // The team id travels as a String, so 42L arrives as "42".
        intent.putExtra("teamId", teamId.toString())
        // Without an activity no result is set and nothing finishes.
        owner.activity?.run {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
