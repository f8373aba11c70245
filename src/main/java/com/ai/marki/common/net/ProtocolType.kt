/*
 * Lists the three payload formats: JSON, WUP and PB.
 */
package com.ai.marki.common.net

enum class ProtocolType {
    JSON,
    WUP,
    PB,
}
