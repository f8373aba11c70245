/*
 * Logging interface with level methods that each take an explicit tag; messages may be null.
 */
package com.duowan.appupdatelib.logs

/**
 * 升级库的日志输出, 由宿主通过 UpdateConfig.setLogger 提供
 */
interface ILogger {
    fun e(tag: String, msg: String?)
    fun e(tag: String, msg: String?, throwable: Throwable)
    fun e(tag: String, throwable: Throwable)
    fun d(tag: String, msg: String?)
    fun i(tag: String, msg: String?)
    fun v(tag: String, msg: String?)
    fun w(tag: String, msg: String?)
}
