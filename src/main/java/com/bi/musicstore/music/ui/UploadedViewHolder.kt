/*
 * A row holder for uploaded music that adds trim, confirm and bottom-area views to the base
 * holder.
 */
package com.bi.musicstore.music.ui

import android.view.View

import com.bi.musicstore.R

class UploadedViewHolder constructor(itemView: View) : BaseMusicViewHolder(itemView) {
    val mTrimBtn: View = itemView.findViewById(R.id.musicShoot)
    val mConfirmBtn: View = itemView.findViewById(R.id.musicAction)
    val mBottomView: View = itemView.findViewById(R.id.musicBottom)
}
