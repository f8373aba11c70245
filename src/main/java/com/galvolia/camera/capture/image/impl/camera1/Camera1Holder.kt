/*
 * Declares an empty internal singleton object that holds no state.
 */
package com.galvolia.camera.capture.image.impl.camera1

internal object Camera1Holder {

}
