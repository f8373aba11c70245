/*
 * Search box with a search icon at the start and, while focused and non-empty, a delete icon at
 * the end. Tapping the delete icon clears the text. Every text change is passed to one
 * OnTextChangedListener, including clears made by the icon or by setText.
 */
package com.ai.marki.camera.location

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.ai.marki.camera.R
import tv.athena.util.common.SizeUtils

class LocationSearchEditText : AppCompatEditText {

    private var searchIcon: Drawable? = null
    private var deleteIcon: Drawable? = null
    private var textChangedListener: OnTextChangedListener? = null

    constructor(context: Context): super(context) {
        init()
    }

    /**
     * Only this constructor, the one used when inflating from XML, also calls hideDeleteIcon,
     * which marks the drawable invisible on top of removing it in init.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
        hideDeleteIcon()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun setDeleteDrawableVisible(visible: Boolean) {
        // Rebuilds the compound drawables on each call; relative placement puts the delete icon on
        // the end side, so it follows layout direction.
        setCompoundDrawablesRelative(searchIcon, null, if (visible) deleteIcon else null, null)
    }

    private fun initIcons() {
        val searchDrawable = context.getDrawable(R.drawable.camera_location_search_icon)
        searchDrawable?.setBounds(0, 0, SizeUtils.dp2px(24f), SizeUtils.dp2px(24f))

        val deleteDrawable = context.getDrawable(R.drawable.camera_search_edit_delete_icon)
        deleteDrawable?.setBounds(0, 0, SizeUtils.dp2px(24f), SizeUtils.dp2px(24f))

        searchIcon = searchDrawable
        deleteIcon = deleteDrawable

        setCompoundDrawablesRelative(searchIcon, null, deleteIcon, null)
        compoundDrawablePadding = SizeUtils.dp2px(8f)
    }

    private fun hideDeleteIcon() {
        deleteIcon?.setVisible(false, false)
    }

    private fun init() {
        initIcons()
        setDeleteDrawableVisible(false)
        setPaddingRelative(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (hasFocus()) {
            // Without focus, the delete icon keeps its current state; the listener below is
            // notified whether or not the view has focus.
            setDeleteDrawableVisible(!text.isNullOrEmpty())
        }

        textChangedListener?.onTextChanged(text)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Index 2 is the right drawable. A release between the text end and the padding edge
        // counts as a tap on the delete icon. Example: with width 300px, paddingEnd 8px and
        // totalPaddingEnd 40px (8 padding + 24 icon + 8 gap), x must fall between 260 and 292. The
        // event still reaches super.
        if (event?.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null) {
            if (event.x > width - totalPaddingEnd && event.x < width - paddingEnd) {
                setText("")
            }
        }

        return super.onTouchEvent(event)
    }

    fun setOnTextChangedListener(textChangedListener: OnTextChangedListener) {
        this.textChangedListener = textChangedListener
    }

    interface OnTextChangedListener {
        fun onTextChanged(text: CharSequence?)
    }
}
