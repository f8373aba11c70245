// A stand-in for the Flutter embedding's RenderMode (not served here).
package io.flutter.embedding.android;

public enum RenderMode { surface, texture, image }
