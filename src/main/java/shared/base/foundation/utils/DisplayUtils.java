/*
 * Both methods read the display metrics of the app-wide context at each call, so they follow the
 * current configuration.
 */
package shared.base.foundation.utils;

import com.dralavo.commonutil.system.RuntimeContext;

/** Screen sizes in pixels. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int getScreenWidth() {
        return RuntimeContext.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, giving 8.
        return Math.round(dp * RuntimeContext.getContext().getResources().getDisplayMetrics().density);
    }
}
