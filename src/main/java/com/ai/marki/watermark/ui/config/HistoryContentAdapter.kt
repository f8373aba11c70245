/*
 * Binds stored history entries into list rows. Tapping a row's text selects that entry and tapping
 * its icon deletes it, and both actions go to the optional listener.
 */
package com.ai.marki.watermark.ui.config

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.watermark.R
import com.ai.marki.watermark.core.db.WmContentHistoryEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HistoryContentAdapter(private val supportDelete: Boolean = true) :
    BaseQuickAdapter<WmContentHistoryEntity, BaseViewHolder>(R.layout.wm_history_content_item) {

    var listener: IHistoryClickListener?= null

    /**
     * Click handlers are rebound on every bind. A null item or null content is shown and selected
     * as an empty string, and when supportDelete is false the icon is hidden.
     */
    override fun convert(helper: BaseViewHolder, item: WmContentHistoryEntity?) {
        helper.setText(R.id.wm_history_text, item?.content?:"")

        val tv = helper.getView<TextView>(R.id.wm_history_text)
        val iv = helper.getView<ImageView>(R.id.wm_history_iv)

        if (!supportDelete) {
            iv.visibility = View.GONE
        }

        tv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onItemSelect(item?.content?: "")
            }
        })

        iv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The position is read at click time, not bind time. The bounds check skips
                // removal for a stale row, but the listener is still told about the deleted item.
                val position = helper.layoutPosition
                if (position >= 0 && itemCount > position) {
                    remove(position)
                }

                if (item != null) {
                    listener?.onItemDelete(item)
                }
            }
        })
    }


    interface IHistoryClickListener {

        fun onItemSelect(text: String)

        fun onItemDelete(wmContentHistoryEntity: WmContentHistoryEntity)
    }
}
