/*
 * Renders orientation items as rows with a text label and a selection mark, and forwards taps on
 * the label to the owner's callback as a position. It keeps its own list, filled by setItems, and
 * never changes selection itself; the owner flips isSelect and calls the notify methods.
 */
package com.ai.marki.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class WatermarkOrientationAdapter(
    val onClick: (Int) -> Unit,
) : RecyclerView.Adapter<WatermarkOrientationAdapter.ViewHolder>() {

    private val items = ArrayList<WatermarkOrientationItem>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val content: TextView = view.findViewById(R.id.content)
        val select: ImageView = view.findViewById(R.id.select)
    }

    /**
     * Replaces the contents in place rather than the list instance; callers must notify afterwards
     * because nothing is signalled here.
     */
    fun setItems(itemList: ArrayList<WatermarkOrientationItem>) {
        items.clear()
        items.addAll(itemList)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.content.text = items[position].content
        // INVISIBLE rather than GONE keeps the mark's space reserved in the row.
        holder.select.visibility = if (items[position].isSelect) View.VISIBLE else View.INVISIBLE
        // Only the label is clickable, and its listener is set again on every bind because holders
        // are reused for other rows.
        holder.content.setOnClickListener {
            onClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.setting_watermark_orientation_item, parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size
}
