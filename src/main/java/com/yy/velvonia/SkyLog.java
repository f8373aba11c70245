/*
 * Logs for Java callers and for text arriving as byte buffers, filtering each message against one
 * shared level. The Java methods build a tag from the caller's stack frame, while yylog decodes
 * its tag and message from UTF-8. Messages go to the registered callback if there is one, and to
 * android.util.Log otherwise. setLevel keeps the Java filter and the native filter in step.
 */
package com.yy.velvonia;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.concurrent.atomic.AtomicInteger;

public final class SkyLog {
    /**
     * Null means messages fall back to android.util.Log.
     */
    private static OnLogCallback mLogger;
    private static Charset mCharset;
    /**
     * Holds the minimum level to emit, using the android.util.Log numbering: VERBOSE 2, DEBUG 3,
     * INFO 4, WARN 5, ERROR 6.
     */
    private static AtomicInteger mLogLevel;

    /**
     * Each method receives the formatted tag first and the message second.
     */
    public interface OnLogCallback {
        void onDebugLog(String str, String str2);

        void onErrorLog(String str, String str2);

        void onInfoLog(String str, String str2);

        void onVerboseLog(String str, String str2);

        void onWarnLog(String str, String str2);
    }

    private static native void nativeSetLevel(int i);

    static {
        NativeLibraryLoader.load();
    }

    public static void setOnLogCallback(OnLogCallback logger) {
        // Passing null sends later messages back to android.util.Log.
        mLogger = logger;
    }

    public static void setLevel(int level) {
        // The Java threshold and the native threshold are set together, so both sides filter at
        // the same level.
        mLogLevel.set(level);
        nativeSetLevel(level);
    }

    public static void error(String className, String message) {
        // A message passes when the threshold is at most its own level. With the threshold at 5,
        // for example, warn and error pass while info and debug are dropped.
        if (mLogLevel.get() <= 6) {
            // Index 3 is read as the frame of whoever called this method, so calling it through an
            // extra helper layer reports the helper instead.
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            // The error and debug tags include the caller's line number, while the info and warn
            // tags include only the file name.
            String tag = String.format("[skymedia-java][%s:%d][%s.%s()]", new Object[]{elements[3].getFileName(), Integer.valueOf(elements[3].getLineNumber()), className, elements[3].getMethodName()});
            // The callback is read once into a local, so the null check and the call use the same
            // value even if setOnLogCallback runs on another thread.
            OnLogCallback logger = mLogger;
            if (logger != null) {
                logger.onErrorLog(tag, message);
            } else {
                Log.e(tag, message);
            }
        }
    }

    public static void info(String className, String message) {
        if (mLogLevel.get() <= 4) {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            String tag = String.format("[skymedia-java][%s][%s.%s()]", new Object[]{elements[3].getFileName(), className, elements[3].getMethodName()});
            OnLogCallback logger = mLogger;
            if (logger != null) {
                logger.onInfoLog(tag, message);
            } else {
                Log.i(tag, message);
            }
        }
    }

    public static void warn(String className, String message) {
        if (mLogLevel.get() <= 5) {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            String tag = String.format("[skymedia-java][%s][%s.%s()]", new Object[]{elements[3].getFileName(), className, elements[3].getMethodName()});
            OnLogCallback logger = mLogger;
            if (logger != null) {
                logger.onWarnLog(tag, message);
            } else {
                Log.w(tag, message);
            }
        }
    }

    public static void debug(String className, String message) {
        if (mLogLevel.get() <= 3) {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            String tag = String.format("[skymedia-java][%s:%d][%s.%s()]", new Object[]{elements[3].getFileName(), Integer.valueOf(elements[3].getLineNumber()), className, elements[3].getMethodName()});
            OnLogCallback logger = mLogger;
            if (logger != null) {
                logger.onDebugLog(tag, message);
            } else {
                Log.d(tag, message);
            }
        }
    }

