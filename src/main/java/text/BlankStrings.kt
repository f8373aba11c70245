/*
 * Tells whether a string is null or consists only of characters at or below the space character,
 * the same rule a trim followed by an empty check uses.
 */
package text

object BlankStrings {
    @JvmStatic
    fun isBlank(str: String?): Boolean {
        if (str == null) {
            return true
        }
        var start = 0
        var end = str.length - 1
        var startSet = false

        // Skips characters <= ' ' at both ends, then checks whether anything is left
        while (start <= end) {
            val testPos = if (startSet) end else start
            val handled = str[testPos] <= ' '
            // The first character above space fixes start. After that, only end moves inward.
            if (!startSet) {
                if (!handled) {
                    startSet = true
                } else {
                    start += 1
                }
            } else {
                if (!handled) {
                    break
                } else {
                    end -= 1
                }
            }
        }

        // If every character was skipped, start ends past end. For example, "  " finishes with
        // start 2 and end 1, giving an empty subsequence.
        return str.subSequence(start, end + 1).toString().isEmpty()
    }
}
