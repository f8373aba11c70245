// A stand-in for the Flutter embedding's TransparencyMode (not served here).
package io.flutter.embedding.android;

public enum TransparencyMode { opaque, transparent }
