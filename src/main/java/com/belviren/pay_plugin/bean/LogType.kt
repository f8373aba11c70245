package com.belviren.pay_plugin.bean

/** Level of a log line sent to Dart by its ordinal. */
enum class LogType {
    INFO,
    ERROR
}
