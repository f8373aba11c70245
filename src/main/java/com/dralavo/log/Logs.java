/*
 * Static entry point that holds one shared LoggerList; loggers registered here receive every call
 * made through info and withTag.
 */
package com.dralavo.log;

public final class Logs {

	public static LoggerList loggerList = new LoggerList();


	public static boolean addLogger(Logger childLogger) {
		return loggerList.addLogger(childLogger);
	}

	public static void info(String message, Object... arguments) {
		loggerList.i(message, arguments);
	}

	public static boolean removeLogger(Logger logger) {
		return loggerList.removeLogger(logger);
	}

	public static Logger withTag(String tag) {
		return loggerList.tag(tag);
	}

}
