// Stand-in for an activity of the Pangle (CSJ) ad SDK: no ad is ever shown here, so the activity only closes itself.
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;
import android.os.Bundle;

public class DownloadTaskDeleteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
