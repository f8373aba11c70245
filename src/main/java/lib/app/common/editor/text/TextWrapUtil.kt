package lib.app.common.editor.text

/** Breaks a template text into lines. */
class TextWrapUtil {
    companion object {
        /** Puts a line break after every [length] characters: "abcdef" with 4 gives "abcd\nef". */
        fun wrap(text: String, length: Int): String {
            if (length <= 0 || text.length <= length) return text
            return text.chunked(length).joinToString("\n")
        }
    }
}
