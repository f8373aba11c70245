// Stand-in for the Pangle plugin host's activity wrapper (com.bytedance.pangle.wrapper): wraps the app's activity it was made for.
package com.bytedance.pangle.wrapper;

import android.app.Activity;

public class PluginActivityWrapper extends Activity {
    public final Activity mOriginActivity;

    public PluginActivityWrapper(Activity origin) {
        mOriginActivity = origin;
    }
}
