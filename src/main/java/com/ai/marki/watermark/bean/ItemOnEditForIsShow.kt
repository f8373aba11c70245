/*
 * Holds a pending visibility choice for an Item. persistForLocalItem stores it in LocalStorage and
 * in the item, while persistForMemoryItem updates only the item. After either call, isChanged
 * returns false.
 */
package com.ai.marki.watermark.bean

import com.ai.marki.watermark.model.Item

import app.common.util.storage.LocalStorage

import tv.athena.klog.api.KLog

/**
 * JvmName makes the Java setter setIsShow instead of Kotlin's default setShow for an "is"
 * property.
 */
class ItemOnEditForIsShow(private val originItem: Item, @set:JvmName("setIsShow") var isShow: Boolean) : ItemOnEdit {

    override val editKey: String
        get() = originItem.buildIsShowKey()

    override fun isChanged(): Boolean {
        return originItem.isShow != this.isShow
    }

    override fun persistForLocalItem() {
        // Reading the key once keeps the saved key and the logged key identical.
        val editKey = editKey
        LocalStorage.save(editKey, isShow)
        originItem.isShow = isShow
        KLog.i("WatermarkService", "saved local item -> $editKey : $isShow")
    }

    override fun persistForMemoryItem() {
        originItem.isShow = isShow
    }

}
