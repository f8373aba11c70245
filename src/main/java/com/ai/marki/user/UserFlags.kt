/*
 * Holds one mutable process-wide switch. It is false until some code sets it.
 */
package com.ai.marki.user

object UserFlags {
    var enabled = false
}
