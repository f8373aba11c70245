/*
 * A clickable "more" menu item that inflates its own layout, shows an image loaded by Glide with a
 * text label, and on click opens its stored link through Router. setResource fills all three
 * values; until it is called, clicks do nothing because the link is empty.
 */
package com.ai.marki.camera2.biz.config.moremenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.camera2.R
import com.ai.marki.common.util.Router
import com.bumptech.glide.Glide

/**
 * 更多 -- 项 的 资源布局
 */
class MoreFuncItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy lookup defers findViewById until first use, which comes after init has inflated the
     * layout.
     */
    private val mItemImgView: ImageView by lazy {
        findViewById(R.id.moreFuncItemImg)
    }
    private val mItemTextView: TextView by lazy {
        findViewById(R.id.moreFuncItemText)
    }
    // 跳转链接
    private var mJumpUrl: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.camera2_menu_more_func_item_layout, this, true)

        setOnClickListener {
            onItemClick(context, it)
        }
    }

    private fun onItemClick(context: Context, view: View) {
        val url = mJumpUrl

        // An empty link means the item is display-only and the click is ignored.
        if (mJumpUrl.isNotEmpty()) { // 跳转
            Router.navigate(context, url)
        }
    }

    /**
     * Can be called again on the same view to rebind it, since each call overwrites the image,
     * text and link.
     */
    fun setResource(imgUrl: String, text: String, jumpUrl: String) {
        // 设置图片
        Glide.with(this).load(imgUrl).into(mItemImgView)
        // 设置文字
        mItemTextView.text = text
        // 设置跳转链接
        mJumpUrl = jumpUrl
    }
}
