/*
 * Holds pending text for a SingleContentItem. persistForLocalItem saves it to LocalStorage under
 * buildContentKey and copies it into the item. persistForMemoryItem only copies it into the item.
 */
package com.ai.marki.watermark.bean

import android.text.TextUtils

import com.ai.marki.watermark.model.items.SingleContentItem

import app.common.util.storage.LocalStorage

import tv.athena.klog.api.KLog

class ItemOnEditForSingleContent(private val originItem: SingleContentItem, var content: String) : ItemOnEdit {

    override val editKey: String
        get() = originItem.buildContentKey()

    override fun isChanged(): Boolean {
        // TextUtils.equals treats two nulls as equal, so "abc" against "abc" reports unchanged.
        return !TextUtils.equals(content, originItem.itemContent)
    }

    override fun persistForLocalItem() {
        val editKey = editKey
        LocalStorage.save(editKey, content)
        originItem.itemContent = content
        KLog.i("WatermarkService", "saved local item -> $editKey : $content")
    }

    override fun persistForMemoryItem() {
        originItem.itemContent = content
    }

}
