// A stand-in for Flutter's MessageCodec (the Flutter embedding is not served here): the type of a channel's messages.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
