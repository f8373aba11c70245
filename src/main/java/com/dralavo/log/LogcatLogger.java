/*
 * Writes log text to Android logcat, naming the tag after the calling class when none was set.
 * Messages of maxLength characters or more are split at line breaks and again every maxLength
 * characters, with each piece written as its own logcat entry under the same tag and priority.
 */
package com.dralavo.log;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogcatLogger extends AbstractLogger {

	public static int maxLength = 4000;

	public static Pattern anonymousSuffixPattern = Pattern.compile("(\\$\\d+)+$");

	/**
	 * Stack frames from these classes are skipped, so the derived tag names the first class
	 * outside them.
	 */
	public List<String> ignoredClassNames = Arrays.asList(
			Logs.class.getName(),
			LoggerList.class.getName(),
			AbstractLogger.class.getName(),
			LogcatLogger.class.getName()
	);

	@Override
	public String popTag() {

		String tag = super.popTag();

		if(TextUtils.isEmpty(tag)) {
			// A new Throwable records the current call stack; the first frame not in
			// ignoredClassNames is taken as the caller.
			StackTraceElement[] elements = new Throwable().getStackTrace();
			StackTraceElement element = null;
			for (StackTraceElement e : elements) {
				if (!ignoredClassNames.contains(e.getClassName())) {
					element = e;
					break;
				}
			}
			if(element != null) {
				tag = getSimpleClassName(element);
			}
		}

		return tag;
	}

	@Override
	public void writeLog(int priority, String tag, @NonNull String message, Throwable t) {
		if (message.length() < maxLength) {
			if (priority == Log.ASSERT) {
				Log.wtf(tag, message);
			} else {
				Log.println(priority, tag, message);
			}
			return;
		}

		int length = message.length();

		// Each outer pass handles one line: the inner loop prints chunks of at most maxLength up
		// to the next newline, then i++ steps over the newline. Example with maxLength 4000: a
		// 9000-character line prints chunks of 4000, 4000 and 1000.
		for (int i = 0; i < length; ) {
			int newline = message.indexOf('\n', i);
			newline = newline != -1 ? newline : length;

			do {
				int end = Math.min(newline, i + maxLength);
				String part = message.substring(i, end);
				if (priority == Log.ASSERT) {
					Log.wtf(tag, part);
				} else {
					Log.println(priority, tag, part);
				}
				i = end;
			} while (i < newline);
			i++;
		}
	}

	public final String getSimpleClassName(StackTraceElement stackTraceElement) {
		String tag = stackTraceElement.getClassName();
		final int lastPeriod = tag.lastIndexOf('.');
		if (lastPeriod != -1) {
			tag = tag.substring(lastPeriod + 1);
		}
		Matcher m = anonymousSuffixPattern.matcher(tag);
		// Strip the anonymous class suffix
		if (m.find()) {
			// For example, MainActivity$1$2 becomes MainActivity, while a named inner class such
			// as Outer$Inner is kept.
			tag = m.replaceAll("");
		}
		return tag;
	}


}
