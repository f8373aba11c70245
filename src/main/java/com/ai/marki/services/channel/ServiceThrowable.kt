/*
 * Throwable holding a service result code, a message and the failing server and function names;
 * the wrapped cause is kept in stack, not in Throwable's own cause.
 */
package com.ai.marki.services.channel

import android.util.Log

class ServiceThrowable : Throwable {
    var code: Int
    var msg: String
    var serverName: String = ""
    var functionName: String = ""
    var stack: Throwable? = null

    constructor(code: Int, msg: String, serverName: String = "", functionName: String = "", stack: Throwable? = null) {
        this.code = code
        this.msg = msg
        this.serverName = serverName
        this.functionName = functionName
        this.stack = stack
    }

    /**
     * Android's Log turns stack into text and yields an empty string when it is null.
     */
    override fun toString(): String {
        return "DlThrowable(code=$code, msg='$msg', serverName='$serverName', functionName='$functionName', stack=${Log.getStackTraceString(stack)})"
    }
}
