/*
 * Holds one list row's views, found once when the holder is built, so an adapter can fill the
 * logo, the content text and the manager and creator badges without looking them up again.
 */
package com.ai.marki.imgaiprocess.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.imgaiprocess.R
import com.chad.library.adapter.base.BaseViewHolder

class ContentViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * Declared as TextView even though the id starts with iv_, so the view with this id in the
     * layout must be a TextView or building the holder fails.
     */
    val logo: TextView = itemView.findViewById(R.id.iv_logo)

    val content: TextView = itemView.findViewById(R.id.tv_content)

    val managerTip: View = itemView.findViewById(R.id.v_manager)

    val managerImageViewTip: ImageView = itemView.findViewById(R.id.iv_manager)

    val managerTextViewTip: TextView = itemView.findViewById(R.id.tv_manager)

    val creatorTip: View = itemView.findViewById(R.id.v_creator)

    val creatorImageViewTip: ImageView = itemView.findViewById(R.id.iv_creator)

    val creatorTextViewTip: TextView = itemView.findViewById(R.id.tv_creator)
}
