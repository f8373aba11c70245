/*
 * Callback that receives an edited ItemOnEdit.
 */
package com.ai.marki.watermark.bean

interface IItemOnEditCallback {
    fun onItemEdited(itemOnEdit: ItemOnEdit)
}
