/*
 * Commands for IntercomService, read from the extra_intent_type extra by exact constant name.
 */
package com.ai.marki.camera2.suspend.service

enum class IntentType {
    stopSelf,
    start,
}
