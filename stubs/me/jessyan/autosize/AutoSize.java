// A stand-in for AndroidAutoSize's AutoSize entry (me.jessyan:autosize, not served here): records the application and its screen, keeps the system density.
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;

public final class AutoSize {
    private AutoSize() {
    }

    /** Whether checkAndInit has already run in this process. */
    private static boolean checkInit() {
        return AutoSizeConfig.getInstance().getInitDensity() != -1f;
    }

    public static void checkAndInit(Application application) {
        if (!checkInit()) {
            AutoSizeConfig.getInstance().init(application);
        }
    }

    /** Multi-process use only needs the configuration set up again in each process. */
    public static void initCompatMultiProcess(Context context) {
        checkAndInit((Application) context.getApplicationContext());
    }

    /** Sizing a screen to a design width: this stand-in keeps the system density, so it only sets up the configuration. */
    public static void autoConvertDensityBaseOnWidth(android.app.Activity activity, float designWidthInDp) {
        checkAndInit(activity.getApplication());
    }
}
