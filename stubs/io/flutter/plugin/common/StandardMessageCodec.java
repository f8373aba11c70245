// A stand-in for Flutter's StandardMessageCodec (the Flutter embedding is not served here): messages are plain values, lists and maps.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
