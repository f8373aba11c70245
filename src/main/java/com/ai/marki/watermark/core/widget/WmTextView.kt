/*
 * A text view for watermark text that styles itself from a TextData spec when constructed, then
 * takes string values from a ValueProvider. It counts as active only while attached to a window
 * with its own visibility VISIBLE. Each change of that state is forwarded to the current provider,
 * so a provider learns when its text is on screen. Whenever the text changes, it climbs from the
 * Yoga node set by setNode to the root of the tree. If the root's data is a YogaLayout, that
 * layout is invalidated and laid out again. Without a node, text changes cause no Yoga relayout.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ai.marki.watermark.api.ValueProvider
import com.ai.marki.watermark.api.ValueReceiver
import com.ai.marki.watermark.core.bean.Gravity
import com.facebook.yoga.YogaNode
import common.base.util.screen.Defaults
import java.io.File
import app.core.base.watermark.LocalStyle
import app.core.base.watermark.spec.view.TextData
import com.dralavo.log.TaggedLog as Logger

open class WmTextView(context: Context,
                      val viewSpec: TextData,
                      val localStyle: LocalStyle? = null,
                      val maxWidth: Int? = Defaults.defaultMaxWidth()) : AppCompatTextView(context), ValueReceiver<String> {

    /**
     * The constructor default already supplies a width, so this fallback only matters when null is
     * passed explicitly.
     */
    val mMaxWidth by lazy {
        maxWidth ?: Defaults.defaultMaxWidth()
    }

    /**
     * Cached so that onActiveChanged fires only on real transitions, not on every attach or
     * visibility callback.
     */
    private var mIsActive = false
    private var mAttachedToWindow = false
    /**
     * Last value received through setValue, used to drop repeats.
     */
    private var mLastText: String? = null
    private var mProvider: ValueProvider<String>? = null
    private var mNode: YogaNode? = null

    override fun isActive(): Boolean {
        return mIsActive
    }

    fun onActiveChanged(active: Boolean) {
        if (mProvider != null) {
            mProvider!!.onActiveChanged(active)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAttachedToWindow = true
        updateActiveState()
    }

    override fun onDetachedFromWindow() {
        // The flag is cleared and the provider told before the superclass finishes detaching.
        mAttachedToWindow = false
        updateActiveState()
        super.onDetachedFromWindow()
    }

    /**
     * This also fires for ancestor visibility changes, but the active check reads only this view's
     * own visibility.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateActiveState()
    }

    fun setNode(node: YogaNode) {
        mNode = node
    }

    /**
     * The old provider is unhooked first so it stops pushing values here. If the view is already
     * active, no transition will come later, so the new provider is activated at once.
     */
    override fun setProvider(provider: ValueProvider<String>) {
        if (mProvider != null) {
            mProvider!!.setReceiver(null)
        }
        mProvider = provider
        if (mProvider != null) {
            mProvider!!.setReceiver(this)
            if (isActive()) {
                mProvider!!.onActiveChanged(true)
            }
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        var node: YogaNode? = mNode
        // Follows owner links up to the root, for example node A owned by B owned by C ends at C,
        // whose data is then checked.
        while (true) {
            val owner = node?.owner ?: break
            node = owner
        }
        val layout = node?.data as? YogaLayout

        if (layout != null) {
            layout.invalidate(this)
            layout.requestLayout()
        }
    }

    override fun setValue(value: String) {
        // An equal value returns early, so repeated provider updates cause no setText and no
        // relayout.
        if (value == mLastText) return
        mLastText = value
        text = value
    }

    fun updateActiveState() {
        // Active requires both being attached and having this view's visibility set to VISIBLE.
        val active = mAttachedToWindow && visibility == VISIBLE
        if (active != mIsActive) {
            mIsActive = active
            onActiveChanged(active)
        }
    }

    fun toGravityValue(gravity: Gravity): Int {
        return when (gravity) {
            Gravity.START -> {
                android.view.Gravity.START
            }
            Gravity.END -> {
                android.view.Gravity.END
            }
            Gravity.CENTER -> {
                android.view.Gravity.CENTER
            }
        }
    }

    init {
        val scale = localStyle?.scale ?: 2
        val fontSize = YogaLayout.resolveSize(viewSpec.textSize, scale, mMaxWidth)
        var textColor = viewSpec.textColor
        // The spec color is replaced only when textColorReplace is "primary" and the local style
        // has a color. Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse.
        if ("primary" == viewSpec.textColorReplace && localStyle?.textColor != null) {
            textColor = localStyle.textColor
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        setTextColor(Color.parseColor(textColor))

        val radius = viewSpec.shadowRadius
        // A shadow is drawn only when the radius is positive and a color is given. Missing offsets
        // count as 0 before they are resolved.
        if (radius != null && radius > 0 && viewSpec.shadowColor != null) {
            val shadowColor = Color.parseColor(viewSpec.shadowColor)
            val shadowDx = YogaLayout.resolveSize(viewSpec.shadowDx ?: 0f, scale, mMaxWidth)
            val shadowDy = YogaLayout.resolveSize(viewSpec.shadowDy ?: 0f, scale, mMaxWidth)
            val shadowRadius = YogaLayout.resolveSize(radius, scale, mMaxWidth)
            setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        }

        includeFontPadding = viewSpec.includeFontPadding
        viewSpec.text?.let {
            text = it
        }
        var isLoadFont = false
        // fontFamily is treated as a file path. When it is null or the file is missing, the
        // bundled asset font/number.ttf is used instead.
        viewSpec.fontFamily?.let {
            val file = File(it)
            if (file.exists()) {
                typeface = Typeface.createFromFile(file)
                isLoadFont = true
            } else {
                Logger.info("WmTextView", "字体文件不存在 ${viewSpec.fontFamily}")
            }
        }
        if (!isLoadFont) {
            val fontFamily = Typeface.createFromAsset(resources.assets, "font/number.ttf")
            typeface = fontFamily
        }

        gravity = toGravityValue(viewSpec.gravity)
        // A limit of exactly one line uses setSingleLine. Any other value is passed straight to
        // maxLines.
        if (viewSpec.maxLines == 1) {
            setSingleLine()
        } else {
            maxLines = viewSpec.maxLines
        }
    }
}
