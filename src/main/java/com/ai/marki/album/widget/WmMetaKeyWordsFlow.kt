/*
 * Shows a list of keywords as chips arranged by a ConstraintLayout Flow helper, inflating one item
 * view per keyword. setKeyWords removes the previous chips, builds new ones with generated ids,
 * and passes those ids to the Flow so it lays them out. A tap on a chip calls the listener with
 * the keyword's index and text. showSearchIcon is read only while chips are built, so set it
 * before setKeyWords.
 */
package com.ai.marki.album.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.album.R
import com.dralavo.log.TaggedLog

class WmMetaKeyWordsFlow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both views are looked up after inflation and may be null, so every use goes through a safe
     * call.
     */
    private val keyWordsFlowContainer: ConstraintLayout?

    private val keyWordsFlow: Flow?

    private val viewList = mutableListOf<ViewGroup>()

    /**
     * This is read when a chip is tapped, so setting it after setKeyWords still reaches the
     * existing chips.
     */
    private var onItemClickListener: ((position: Int, item: String) -> Unit)? = null

    var showSearchIcon: Boolean = true

    init {
        // Replaces any caller layout params with full width and wrapped height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val view = LayoutInflater.from(context).inflate(R.layout.album_watermark_meta_keyword_flow, this) as ViewGroup?
        keyWordsFlowContainer = view?.findViewById<ConstraintLayout>(R.id.keywords_flow_container)
        keyWordsFlow = view?.findViewById<Flow>(R.id.keywords_flow)
    }

    /**
     * 设置关键词
     */
    fun setKeyWords(keywords: List<String>) {
        try {

            // Clears the Flow's references before the old chips are removed, so it never points at
            // views that have left the container.
            keyWordsFlow?.setReferencedIds(IntArray(0))
            if (viewList.isNotEmpty()) {
                for (view in viewList) {
                    keyWordsFlowContainer?.removeView(view)
                }
                viewList.clear()
            }
            val ids = mutableListOf<Int>()
            keywords.forEachIndexed { index, item ->
                val view = LayoutInflater.from(context).inflate(R.layout.album_watermark_meta_keyword_item, null) as ViewGroup?
                if (view != null) {
                    // The Flow finds its views by id, so each chip needs a unique generated id.
                    view.id = generateViewId()
                    ids.add(view.id)
                    view.findViewById<ImageView>(R.id.searchIcon).visibility = if (showSearchIcon) View.VISIBLE else View.GONE
                    val keywordTv = view.findViewById<TextView>(R.id.searchKeyWord)
                    keywordTv.text = item
                    // Each listener keeps its own index. For keywords ["a", "b"], tapping the
                    // second chip calls the listener with (1, "b").
                    view.setOnClickListener { onItemClickListener?.invoke(index, item) }
                    keyWordsFlowContainer?.addView(view)
                    viewList.add(view)
                }
            }
            keyWordsFlow?.setReferencedIds(ids.toIntArray())
        } catch (e: Exception) {
            // The exception is logged and swallowed, which can leave only some of the chips added.
            TaggedLog.e(TAG, e, "watermarkMeta Exception=${e.message}")
        }
    }

    /**
     * 设置item点击监听
     * listener 参数分别为当前关键词位置，关键词内容
     */
    fun setOnItemClickListener(listener: ((position: Int, item: String) -> Unit)) {
        onItemClickListener = listener
    }

    companion object {
        private const val TAG = "WmMetaKeyWordsFlow"
    }
}
