/*
 * Hosts WatermarkShortCutEditDialog in an activity that returns -1 as its layout id and has no
 * toolbar. onCreate reads the cell, the external data and the shortcut items from intent extras,
 * then opens the dialog. Confirmed edits are saved through WatermarkManager.saveEditedItems in a
 * coroutine on AppScope. The activity subscribes to Sly in onCreate and unsubscribes in onDestroy.
 * In between, a DestroyEvent finishes it.
 */
package com.ai.marki.watermark.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.common.arch.kotlin.coroutine.AppScope
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkItem
import com.ai.marki.watermark.event.DestroyEvent
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class WatermarkShortCutEditActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return -1
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }


    fun showWatermarkShortCutEditDialog(activity: FragmentActivity, item: WatermarkCell?, shortCutItems: List<WatermarkItem>?, externalData: WatermarkExternalData?) {
        // The dialog receives its data through its constructor, not through arguments.
        val frg = WatermarkShortCutEditDialog(item, shortCutItems, externalData)
        frg.setConfirmListener(object : OnShortCutContentConfirmListener{
            override fun onContentConfirm(cell: WatermarkCell?, editItems: Map<Int, ItemConfig>) {
                // The save runs on AppScope, not on this activity. If the cell is null, nothing is
                // saved and the edits are dropped.
                AppScope.launch {
                    cell?.let {
                        WatermarkManager.saveEditedItems(it, editItems)
                    }
                }
            }
        })
        frg.show(activity.supportFragmentManager, "WatermarkShortCutEditDialog")
    }

    /**
     * Reached through the generated binder, which forwards each DestroyEvent it receives.
     */
    @MessageBinding
    fun onDestroyEvent(event: DestroyEvent) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing before the dialog is shown lets a DestroyEvent finish the activity during
        // editing; onDestroy removes the subscription.
        Sly.subscribe(this)

        val watermarkCell = intent.getSerializableExtra("watermark_cell") as? WatermarkCell
        val externalData = intent.getSerializableExtra("external_data") as? WatermarkExternalData
        val shortCutItems = intent.getSerializableExtra("extra_shortcut_items") as java.util.ArrayList<WatermarkItem>
        showWatermarkShortCutEditDialog(this, watermarkCell, shortCutItems, externalData)
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }
}
