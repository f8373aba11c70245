/*
 * Null and zero-length text count alike as empty; whitespace counts as content.
 */
package shared.base.foundation.utils;

/** Text tests. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
