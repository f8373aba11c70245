/*
 * Lists folders with a selection indicator: a row's iv_select is marked selected when its path
 * equals selectedPath. Each row registers click listeners on its name and its indicator, so the
 * host receives taps through the adapter's child-click callback.
 */
package com.ai.marki.setting.storage.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.setting.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.folder.Folder

class FolderAdapter : BaseQuickAdapter<Folder, FolderAdapter.ViewHolder>(R.layout.setting_folder_item) {

    /**
     * 当前选中的文件夹路径
     */
    var selectedPath: String? = null

    /**
     * Index in the current data of the folder whose path equals selectedPath, or 0 when none
     * matches. It is recomputed only in setNewData, so selectedPath must be set before that call.
     */
    var selectedPosition = 0

    override fun convert(helper: ViewHolder, item: Folder?) {
        if (item == null) {
            return
        }
        helper.name.text = item.name
        helper.select.isSelected = (item.path == selectedPath)
        helper.addOnClickListener(R.id.tv_folder_name, R.id.iv_select)
    }

    override fun setNewData(data: MutableList<Folder>?) {
        super.setNewData(data)
        data?.let {
            // Stops at the first match, so a later folder with the same path is ignored.
            for ((index, folder) in it.withIndex()) {
                if (folder.path == selectedPath) {
                    selectedPosition = index
                    return
                }
            }
            selectedPosition = 0
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_folder_name)
        val select: ImageView = view.findViewById(R.id.iv_select)
    }

}
