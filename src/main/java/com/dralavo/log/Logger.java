/*
 * Declares a log target with one method per level in three forms: a format message, a throwable
 * with a message, or a throwable alone. print picks the level by an int priority instead. The
 * static helpers need no instance and pass the tag and arguments unchanged to TaggedLog.
 */
package com.dralavo.log;

/**
 * A log target (Logs fans out to each registered one). The static methods log through TaggedLog.
 */
public interface Logger {

	void d(String message, Object... args);

	void e(String message, Object... args);

	void i(String message, Object... args);

	void v(String message, Object... args);

	void w(String message, Object... args);

	void wtf(String message, Object... args);

	/**
	 * The level is an int priority here, not a choice among the named methods.
	 */
	void print(int priority, String message, Object... args);

	void d(Throwable t, String message, Object... args);

	void e(Throwable t, String message, Object... args);

	void i(Throwable t, String message, Object... args);

	void v(Throwable t, String message, Object... args);

	void w(Throwable t, String message, Object... args);

	void wtf(Throwable t, String message, Object... args);

	void print(int priority, Throwable t, String message, Object... args);

	void d(Throwable t);

	void e(Throwable t);

	void i(Throwable t);

	void v(Throwable t);

	void w(Throwable t);

	void wtf(Throwable t);

	void print(int priority, Throwable t);

	boolean isLoggable(String tag, int level);

	Logger tag(String tag);

	static void debug(String tag, String message, Object... args) {
		TaggedLog.debug(tag, message, args);
	}

	static void info(String tag, String message, Object... args) {
		TaggedLog.info(tag, message, args);
	}

	static void warn(String tag, String message, Object... args) {
		TaggedLog.warn(tag, message, args);
	}

	static void error(String tag, String message, Object... args) {
		TaggedLog.error(tag, message, args);
	}

	static void error(String tag, Throwable t) {
		TaggedLog.error(tag, t);
	}

	static void error(String tag, Throwable t, String message, Object... args) {
		TaggedLog.error(tag, t, message, args);
	}

	/**
	 * Passes the message to TaggedLog.error with no format arguments.
	 */
	static void e(String tag, String message) {
		TaggedLog.error(tag, message);
	}

	/**
	 * Forwards exactly as error(tag, t) does, so both names lead to the same call.
	 */
	static void exception(String tag, Throwable t) {
		TaggedLog.error(tag, t);
	}
}
