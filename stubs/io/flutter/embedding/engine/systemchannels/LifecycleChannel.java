// A stand-in for the Flutter embedding's LifecycleChannel (not served): tells the Dart side the app's lifecycle state on "flutter/lifecycle".
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StringCodec;

public class LifecycleChannel {
    private final BasicMessageChannel<String> channel;

    public LifecycleChannel(BinaryMessenger messenger) {
        channel = new BasicMessageChannel<>(messenger, "flutter/lifecycle", StringCodec.INSTANCE);
    }

    public void appIsResumed() {
        channel.send("AppLifecycleState.resumed");
    }

    public void appIsInactive() {
        channel.send("AppLifecycleState.inactive");
    }

    public void appIsPaused() {
        channel.send("AppLifecycleState.paused");
    }
}
