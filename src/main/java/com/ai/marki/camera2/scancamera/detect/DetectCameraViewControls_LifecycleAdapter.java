/*
 * Routes lifecycle events from a LifecycleOwner to DetectCameraViewControls by calling the
 * receiver method named after each event. The androidx lifecycle runtime invokes callMethods once
 * per dispatch. The ON_ANY pass is skipped, and each of the six specific events triggers at most
 * one call.
 */
package com.ai.marki.camera2.scancamera.detect;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DetectCameraViewControls_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Set at construction; every forwarded call goes to this one instance.
     */
    public final DetectCameraViewControls mReceiver;

    public DetectCameraViewControls_LifecycleAdapter(DetectCameraViewControls receiver) {
        this.mReceiver = receiver;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Without a logger, approval is skipped and every matching event is forwarded.
        boolean hasLogger = logger != null;
        // The receiver has no ON_ANY handler, so dispatches flagged onAny end here.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // The logger records each name and flag pair and refuses a repeat, which keeps a
            // handler from running twice for one event.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                this.mReceiver.onCreate();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.mReceiver.onStart();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                this.mReceiver.onResume();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                this.mReceiver.onPause();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                this.mReceiver.onStop();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
            this.mReceiver.onDestroy();
        }
    }
}
