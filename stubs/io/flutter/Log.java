// A stand-in for the Flutter embedding's Log (not served here): keeps the level set for the engine's logs.
package io.flutter;

public final class Log {
    private static int logLevel = android.util.Log.DEBUG;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
