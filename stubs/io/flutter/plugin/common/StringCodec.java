// A stand-in for Flutter's StringCodec (the Flutter embedding is not served here): messages are strings.
package io.flutter.plugin.common;

public final class StringCodec implements MessageCodec<String> {
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
    }
}
