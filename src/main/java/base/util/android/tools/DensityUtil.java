package base.util.android.tools;

import com.dralavo.commonutil.system.RuntimeContext;

/** dp to pixels on this screen. */
public final class DensityUtil {
    private DensityUtil() {
    }

    /** Rounded to the nearest pixel (negative values too). */
    public static int dp2px(float dp) {
        return Math.round(dp * RuntimeContext.getContext().getResources().getDisplayMetrics().density);
    }

    /** A size: at least 1 pixel for a positive dp. */
    public static int dp2pxSize(float dp) {
        int px = dp2px(dp);
        return dp > 0 && px == 0 ? 1 : px;
    }
}
