/*
 * Declares a singleton object with no members and no state.
 */
package com.ai.marki.camera2.util

object EmptySingleton
