/*
 * Gson-mapped command message carrying a command name, a trace id and nested parameters, all
 * nullable.
 */
package com.ai.marki.common.api.bean

import com.google.gson.annotations.SerializedName

class PasserAppCommandConfig {
    /**
     * 命令
     */
    @SerializedName("command")
    var command: String? = null

    /**
     * 唯一标识
     */
    @SerializedName("traceId")
    var traceId: String? = null

    /**
     * 命令参数
     */
    @SerializedName("commandParams")
    var commandParams: PasserAppCommandParam? = null

    /**
     * Nested parameters print through PasserAppCommandParam.toString, or as the text null when
     * absent.
     */
    override fun toString(): String {
        return "traceId=$traceId,command=$command,commandParams=$commandParams"
    }
}
