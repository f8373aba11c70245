/*
 * Declares CrashLogBridge as an implementation of the crash report ILog interface.
 */
package crashlog

import com.yy.sdk.crashreport.ILog

class CrashLogBridge : ILog
