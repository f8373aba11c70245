/*
 * Base Logger that sends every level and overload through log(), which takes the per-thread tag,
 * checks isLoggable, formats the message, appends any stack trace and hands the final text to the
 * subclass's writeLog. A tag set with tag() lives in a ThreadLocal and is removed by the next log
 * call on the same thread, so tag() only affects a log call made afterwards on that thread.
 */
package com.dralavo.log;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 抽象日志, Logger实现的最底部实现
 *
 */
public abstract class AbstractLogger implements Logger {

	/**
	 * One-shot tag per thread: set by tag(), cleared by popTag() during the next log call.
	 */
	public ThreadLocal<String> currentTag = new ThreadLocal<>();

	/**
	 * A null throwable gives an empty string, so callers can append the result without checking.
	 */
	public final String stackTraceToString(final Throwable t) {
		if (t == null) {
			return "";
		}

		StringWriter stringWriter = new StringWriter(256);
		PrintWriter pw = new PrintWriter(stringWriter, false);
		t.printStackTrace(pw);
		pw.flush();
		return stringWriter.toString();
	}

	public String popTag() {
		String tag = currentTag.get();
		if (tag != null) {
			currentTag.remove();
		}
		return tag;
	}

	@Override
	public final void d(String message, Object... args) {
		log(Log.DEBUG, null, message, args);
	}

	@Override
	public final void e(String message, Object... args) {
		log(Log.ERROR, null, message, args);
	}

	public final void log(int priority, Throwable t, String message, Object... args) {

		// The tag is popped before the loggable check, so it is consumed even when the message is
		// dropped.
		String tag = popTag();

		if (!isLoggable(tag, priority)) {
			return;
		}

		// Formatting happens only when arguments are given, so a message containing % with no
		// arguments passes through unchanged; with arguments, a mismatched format specifier makes
		// String.format throw.
		if (!TextUtils.isEmpty(message) && args != null && args.length > 0) {
			message = String.format(message, args);
		}

		String logMsg;

		// Example: message "done" with no throwable becomes "done" followed by a newline, since
		// the trace part is empty; a throwable with no message yields only its trace.
		if (TextUtils.isEmpty(message)) {
			logMsg = stackTraceToString(t);
		} else {
			logMsg = message + '\n' + stackTraceToString(t);
		}

		// Nothing is written when there is neither a message nor a throwable.
		if (TextUtils.isEmpty(logMsg)) {
			return;
		}


		writeLog(priority, tag, logMsg, t);
	}

	/**
	 * Accepts every tag and level; subclasses override this to filter.
	 */
	@Override
	public boolean isLoggable(String tag, int level) {
		return true;
	}

	@Override
	public final void i(String message, Object... args) {
		log(Log.INFO, null, message, args);
	}

	@Override
	public final void print(int priority, String message, Object... args) {
		log(priority, null, message, args);
	}

	@Override
	public final void v(String message, Object... args) {
		log(Log.VERBOSE, null, message, args);
	}

	@Override
	public final void w(String message, Object... args) {
		log(Log.WARN, null, message, args);
	}

	@Override
	public final void wtf(String message, Object... args) {
		log(Log.ASSERT, null, message, args);
	}

	@Override
	public final void d(Throwable t, String message, Object... args) {
		log(Log.DEBUG, t, message, args);
	}

	@Override
	public final void e(Throwable t, String message, Object... args) {
		log(Log.ERROR, t, message, args);
	}

	@Override
	public final void i(Throwable t, String message, Object... args) {
		log(Log.INFO, t, message, args);
	}

	@Override
	public final void print(int priority, Throwable t, String message, Object... args) {
		log(priority, t, message, args);
	}

	@Override
	public final void v(Throwable t, String message, Object... args) {
		log(Log.VERBOSE, t, message, args);
	}

	@Override
	public final void w(Throwable t, String message, Object... args) {
		log(Log.WARN, t, message, args);
	}

	@Override
	public final void wtf(Throwable t, String message, Object... args) {
		log(Log.ASSERT, t, message, args);
	}

	@Override
	public final void d(Throwable t) {
		log(Log.DEBUG, t, null);
	}

	@Override
	public final void e(Throwable t) {
		log(Log.ERROR, t, null);
	}

	@Override
	public final void i(Throwable t) {
		log(Log.INFO, t, null);
	}

	@Override
	public final void print(int priority, Throwable t) {
		log(priority, t, null);
	}

	@Override
	public final void v(Throwable t) {
		log(Log.VERBOSE, t, null);
	}

	@Override
	public final void w(Throwable t) {
		log(Log.WARN, t, null);
	}

	@Override
	public final void wtf(Throwable t) {
		log(Log.ASSERT, t, null);
	}

	@Override
	public final Logger tag(String tag) {
		this.currentTag.set(tag);
		return this;
	}


	/**
	 * Receives non-empty final text; tag is null when none was set, unless a subclass's popTag
	 * supplies one.
	 */
	public abstract void writeLog(int priority, String tag, @NonNull String message, Throwable t);
}
