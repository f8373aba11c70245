// A stand-in for Flutter's TransparencyMode (the Flutter embedding is not served here).
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque,
    transparent
}
