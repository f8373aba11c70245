/*
 * Declares an empty singleton object that holds no state and no members.
 */
package com.galvolia.camera.util

object CameraSdkHolder {

}
