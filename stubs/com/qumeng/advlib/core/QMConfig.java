// Stand-in for the Qumeng ad SDK (com.qumeng.advlib): no ad server here, so every ad request fails with "no fill" through its listener.
package com.qumeng.advlib.core;

import android.content.Context;

public class QMConfig {
    public final Context context;
    public final QMCustomControl customControl;
    public final boolean debug;

    private QMConfig(Builder builder, Context context) {
        this.context = context;
        this.customControl = builder.customControl;
        this.debug = builder.debug;
    }

    public static class Builder {
        private QMCustomControl customControl;
        private boolean debug;

        public Builder customControl(QMCustomControl control) {
            customControl = control;
            return this;
        }

        public Builder debug(boolean isDebug) {
            debug = isDebug;
            return this;
        }

        public QMConfig build(Context context) { return new QMConfig(this, context); }
    }
}
