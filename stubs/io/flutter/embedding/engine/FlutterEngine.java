// A stand-in for the Flutter embedding's FlutterEngine (not served; the Dart UI is not in the tree): an engine that runs no Dart and carries its channels through its DartExecutor.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final io.flutter.embedding.engine.systemchannels.LifecycleChannel lifecycleChannel =
            new io.flutter.embedding.engine.systemchannels.LifecycleChannel(dartExecutor);
    private boolean destroyed;

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public io.flutter.embedding.engine.systemchannels.LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    /** Drops every channel handler; the engine is not used afterwards. */
    public void destroy() {
        destroyed = true;
        dartExecutor.clear();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
