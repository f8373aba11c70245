/*
 * Builds its content in code: a vertical column with an optional centred title over a list whose
 * rows are the given strings. A tap on a row calls whichever listener was set last, then dismisses
 * the dialog. Both setters write the same slot, so setting one replaces the other.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A list of choices sliding up from the bottom, with an optional title; picking one closes it and reports the
 * choice's position and text.
 */
class BottomListDialog(context: Context, private val title: String?, private val items: List<String>) :
    BottomSheetDialog(context) {

    interface OnItemClickListener {
        fun onItemClick(index: Int, item: String)
    }

    /**
     * Holds the single listener. While it is null, a tap only dismisses the dialog.
     */
    private var onItemSelected: ((Int, String?) -> Unit)? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        // Adapts the interface to the lambda slot. A missing text is passed on as an empty string.
        onItemSelected = { index, item -> listener.onItemClick(index, item ?: "") }
    }

    fun setOnItemSelectedListener(listener: (Int, String?) -> Unit) {
        onItemSelected = listener
    }

    init {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (!title.isNullOrEmpty()) {
            root.addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(0, 32, 0, 32)
            })
        }
        root.addView(ListView(context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)
            // The listener is read at tap time, so it may be set after construction. getOrNull
            // yields null for a position outside items.
            setOnItemClickListener { _, _, position, _ ->
                onItemSelected?.invoke(position, items.getOrNull(position))
                dismiss()
            }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(root)
    }
}
