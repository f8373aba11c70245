/*
 * A row holder for the local music list that adds the upload button and has it auto-size its text
 * uniformly, so the label fits the button.
 */
package com.bi.musicstore.music.ui

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.bi.musicstore.R

class LocalMusicViewHolder constructor(itemView: View) : BaseMusicViewHolder(itemView) {
    val mUploadBtn: TextView = itemView.findViewById(R.id.upload_btn)

    init {
        // 最小字号, 最大字号, 字号间步幅, 单位
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            mUploadBtn,
            10,
            15, 2, TypedValue.COMPLEX_UNIT_SP
        )
    }
}
