/*
 * Binds uploaded music items into layout_music_item_v2 rows. Confirm and trim clicks are forwarded
 * to the listener, and the bottom panel and trim button are shown only for the selected row.
 */
package com.bi.musicstore.music.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bi.musicstore.R

/**
 * <p> 本地已经选择的音乐
 */
class UploadedMusicAdapter : BaseMusicAdapter<UploadedViewHolder, OnClickMusicActionListener>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadedViewHolder {
        return UploadedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_music_item_v2, parent, false))
    }

    override fun onBindViewHolder(holder: UploadedViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val itemData = getItem(position) ?: return
        // Click listeners are set only on a full bind. A partial rebind carrying
        // "payload_selected" skips them and updates only visibility.
        if (payloads.isEmpty()) {
            holder.mConfirmBtn.setOnClickListener {
                listener?.onConfirmClick(itemData)
            }
            holder.mTrimBtn.setOnClickListener {
                listener?.onTrimClick(itemData)
            }
        }

        if (payloads.isEmpty() || payloads.contains("payload_selected")) {
            holder.mBottomView.visibility = if (isSelected(position)) View.VISIBLE else View.GONE
            // Trim follows the bottom panel, so both are visible together or both gone.
            holder.mTrimBtn.visibility = holder.mBottomView.visibility
        }
    }
}
