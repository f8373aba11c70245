/*
 * Search field with a search icon at the start and a clear icon at the end. The clear icon appears
 * only while the field is focused and holds text. Focus changes and text changes both recompute it
 * through setDeleteDrawableVisible, and a tap released over the end icon empties the field. The
 * registered listener hears every text change and, separately, each clear tap.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

import com.ai.marki.common.R

import tv.athena.util.common.SizeUtils

class CommonSearchEditText : AppCompatEditText {

    private var onTextChangedListener: OnTextChangedListener? = null
    private var deleteDrawable: Drawable? = null
    private var searchDrawable: Drawable? = null


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        hideDeleteDrawable()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }


    private fun setDeleteDrawableVisible(visible: Boolean) {
        // Rebuilds the whole drawable set on each call, keeping the search icon at the start and
        // toggling only the end slot.
        setCompoundDrawablesRelative(
            searchDrawable, null, if (visible) {
                deleteDrawable
            } else {
                null
            }, null
        )
    }

    fun setupIcons() {
        val searchDrawable = context.getDrawable(R.drawable.common_search_icon)
        // setCompoundDrawablesRelative draws with the drawables' existing bounds, so both icons
        // are sized here to 24dp squares.
        searchDrawable?.setBounds(0, 0, SizeUtils.dp2px(24f), SizeUtils.dp2px(24f))

        val deleteDrawable = context.getDrawable(R.drawable.common_delete_icon)
        deleteDrawable?.setBounds(0, 0, SizeUtils.dp2px(24f), SizeUtils.dp2px(24f))

        this.searchDrawable = searchDrawable
        this.deleteDrawable = deleteDrawable
        setCompoundDrawablesRelative(
            searchDrawable, null, deleteDrawable, null
        )

        compoundDrawablePadding = SizeUtils.dp2px(8f)
    }

    private fun initView() {
        setupIcons()

        // setupIcons installs both icons, so the clear icon is removed right away until focus and
        // text call for it.
        setDeleteDrawableVisible(false)

        setPaddingRelative(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Visibility is recomputed on every focus change.
        setDeleteDrawableVisible(focused && !text.isNullOrEmpty())
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (hasFocus()) {
            // Without focus the icon is left as is; onFocusChanged hides it when focus is lost.
            setDeleteDrawableVisible(!text.isNullOrEmpty())
        }
        onTextChangedListener?.onTextChanged(text)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_UP -> {
                    // Only a touch released on the end drawable clears the text
                    if (compoundDrawables[2] == null ||
                        !(it.x > width - totalPaddingEnd && it.x < width - paddingEnd)
                    ) {
                        return@let
                    }
                    // Reached only when the end slot holds the icon and the release x lies inside
                    // its band. For example, with width 300, paddingEnd 20 and totalPaddingEnd
                    // 100, x must fall between 200 and 280. setText also triggers onTextChanged,
                    // so the listener hears the empty text before onClearClick.
                    setText("")
                    onTextChangedListener?.onClearClick()
                }
            }
        }
        // The event always continues to the standard EditText handling, whether or not the text
        // was cleared.
        return super.onTouchEvent(event)
    }

    fun hideDeleteDrawable() {
        deleteDrawable?.setVisible(false, false)
    }

    fun setOnTextChangedListener(listener: OnTextChangedListener) {
        onTextChangedListener = listener
    }

    interface OnTextChangedListener {
        fun onTextChanged(text: CharSequence?)

        fun onClearClick()
    }
}
