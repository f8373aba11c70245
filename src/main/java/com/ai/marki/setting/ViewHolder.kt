package com.ai.marki.setting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a row's text view and selection mark, looked up once per holder so each bind can reuse
 * them.
 */
class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val content: TextView = itemView.findViewById(R.id.content)
    val select: ImageView = itemView.findViewById(R.id.select)
}
