package com.ai.marki.watermark.bean

/**
 * 编辑过程中的 item
 */
interface ItemOnEdit {

    /**
     * The LocalStorage key that implementations save under; it is recomputed on each read.
     */
    val editKey: String

    /**
     * 发生了变动吗？
     * 如果编辑过程中没有变动，或者变动了又回退到原有的状态（例如来回切换几次是否显示，但最终是显示），则未变动
     */
    fun isChanged(): Boolean

    /**
     * - 持久化该 item
     * - 这里需要注意的是，因为编辑器使用了用于间接赋值的 itemOnEdit 和原始的 Item，所以持久化的时候需要更新两者的引用的值
     */
    fun persistForLocalItem()

    /**
     * 用用户变更的值来代替源 item 的
     */
    fun persistForMemoryItem()
}
