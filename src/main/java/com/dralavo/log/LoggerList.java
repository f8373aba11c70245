/*
 * Passes each logging call on to every registered child Logger, in registration order. The
 * children sit in a CopyOnWriteArrayList, so loggers can be added or removed while another thread
 * is logging. Each loop walks the list as it stood when the loop began. A logger equal to one
 * already registered is not added again.
 */
package com.dralavo.log;

import java.util.concurrent.CopyOnWriteArrayList;

class LoggerList implements Logger {

	public CopyOnWriteArrayList<Logger> loggers;

	public LoggerList() {
		loggers = new CopyOnWriteArrayList<>();
	}

	@Override
	public void d(String message, Object... args) {
		// A logger added during this loop is not visited until the next call.
		for (Logger logger : loggers) {
			logger.d(message, args);
		}
	}

	@Override
	public void e(String message, Object... args) {
		for (Logger logger : loggers) {
			logger.e(message, args);
		}
	}

	@Override
	public void i(String message, Object... args) {
		for (Logger logger : loggers) {
			logger.i(message, args);
		}
	}

	/**
	 * There is no single answer across children, so this always throws
	 * UnsupportedOperationException; callers must not query the list itself.
	 */
	@Override
	public boolean isLoggable(String tag, int level) {
		throw new UnsupportedOperationException("LoggerList isLoggable method unsupported");
	}

	@Override
	public void print(int priority, String message, Object... args) {
		for (Logger logger : loggers) {
			logger.print(priority, message, args);
		}
	}

	/**
	 * Sets the tag on each child and returns the list, so tag(t).d(...) reaches every child with
	 * the tag already set. For children extending AbstractLogger, the tag is held per thread until
	 * that child's next log call.
	 */
	@Override
	public Logger tag(String tag) {
		for (Logger logger : loggers) {
			logger.tag(tag);
		}
		return this;
	}

	@Override
	public void v(String message, Object... args) {
		for (Logger logger : loggers) {
			logger.v(message, args);
		}
	}

	@Override
	public void w(String message, Object... args) {
		for (Logger logger : loggers) {
			logger.w(message, args);
		}
	}

	@Override
	public void wtf(String message, Object... args) {
		for (Logger logger : loggers) {
			logger.wtf(message, args);
		}
	}

	@Override
	public void d(Throwable t, String message, Object... args) {
		for (Logger logger : loggers) {
			logger.d(t, message, args);
		}
	}

	@Override
	public void e(Throwable t, String message, Object... args) {
		for (Logger logger : loggers) {
			logger.e(t, message, args);
		}
	}

	@Override
	public void i(Throwable t, String message, Object... args) {
		for (Logger logger : loggers) {
			logger.i(t, message, args);
		}
	}

	@Override
	public void print(int priority, Throwable t, String message, Object... args) {
		for (Logger logger : loggers) {
			logger.print(priority, t, message, args);
		}
	}

	@Override
	public void v(Throwable t, String message, Object... args) {
		for (Logger logger : loggers) {
			logger.v(t, message, args);
		}
	}

	@Override
	public void w(Throwable t, String message, Object... args) {
		for (Logger logger : loggers) {
			logger.w(t, message, args);
		}
	}

	@Override
	public void wtf(Throwable t, String message, Object... args) {
		for (Logger logger : loggers) {
			logger.wtf(t, message, args);
		}
	}

	/**
	 * The overloads that take only a Throwable pass no message; AbstractLogger children then write
	 * just the stack trace.
	 */
	@Override
	public void d(Throwable t) {
		for (Logger logger : loggers) {
			logger.d(t);
		}
	}

	@Override
	public void e(Throwable t) {
		for (Logger logger : loggers) {
			logger.e(t);
		}
	}

	@Override
	public void i(Throwable t) {
		for (Logger logger : loggers) {
			logger.i(t);
		}
	}

	@Override
	public void print(int priority, Throwable t) {
		for (Logger logger : loggers) {
			logger.print(priority, t);
		}
	}

	@Override
	public void v(Throwable t) {
		for (Logger logger : loggers) {
			logger.v(t);
		}
	}

	@Override
	public void w(Throwable t) {
		for (Logger logger : loggers) {
			logger.w(t);
		}
	}

	@Override
	public void wtf(Throwable t) {
		for (Logger logger : loggers) {
			logger.wtf(t);
		}
	}

	/**
	 * addIfAbsent returns false when an equal logger is already registered, so registering twice
	 * has no effect.
	 */
	public boolean addLogger(Logger childLogger) {
		return loggers.addIfAbsent(childLogger);
	}

	/**
	 * Returns false if the logger was not registered.
	 */
	public boolean removeLogger(Logger childLogger) {
		return loggers.remove(childLogger);
	}
}
