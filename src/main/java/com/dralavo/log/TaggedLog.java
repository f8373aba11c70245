package com.dralavo.log;

/**
 * Each method sets the tag on every registered logger, then logs once. The tag covers only that
 * call on the current thread.
 */
public class TaggedLog {

	public static void debug(String tag, String message, Object... args) {
		Logs.withTag(tag).d(message, args);
	}

	public static void error(String tag, String message, Object... args) {
		Logs.withTag(tag).e(message, args);
	}

	public static void error(String tag, Throwable t) {
		Logs.withTag(tag).e(t);
	}

	public static void error(String tag, Throwable t, String message, Object... args) {
		Logs.withTag(tag).e(t, message, args);
	}

	public static void info(String tag, String message, Object... args) {
		Logs.withTag(tag).i(message, args);
	}

	public static void info(String tag, Throwable t) {
		Logs.withTag(tag).i(t);
	}

	public static void info(String tag, Throwable t, String message, Object... args) {
		Logs.withTag(tag).i(t, message, args);
	}

	/**
	 * Priority is an android.util.Log level such as Log.WARN.
	 */
	public static void log(String tag, int priority, Throwable t, String message, Object... args) {
		Logs.withTag(tag).print(priority, t, message, args);
	}

	public static void verbose(String tag, String message, Object... args) {
		Logs.withTag(tag).v(message, args);
	}

	public static void warn(String tag, String message, Object... args) {
		Logs.withTag(tag).w(message, args);
	}

	public static void warn(String tag, Throwable t, String message, Object... args) {
		Logs.withTag(tag).w(t, message, args);
	}
}
