/*
 * Declares an empty singleton object with no members or state.
 */
package com.galvolia.camera.capture.image.impl.oppo.feature

object OppoFeatureHolder
