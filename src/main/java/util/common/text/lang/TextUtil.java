/*
 * Null-safe emptiness test: null and zero length both count as empty.
 */
package util.common.text.lang;

/** Text tests. */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
