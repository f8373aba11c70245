// A stand-in for Flutter's Log (the Flutter embedding is not served here): keeps the level the app sets.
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
