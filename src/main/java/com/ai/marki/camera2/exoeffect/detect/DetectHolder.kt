/*
 * Declares an empty singleton object with no state or members.
 */
package com.ai.marki.camera2.exoeffect.detect

object DetectHolder
