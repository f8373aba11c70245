package com.ai.marki.album.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * One tappable watermark area that TipView lays over a photo (the root of album_tip_node); the
 * previews tell a tap on it from a tap on their own edit button by this type.
 */
class TipNodeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
