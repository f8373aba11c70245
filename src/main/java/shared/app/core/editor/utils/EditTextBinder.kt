/*
 * Picks the keyboard for a template input's field from the input's kind and its multiline flag.
 */
package shared.app.core.editor.utils

import android.text.InputType
import android.widget.EditText
import com.ai.marki.videoeditor.entity.InputBean

/** Sets an input field's keyboard from the template input's kind. */
object EditTextBinder {
    @JvmStatic
    fun bind(editText: EditText, inputBean: InputBean) {
        val multi = if (inputBean.multiline == 1) InputType.TYPE_TEXT_FLAG_MULTI_LINE else 0
        // The kind is matched case-insensitively; null or unknown kinds get text, and number
        // inputs drop the multi-line flag.
        editText.inputType = when (inputBean.stringType?.lowercase()) {
            "number" -> InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_TEXT or multi
        }
    }
}
