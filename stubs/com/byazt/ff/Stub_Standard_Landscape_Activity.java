// Stand-in for an activity of the Pangle (CSJ) ad SDK: no ad is ever shown here, so the activity only closes itself.
package com.byazt.ff;

import android.app.Activity;
import android.os.Bundle;

public class Stub_Standard_Landscape_Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
