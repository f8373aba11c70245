/*
 * Forwards lifecycle events to a BaseInputComponent. Only ON_RESUME is acted on, by calling
 * onLifecycleResume; when a MethodCallsLogger is given, that call is made only if the logger
 * approves it.
 */
package com.ai.marki.videoeditor.component;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseInputComponent_LifecycleAdapter implements GeneratedAdapter {

    public final BaseInputComponent mReceiver;

    public BaseInputComponent_LifecycleAdapter(BaseInputComponent receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY pass carries no work for this receiver, so it returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onLifecycleResume", 1)) {
                mReceiver.onLifecycleResume();
            }
            return;
        }
    }
}
