// A stand-in for the Flutter embedding's DartExecutor (not served): the engine's messenger, on which the native channels are set.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor extends BinaryMessenger {
    /** Drops the channel handlers of a destroyed engine. */
    @Override
    public void clear() {
        super.clear();
    }
}
