/*
 * Time status report strings: normal is "1" and error is "2".
 */
package com.ai.marki.camera2.config

enum class TimeStatusReport(val value: String) {
    NORMAL("1"),
    ERROR("2"),
}
