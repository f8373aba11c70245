/*
 * Search bar for the member list that takes focus and opens the soft keyboard as soon as it is
 * built. Each edit passes the trimmed text to the registered listener. The back button is
 * forwarded to that listener. The clear button only empties the field, which in turn reports an
 * empty search string through the same watcher.
 */
package com.ai.marki.team.member.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ai.marki.team.member.R

import core.lib.util.input.KeyboardUtils

class TeamMemberSearchLayout @JvmOverloads constructor(
	context: Context?,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
	private var listener: TeamMemberSearchLayoutListener? = null

	// Declared before init so it is ready when the listeners are bound
	private val textWatcher: TextWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
		// Because of the trim, text of only spaces reaches the listener as an empty string. Edits
		// made before a listener is set are dropped.
		override fun afterTextChanged(s: Editable?) {
			s?.let {
				listener?.afterSearchTextChanged(s.toString().trim())
			}
		}
	}

	/**
	 * The edit field is looked up after inflating, so these calls must stay below inflate.
	 */
	init {
		inflate(context, R.layout.team_member_search_layout, this)
		findViewById<EditText>(R.id.search_edit).isFocusable = true
		findViewById<EditText>(R.id.search_edit).isFocusableInTouchMode = true
		findViewById<EditText>(R.id.search_edit).requestFocus()
		KeyboardUtils.showSoftInput(context, findViewById<EditText>(R.id.search_edit))
		bindClickListeners()
	}

	private fun bindClickListeners() {
		findViewById<ImageView>(R.id.back_btn).setOnClickListener(this)
		findViewById<ImageView>(R.id.search_cancel_iv).setOnClickListener(this)
		findViewById<EditText>(R.id.search_edit).addTextChangedListener(textWatcher)
	}

	override fun onClick(view: View?) {
		when (view?.id) {
			R.id.back_btn -> listener?.onBackBtnClick()
			// Clearing triggers afterTextChanged, so no separate callback is needed for it.
			R.id.search_cancel_iv -> findViewById<EditText>(R.id.search_edit).setText("")
			else -> {
			}
		}
	}

	fun setTeamMemberSearchLayoutListener(listener: TeamMemberSearchLayoutListener?) {
		this.listener = listener
	}

	interface TeamMemberSearchLayoutListener {
		fun onBackBtnClick()
		fun afterSearchTextChanged(searchText: String)
	}
}
