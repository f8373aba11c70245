// A stand-in for the maker's push SDK (YY pushsvc) event reporter: keeps the context; reports go nowhere (no push server here).
package com.yy.pushsvc.services.report;

import android.content.Context;

public class PushReporter {

    private static final PushReporter INSTANCE = new PushReporter();

    private volatile Context context;

    public static PushReporter getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
