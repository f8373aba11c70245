/*
 * Serializable settings for one watermark item: title and content text, hints, length limits,
 * editability and required flags, optional fixed content choices, and a visibility that the
 * invalid flag overrides. equals compares most fields, using an order-sensitive element check for
 * contentItems. The companion copy builds a field-by-field duplicate that shares the contentItems
 * list with its source.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Item配置.
 */
@Keep
class ItemConfig : Serializable {

    /**
     * 是否采纳. 区别于itemType, 隐藏是存在的.
     */
    var invalid: Boolean = false

    /**
     * 总可见
     */
    var visibility: Visibility? = null
        get() {
            // The stored value is kept but hidden while invalid is true. For example, store
            // VISIBLE and set invalid, and the getter gives GONE; clear invalid, and VISIBLE comes
            // back.
            return if (invalid) Visibility.GONE
            else field
        }

    /**
     * 控制[visibility]
     */
    var visibilityEditable: Boolean? = null

    /**
     * 标题
     */
    var title: String? = null

    /**
     * 配置标题提示语
     */
    var titleHint: String? = null

    /**
     * 标题是否可编辑
     */
    var titleEditable: Boolean? = null

    /**
     * 内容字段
     */
    var content: String? = null

    /**
     * 内容字段提示语
     */
    var contentHint: String? = null

    /**
     * 内容字符串补充
     */
    var contentExtra: String? = null

    /**
     * 内容是否可编辑
     */
    var contentEditable: Boolean? = null

    /**
     * 配置标题文字数量阈值
     */
    var titleMaxLength: Int? = null

    /**
     * 配置内容文字数量阈值
     */
    var contentMaxLength: Int? = null

    /**
     * 指定contents
     */
    var contentItems: List<String>? = null

    /**
     * 内容是否必填
     */
    var required: Boolean? = null

    /**
     * Two nulls match and a single null never does. Non-null lists match only with equal size and
     * equal strings at each index, so [a, b] against [b, a] is false.
     */
    private fun isSameContentItems(one: List<String>?, two: List<String>?): Boolean {
        if (one == null && two == null) {
            return true
        }

        if (one != null && two != null) {
            if (one.size != two.size) {
                return false
            }

            one.forEachIndexed { index, s ->
                if (two[index] != s) {
                    return false
                }
            }
            return true
        }

        return false
    }

    /**
     * invalid, titleMaxLength and contentMaxLength are not compared directly. invalid still counts
     * through the visibility getter, so an invalid item equals an otherwise identical one whose
     * stored visibility is GONE.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is ItemConfig) return false

        return visibilityEditable == other.visibilityEditable
                && visibility == other.visibility
                && titleEditable == other.titleEditable
                && title == other.title
                && titleHint == other.titleHint
                && contentEditable == other.contentEditable
                && content == other.content
                && contentHint == other.contentHint
                && contentExtra == other.contentExtra
                && isSameContentItems(contentItems, other.contentItems)
                && required == other.required

    }

    /**
     * Reads visibility through the getter, so an invalid item prints GONE, while invalid itself is
     * not printed.
     */
    override fun toString() =
        "{visibility=$visibility " +
                "visibilityEditable=$visibilityEditable " +
                "title=$title " +
                "titleHint=$titleHint " +
                "titleEditable=$titleEditable " +
                "content=$content " +
                "contentHint=$contentHint " +
                "contentExtra=$contentExtra " +
                "contentEditable=$contentEditable " +
                "titleMaxLength=$titleMaxLength " +
                "contentMaxLength=$contentMaxLength " +
                "contentItems=$contentItems " +
                "required=$required" +
                "}"

    companion object {
        fun copy(source: ItemConfig) = ItemConfig().apply {
            // This reads through the getter, so an invalid source stores GONE in the copy. If
            // invalid is later cleared on the copy, it still shows GONE rather than the source's
            // stored value.
            visibility = source.visibility
            invalid = source.invalid
            visibilityEditable = source.visibilityEditable
            title = source.title
            titleHint = source.titleHint
            titleEditable = source.titleEditable
            content = source.content
            contentHint = source.contentHint
            contentExtra = source.contentExtra
            contentEditable = source.contentEditable
            titleMaxLength = source.titleMaxLength
            contentMaxLength = source.contentMaxLength
            // Only the reference is assigned, so the copy and the source point to the same list
            // object.
            contentItems = source.contentItems
            required = source.required
        }
    }
}
