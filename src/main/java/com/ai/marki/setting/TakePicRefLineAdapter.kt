/*
 * Binds reference line items into rows that show their text and a check mark, and passes taps on
 * the text to the callback the activity supplies. The list changes only through setItems, which
 * replaces its contents without notifying, so the caller must refresh the rows afterwards.
 */
package com.ai.marki.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TakePicRefLineAdapter(private val onClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<ViewHolder>() {

    private val items: ArrayList<TakePicRefLineItem> = arrayListOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.content.text = items[position].content
        holder.select.visibility =
            if (items[position].isSelected) View.VISIBLE else View.INVISIBLE
        holder.content.setOnClickListener {
            onClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.setting_watermark_orientation_item, parent, false)
        return ViewHolder(view)
    }

    fun setItems(itemList: ArrayList<TakePicRefLineItem>) {
        items.clear()
        items.addAll(itemList)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
