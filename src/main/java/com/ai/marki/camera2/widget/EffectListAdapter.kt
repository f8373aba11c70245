/*
 * Binds CameraEffect items into list rows that show a round thumbnail, a name and a selection
 * marker. Selection is matched by md5, not by object identity. setSelectedEffect looks up the old
 * and new rows around the field swap and refreshes just those, so convert redraws their state.
 * Writing the public selectedEffect field directly skips that refresh.
 */
package com.ai.marki.camera2.widget

import android.widget.ImageView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.imageloader.ImageLoaders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class EffectListAdapter :
    BaseQuickAdapter<CameraEffect, BaseViewHolder>(R.layout.camera2_item_filter) {
    @JvmField
    var selectedEffect: CameraEffect? = null

    override fun convert(helper: BaseViewHolder, item: CameraEffect?) {
        // A null item hides the whole row and leaves its children as they were last bound.
        helper.setVisible(R.id.filter_root, item != null)
        if (item == null) return

        helper.setText(R.id.filter_name, item.name)
        val effectView = helper.getView<ImageView>(R.id.filter_effect)
        effectView?.let {
            ImageLoaders.forContext(mContext).loadCircle(it, item.thumb, R.drawable.camera_shape_filter_placeholder)
        }

        helper.addOnClickListener(R.id.filter_effect)
        // Rows are compared by md5, so a different object with an equal md5 still counts as
        // selected.
        val isSelected = selectedEffect?.md5 == item.md5
        helper.setTextColor(R.id.filter_name, if (isSelected) 0xff2e5bff.toInt() else 0xff232325.toInt())
        // A selected row shows the check if the effect is usable now (none, default or downloaded)
        // and the loading view otherwise, so exactly one of the two appears on it.
        helper.setVisible(R.id.filter_check, isSelected && (item.isNone || item.isDefault || item.isDownloaded))
        helper.setVisible(R.id.filter_loading, isSelected && !(item.isNone || item.isDefault || item.isDownloaded))
    }

    // Index of the last item with the same md5, or -1
    fun indexOfEffect(cameraFilter: CameraEffect?): Int {
        if (cameraFilter == null) return -1
        return data.indexOfLast { it.md5 == cameraFilter.md5 }
    }

    fun getSelectedEffect(): CameraEffect? = selectedEffect

    fun setSelectedEffect(effect: CameraEffect?) {
        val oldIndex = indexOfEffect(selectedEffect)
        selectedEffect = effect
        val newIndex = indexOfEffect(effect)
        // Equal indices mean no visible change, for example reselecting the same md5 or both being
        // absent (-1), so nothing is notified.
        if (oldIndex != newIndex) {
            if (oldIndex != -1) {
                notifyItemChanged(oldIndex)
            }
            if (newIndex != -1) {
                notifyItemChanged(newIndex)
            }
        }
    }
}
