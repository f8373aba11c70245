/*
 * Holds everything one service call needs: target server and function, the nano-protobuf request
 * body, headers, and the retry count and interval.
 */
package app.config.callback

import com.google.protobuf.nano.MessageNano

data class SvcRequest<T : MessageNano>(
        var functionName: String,
        var serverName: String,
        var reqParams: T,
        var context: String,
        var clientHeaders: HashMap<String, String>?,
        var appendCommonHeaders: Boolean,
        var retryIntervalTime: Int,
        var retryTimes: Int)
