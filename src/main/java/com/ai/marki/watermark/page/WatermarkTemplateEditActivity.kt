/*
 * Loads a watermark template by id, inflates one view per template item into a container, and
 * records the edits that items report back through onItemEdited. Saving first checks that at least
 * one item stays shown, then persists each changed edit according to the template kind. Leaving by
 * the close button or back with changed edits opens a confirm dialog, and its action finishes the
 * screen. Items are attached as their views are bound in initView and detached in onDestroy.
 */
package com.ai.marki.watermark.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.bean.IItemOnEditCallback
import com.ai.marki.watermark.bean.ItemOnEdit
import com.ai.marki.watermark.bean.ItemOnEditForIsShow
import com.ai.marki.watermark.model.Item
import com.ai.marki.watermark.model.LocalTemplate
import com.ai.marki.watermark.model.TeamTemplate
import com.ai.marki.watermark.model.Template

import app.common.lib.watermark.TemplateCache
import app.common.lib.watermark.loader.TemplateLoader
import app.common.lib.ui.dialog.CommonDialog

import com.ai.marki.common.util.ToastUtil as ToastUtils

import tv.athena.klog.api.KLog

/**
 * Watermark edit page，bind data with watermark view and save data.
 *
 * @see Item
 * @see Template
 */
class WatermarkTemplateEditActivity : LocationBaseActivity(), IItemOnEditCallback {

    companion object {

        /**
         * The id goes under the key that initView reads back.
         */
        fun start(context: Context, templateId: Long) {
            val intent = Intent(context, WatermarkTemplateEditActivity::class.java).apply {
                putExtra("templateId", templateId)
            }
            context.startActivity(intent)
        }
    }

    private var templateId: Long? = null

    private var template: Template? = null

    /**
     * Holds the latest edit per edit key: a repeated key replaces the earlier edit, so only the
     * last one is persisted or counted as a change.
     */
    private val itemEdits = mutableMapOf<String, ItemOnEdit>()

    override fun getLayoutId(): Int = R.layout.watermark_template_edit

    override fun createToolbar(inflater: LayoutInflater): Toolbar? = null

    /**
     * Relies on initView having set templateId first; before that the !! throws.
     */
    override fun getLocationInterval(): Long = templateId!!

    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        // A saved id takes precedence. The intent extra is read only when there is none, and a
        // missing extra gives 0.
        templateId = savedInstanceState?.takeIf { it.containsKey("templateId") }
            ?.getLong("templateId") ?: intent.getLongExtra(
            "templateId",
            0
        )

        KLog.i("WatermarkService", "edit templateId : $templateId")

        // When no template is found, a toast is shown, the screen finishes and template stays
        // null.
        TemplateLoader.loadById(templateId!!)?.apply {
            template = this
            // Insert from the last item at the top so the container keeps the template order.
            for (index in itemList.size downTo 1) {
                // For three items, index runs 3, 2, 1, so items 2, 1, 0 are each added at position
                // 0, ending in order 0, 1, 2.
                val item = itemList[index - 1]
                // Not attached here, so addView below can insert it at position 0.
                val itemView = layoutInflater.inflate(
                    item.itemLayoutId,
                    findViewById<LinearLayout>(R.id.item_container),
                    false
                )
                findViewById<LinearLayout>(R.id.item_container).addView(itemView, 0)
                item.bindItemView(itemView, allowEditItem(item))
                item.onItemAttached(this@WatermarkTemplateEditActivity)
            }

            findViewById<TextView>(R.id.txv_title).text = nameStr

            KLog.i("WatermarkService", "start edit : $this")
        } ?: run {
            ToastUtils.showToast(R.string.watermark_illegal_argument)
            finish()
        }
    }

    override fun initListener(toolbar: Toolbar?) {
        findViewById<ImageView>(R.id.imv_close).setOnClickListener {
            // Finishes only when nothing changed; otherwise the dialog's action does the
            // finishing.
            if (confirmExitIfUnsaved()) {
                finish()
            }
        }
        findViewById<TextView>(R.id.btn_save).setOnClickListener {
            when {
                hasNoShownItems() -> {
                    // 至少有一个选项显示
                    ToastUtils.showToast(R.string.watermark_not_items_shown)
                }
                else -> {
                    persistEdits()
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        if (confirmExitIfUnsaved()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // When loading failed, template is null and nothing is detached.
        template?.itemList?.forEach { it.onItemDetached() }
        super.onDestroy()
    }

    override fun onItemEdited(itemOnEdit: ItemOnEdit) {
        itemEdits[itemOnEdit.editKey] = itemOnEdit
    }

    private fun confirmExitIfUnsaved(): Boolean {
        // Returns false while the dialog is open, so callers must not finish themselves.
        return if (hasUnsavedChanges()) {
            CommonDialog(
                this,
                R.string.common_tips,
                R.string.watermark_changed_without_saving
            ) {
                finish()
            }.apply {
                setCanceledOnTouchOutside(true)
                show()
            }
            false
        } else {
            true
        }
    }

    private fun hasUnsavedChanges(): Boolean {
        return itemEdits.values.any { it.isChanged }
    }

    private fun persistEdits() {
        var changed = false
        itemEdits.values.forEach {
            if (it.isChanged) {
                // Only local templates mark the cache for notification; team edits persist in
                // memory without it, and other template kinds skip changed edits entirely.
                when (template) {
                    is LocalTemplate -> {
                        it.persistForLocalItem()
                        changed = true
                    }
                    is TeamTemplate -> it.persistForMemoryItem()
                }
            }
        }

        if (changed) {
            KLog.i("WatermarkService", "inform template changed: $template")
            TemplateCache.notifyTemplateChanged()
        }
    }

    private fun hasNoShownItems(): Boolean {
        // A pending is-show edit overrides the item's own isShow. With an empty item list, all
        // returns true, so saving is refused. For example, item A shown with an edit hiding it and
        // item B hidden with no edit gives true.
        return template!!.itemList.all {
            val onEdit = itemEdits[it.buildIsShowKey()]
            if (onEdit == null) {
                !it.isShow
            } else {
                // Assumes the edit stored under the is-show key is always an ItemOnEditForIsShow;
                // any other type makes this cast throw.
                !(onEdit as ItemOnEditForIsShow).isShow
            }
        }
    }
}
