/*
 * Supplies the outbound counterpart of the inventory hooks in InventoryHandler. It follows the
 * same paths as the inbound handler, with different label and icon resources, a different Flutter
 * page and a different TaskCaptureFrom value. Unlike inbound, a missing team gives no dialog and
 * no admin-team retry. It shows the same toast as an unbound barcode and closes the fragment.
 * Results returned to the activity carry from, serial, path and teamId, with teamId as a String.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.camera2.api.TaskCaptureFrom
import com.ai.marki.camera2.api.event.CloseTaskCameraActivityEvent
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.AiCaptureViewModel
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class InventoryOutboundHandler(viewModel: AiCaptureViewModel, owner: AiCaptureResultFragment, aiType: Int, aiSubtype: String, barcodeExt: String?) :
    InventoryHandler(
        viewModel,
        owner,
        aiType,
        aiSubtype,
        barcodeExt
    ) {

    companion object {
        private const val TAG = "InventoryOutboundHandler"
    }

    override fun showTeamOptions() {
        // requireView throws if the fragment view is gone.
        owner.requireView().findViewById<TextView>(R.id.tv_inventory_content)
            .setText(owner.getText(R.string.inventory_outbound_order_create))
        owner.requireView().findViewById<ImageView>(R.id.iv_inventory_icon)
            .setImageResource(R.drawable.ai_outbound_icon)
    }

    override fun submitWithTeam(barcode: String, filePath: String, teamInfo: TeamInfo) {
        TaggedLog.info(
            TAG,
            "gotoCreateOrderPage barcode=$barcode, filePath=$filePath, teamInfo=$teamInfo"
        )
        val flutterService = Axis.getService(TeamFlutterService::class.java)
        flutterService?.run {
            // A detached fragment returns from the whole method, so neither the close event nor
            // the dismiss happens; a null service skips only the navigation.
            val context = owner.context ?: return
            gotoInventoryOutboundPage(context, teamInfo.lTeamId, barcode, filePath)
        }
        Sly.postMessage(CloseTaskCameraActivityEvent())
        owner.dismissAllowingStateLoss()
    }

    override fun onNoTeamFound(barcode: String) {
        // Both failure hooks produce identical user-facing behaviour here.
        ToastUtil.showText("暂无此物品可出库，请检查库存是否已录入此物品")
        owner.dismissAllowingStateLoss()
    }

    override fun onBarcodeUnbound() {
        ToastUtil.showText("暂无此物品可出库，请检查库存是否已录入此物品")
        owner.dismissAllowingStateLoss()
    }

    override fun submitImageWithTeam(barcode: String, filePath: String, teamId: Long) {
        TaggedLog.info(
            TAG,
            "passParamToOrderPage barcode=$barcode, filePath=$filePath, teamId=$teamId"
        )

        val intent = Intent()
        intent.putExtra("from", TaskCaptureFrom.INVENTORY_OUTBOUND.value)
        intent.putExtra("serial", barcode)
        intent.putExtra("path", filePath)
        // For example, teamId 7L is stored as "7".
        intent.putExtra("teamId", teamId.toString())
        // If the fragment has no activity, the result is silently not delivered.
        owner.activity?.run {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
