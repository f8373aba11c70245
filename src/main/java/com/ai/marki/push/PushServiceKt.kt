/*
 * Reports push support as unavailable, returning false for every receiver.
 */
package com.ai.marki.push

inline fun PushServiceImpl.isSupported():Boolean {
    return false
}