    /**
     * This overload takes the class name from obj's runtime class, so obj must not be null or
     * getClass throws NullPointerException.
     */
    public static void error(Object obj, String message) {
        if (mLogLevel.get() <= 6) {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            String tag = String.format("[skymedia-java][%s:%d][%s.%s()]", new Object[]{elements[3].getFileName(), Integer.valueOf(elements[3].getLineNumber()), obj.getClass().getSimpleName(), elements[3].getMethodName()});
            OnLogCallback logger = mLogger;
            if (logger != null) {
                logger.onErrorLog(tag, message);
            } else {
                Log.e(tag, message);
            }
        }
    }

    public static void info(Object obj, String message) {
        if (mLogLevel.get() <= 4) {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            String tag = String.format("[skymedia-java][%s][%s.%s()]", new Object[]{elements[3].getFileName(), obj.getClass().getSimpleName(), elements[3].getMethodName()});
            OnLogCallback logger = mLogger;
            if (logger != null) {
                logger.onInfoLog(tag, message);
            } else {
                Log.i(tag, message);
            }
        }
    }

    public static void warn(Object obj, String message) {
        if (mLogLevel.get() <= 5) {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            String tag = String.format("[skymedia-java][%s][%s.%s()]", new Object[]{elements[3].getFileName(), obj.getClass().getSimpleName(), elements[3].getMethodName()});
            OnLogCallback logger = mLogger;
            if (logger != null) {
                logger.onWarnLog(tag, message);
            } else {
                Log.w(tag, message);
            }
        }
    }

    public static void debug(Object obj, String message) {
        if (mLogLevel.get() <= 3) {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            String tag = String.format("[skymedia-java][%s:%d][%s.%s()]", new Object[]{elements[3].getFileName(), Integer.valueOf(elements[3].getLineNumber()), obj.getClass().getSimpleName(), elements[3].getMethodName()});
            OnLogCallback logger = mLogger;
            if (logger != null) {
                logger.onDebugLog(tag, message);
            } else {
                Log.d(tag, message);
            }
        }
    }

    /**
     * The level uses the same 2 to 6 numbering as mLogLevel, and each buffer holds UTF-8 text.
     */
    private static void yylog(int level, ByteBuffer data1, ByteBuffer data2) {
        try {
            // A fresh decoder is made for each call because a CharsetDecoder keeps state and must
            // not be shared across threads.
            CharsetDecoder decoder = mCharset.newDecoder();
            String tag = decoder.decode(data1).toString();
            String message = decoder.decode(data2).toString();
            // A level above 6, say 7, passes this check but matches no case below, so the message
            // is dropped without output.
            if (mLogLevel.get() <= level) {
                OnLogCallback logger = mLogger;
                if (logger != null) {
                    switch (level) {
                        case 2:
                            logger.onVerboseLog(tag, message);
                            break;
                        case 3:
                            logger.onDebugLog(tag, message);
                            break;
                        case 4:
                            logger.onInfoLog(tag, message);
                            break;
                        case 5:
                            logger.onWarnLog(tag, message);
                            break;
                        case 6:
                            logger.onErrorLog(tag, message);
                            break;
                    }
                } else {
                    switch (level) {
                        case 2:
                            Log.v(tag, message);
                            break;
                        case 3:
                            Log.d(tag, message);
                            break;
                        case 4:
                            Log.i(tag, message);
                            break;
                        case 5:
                            Log.w(tag, message);
                            break;
                        case 6:
                            Log.e(tag, message);
                            break;
                    }
                }
            }
        } catch (CharacterCodingException e) {
            e.printStackTrace();
        }
    }

    static {
        // Static initializers run in source order, so these defaults are set after the native
        // library loads. The default level 3 emits debug and above and drops verbose.
        mLogger = null;
        mCharset = Charset.forName("UTF-8");
        mLogLevel = new AtomicInteger(3);
    }
}
