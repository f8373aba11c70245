/*
 * Forwards lifecycle events to InterstitialAdViewModel. Only ON_CREATE is forwarded, and it calls
 * viewModel.onCreate with the owner.
 */
package com.ai.marki.common.gromore.interstitialad;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class InterstitialAdViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final InterstitialAdViewModel viewModel;

    public InterstitialAdViewModel_LifecycleAdapter(InterstitialAdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass does nothing, so onCreate is reached only from the pass for the specific
        // event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With no logger the call always goes ahead. With a logger, it runs only if
            // approveCall allows it, which keeps onCreate from being invoked twice for one event.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                viewModel.onCreate(owner);
            }
        }
    }
}
