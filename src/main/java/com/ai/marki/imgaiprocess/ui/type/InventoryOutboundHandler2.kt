/*
 * Stocktaking variant of InventoryHandler that changes how a scanned barcode and its image file
 * are handled. It relabels the shared inventory row with stocktaking text and an icon.
 * submitWithTeam opens the team stocktaking page through TeamFlutterService and then dismisses the
 * owner fragment. submitImageWithTeam instead hands barcode, path and team id back to the calling
 * activity as an OK result and finishes it. When no team is found or the barcode is unbound, both
 * paths show the same toast and dismiss.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.camera2.api.TaskCaptureFrom
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.AiCaptureViewModel
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

class InventoryOutboundHandler2(
    viewModel: AiCaptureViewModel,
    owner: AiCaptureResultFragment,
    aiType: Int,
    aiSubtype: String,
    barcodeExt: String?
) : InventoryHandler(viewModel, owner, aiType, aiSubtype,barcodeExt) {

    companion object {
        private const val TAG = "InventoryOutboundHandler"
    }

    /**
     * requireView throws if the fragment has no view, so this must run only while the layout
     * exists.
     */
    override fun showTeamOptions() {
        owner.requireView().findViewById<TextView>(R.id.tv_inventory_content)
            .setText(owner.getText(R.string.inventory_stocktaking_order_create))
        owner.requireView().findViewById<ImageView>(R.id.iv_inventory_icon)
            .setImageResource(R.drawable.ai_stocktaking_icon)
    }

    override fun submitWithTeam(barcode: String, filePath: String, teamInfo: TeamInfo) {
        TaggedLog.info(
            TAG,
            "gotoCreateOrderPage barcode=$barcode, filePath=$filePath, teamInfo=$teamInfo"
        )
        Axis.getService(TeamFlutterService::class.java)?.let {
            // Being inside an inline let, this return leaves submitWithTeam itself, so the dismiss
            // below is skipped when the fragment is detached; a missing service still dismisses.
            val context = owner.context ?: return
            it.gotoInventoryStocktakingPage(context, teamInfo.lTeamId, barcode, filePath)
        }

        owner.dismissAllowingStateLoss()
    }

    override fun onNoTeamFound(barcode: String) {
        ToastUtil.showText("暂无此物品可盘点，请检查库存是否已录入此物品")
        owner.dismissAllowingStateLoss()
    }

    override fun onBarcodeUnbound() {
        ToastUtil.showText("暂无此物品可盘点，请检查库存是否已录入此物品")
        owner.dismissAllowingStateLoss()
    }

    override fun submitImageWithTeam(barcode: String, filePath: String, teamId: Long) {
        TaggedLog.info(
            TAG,
            "passParamToOrderPage barcode=$barcode, filePath=$filePath, teamId=$teamId"
        )

        val result = Intent()
        result.putExtra("from", TaskCaptureFrom.INVENTORY_STOCKTAKING.value)
        result.putExtra("serial", barcode)
        result.putExtra("path", filePath)
        // The team id goes in as a String, so the receiver must read it with getStringExtra rather
        // than getLongExtra.
        result.putExtra("teamId", teamId.toString())
        // When the fragment is detached, activity is null, and no result is set and nothing is
        // finished.
        owner.activity?.run {
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }
}
