/*
 * Static shortcuts that tag the shared logger list and log in one call, so each message carries
 * its own tag. Every method goes through Logs.withTag, which sets the tag on each registered
 * logger on the calling thread and then calls the matching level method. The short names d, i, v,
 * w, e and exception only delegate to the long ones.
 */
package com.dralavo.log;

public class TaggedLog {

	/**
	 * For AbstractLogger children the tag is popped by this same call, so it does not carry over
	 * to later untagged messages. A null or empty tag makes LogcatLogger derive one from the
	 * stack, and TaggedLog is not in its ignored list.
	 */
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
	 * priority is an android.util.Log level such as Log.WARN; LogcatLogger writes Log.ASSERT
	 * through Log.wtf.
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

	public static void d(String tag, String message, Object... args) { debug(tag, message, args); }

	public static void i(String tag, String message, Object... args) { info(tag, message, args); }

	public static void v(String tag, String message, Object... args) { verbose(tag, message, args); }

	public static void w(String tag, String message, Object... args) { warn(tag, message, args); }

	public static void w(String tag, Throwable t, String message, Object... args) { warn(tag, t, message, args); }

	public static void e(String tag, String message, Object... args) { error(tag, message, args); }

	public static void e(String tag, Throwable t) { error(tag, t); }

	public static void e(String tag, Throwable t, String message, Object... args) { error(tag, t, message, args); }

	/**
	 * Same as e(tag, t): logs at error level with only the stack trace as text.
	 */
	public static void exception(String tag, Throwable t) { error(tag, t); }

	public static void exception(String tag, Throwable t, String message, Object... args) { error(tag, t, message, args); }
}
