/*
 * Hosts the visitor shortcut edit dialog in an activity that has no toolbar. onCreate subscribes
 * to Sly, reads the cell, external data and shortcut items from the intent, and shows the dialog.
 * A confirmed edit is applied on AppScope through WatermarkManager.updateItems. A DestroyEvent
 * finishes the activity, and onDestroy unsubscribes.
 */
package com.ai.marki.watermark.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import base.app.ktx.coroutine.scope.AppScope
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkItem
import com.ai.marki.watermark.event.DestroyEvent
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

/**
 * @Description: 游客编辑
 */
class VisitorWatermarkShortCutEditActivity : BaseActivity() {
    companion object

    override fun getLayoutId(): Int {
        return -1
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    fun showVisitorWatermarkShortCutDialog(
        activity: FragmentActivity,
        cell: WatermarkCell?,
        shortcutItems: List<WatermarkItem>,
        data: WatermarkExternalData?
    ) {
        val dialog =
            VisitorWatermarkShortCutEditDialog.newInstance(cell, data, ArrayList(shortcutItems))
        dialog.setOnContentConfirmListener(object : OnVisitorShortCutContentConfirmListener {
            override fun onContentConfirm(
                cell: WatermarkCell?,
                editItems: MutableMap<Int, ItemConfig>,
                custInfo: CustInfo
            ) {
                AppScope.launch {
                    // If the cell is null, the edited item configs are dropped and nothing is
                    // updated.
                    if (cell != null) {
                        WatermarkManager.updateItems(cell, editItems)
                    }
                }
            }
        })
        dialog.show(activity.supportFragmentManager, "VisitorWatermarkShortCutEditDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing before the dialog is shown lets a DestroyEvent reach onDestroyEvent while
        // the dialog is open.
        Sly.subscribe(this)

        // These safe casts turn a missing or mismatched extra into null, and the null is passed on
        // to the dialog.
        val cell = intent.getSerializableExtra("watermark_cell") as? WatermarkCell
        val externalData =
            intent.getSerializableExtra("external_data") as? WatermarkExternalData


        // This is a plain cast, so the extra must be an ArrayList of WatermarkItem for onCreate to
        // proceed.
        val extraShortCuts =
            intent.getSerializableExtra("extra_shortcut_items") as ArrayList<WatermarkItem>

        showVisitorWatermarkShortCutDialog(
            this,
            cell,
            extraShortCuts,
            externalData
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    @MessageBinding
    fun onDestroyEvent(event: DestroyEvent) {
        // Any DestroyEvent received while subscribed closes this host activity.
        finish()
    }
}
