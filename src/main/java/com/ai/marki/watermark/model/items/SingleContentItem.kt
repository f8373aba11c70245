/*
 * Holds one editable text value in itemContent and keeps it in step with the view, shared
 * preferences and JSON. bindItemView takes a snapshot of the text into contentItemOnEdit, which is
 * exposed as beforeContent and updated by editAfterContent before itemEditCallback is notified.
 * When the item may be turned off, onEditBack ties the show switch to whether the text is
 * non-empty. A local build restores the text from preferences, and JSON parsing or merging
 * overwrites it.
 */
package com.ai.marki.watermark.model.items

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.ai.marki.watermark.R
import com.ai.marki.watermark.bean.ItemOnEditForSingleContent
import com.ai.marki.watermark.event.IContentEditCallback
import com.ai.marki.watermark.model.Item
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import lib.app.core.watermark.dialog.ContentEditDialog
import lib.common.base.util.SharedPrefUtils

/**
 * 类似备注这种单个输入框的可以复用的数据项{@link Item}
 */
open class SingleContentItem : Item(), IContentEditCallback {
    var itemContent: String = ""

    private var contentItemOnEdit: ItemOnEditForSingleContent? = null

    override val contentMaxTextLength: Int
        get() = maxTextLength

    override val content: String
        get() = itemContent

    /**
     * Precondition: bindItemView has run and onItemDetached has not, because otherwise the
     * snapshot is null and this throws.
     */
    override val beforeContent: String
        get() = contentItemOnEdit!!.content

    fun setContent(content: String) {
        this.itemContent = content
    }

    /**
     * Cancelling restores the switch from the snapshot text, not from itemContent, and requires a
     * bound view.
     */
    override fun onCancelEdit() {
        val content = contentItemOnEdit?.content ?: ""
        val itemView = itemView!!
        onEditBack(content, itemView)
    }

    /**
     * Without a snapshot the edit is dropped, but the callback is still notified when no view is
     * bound.
     */
    override fun editAfterContent(content: String) {
        val contentEdit = contentItemOnEdit ?: return
        contentEdit.content = content
        itemView?.let {
            val txvContent = it.findViewById<TextView>(R.id.txv_content)
            txvContent.text = content
            onEditBack(content, it)
        }
        itemEditCallback?.onItemEdited(contentEdit)
    }

    /**
     * Example: text cleared while the switch is checked unchecks it; text cleared while it is
     * already unchecked calls onItemSwitchHide; non-empty text while checked changes nothing.
     */
    private fun onEditBack(content: String, itemView: View) {
        if (!allowTurnOff)
            return
        val newSwitch = content.isNotEmpty()
        val switchShow = itemView.findViewById<Switch>(R.id.chk_show)
        if (newSwitch != switchShow.isChecked) {
            switchShow.isChecked = newSwitch
        } else {
            if (!newSwitch) {
                onItemSwitchHide()
            }
        }
    }

    override fun onClickItemView() {
        val context = itemView!!.context
        ContentEditDialog(context, this).show()
    }

    /**
     * A hidden item shows the item_hided string, but the snapshot always takes itemContent.
     */
    override fun bindItemView(itemView: View, allowEdit: Boolean) {
        super.bindItemView(itemView, allowEdit)
        if (isShow) {
            itemView.findViewById<TextView>(R.id.txv_content).text = itemContent
        } else {
            itemView.findViewById<TextView>(R.id.txv_content).setText(R.string.watermark_item_hided)
        }
        contentItemOnEdit = ItemOnEditForSingleContent(this, itemContent)
    }

    override fun onItemDetached() {
        super.onItemDetached()
        contentItemOnEdit = null
    }

    /**
     * Empty snapshot text opens the edit dialog at once, so a newly shown empty item prompts for
     * input.
     */
    override fun onItemSwitchShow() {
        val content = contentItemOnEdit?.content
        itemView?.let {
            val txvContent = it.findViewById<TextView>(R.id.txv_content)
            txvContent.text = content
        }
        if (content.isNullOrEmpty()) {
            // 自动弹出编辑框
            onClickItemView()
        }
    }

    /**
     * The key joins templateId and id; for example, template 7 and id 3 give
     * watermark-item-content7-3.
     */
    fun buildContentKey(): String {
        return "watermark-item-content" + templateId + '-' + id
    }

    override val itemTitle: String
        get() = titleStr

    /**
     * Stored text replaces itemContent only for editable items, and the current value is the
     * default when nothing is saved.
     */
    override fun buildForLocalItem() {
        super.buildForLocalItem()
        if (allowEdit) {
            val content = SharedPrefUtils.getString(buildContentKey(), itemContent)
            this.itemContent = content
        }
    }

    override fun buildJsonObject(jsonObject: JsonObject) {
        super.buildJsonObject(jsonObject)
        jsonObject.add("content", JsonPrimitive(itemContent))
    }

    /**
     * When the content field is missing, the existing text is kept.
     */
    override fun parseFields(originItemObject: JsonObject) {
        super.parseFields(originItemObject)
        originItemObject["content"]?.let {
            this.itemContent = it.asString
        }
    }

    /**
     * Takes the remote item's content property, so the remote item's own getter decides the value.
     */
    override fun merge(remoteItem: Item) {
        super.merge(remoteItem)
        this.itemContent = remoteItem.content
    }
}
