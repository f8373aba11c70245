/*
 * Exception subclass that only forwards its nullable message to Exception.
 */
package com.ai.marki.common.exception

class SecondFlutterEngineNotFoundException(message: String?) : Exception(message) {
}
