/*
 * Wraps one CameraXCameraType value in an immutable holder object.
 */
package com.galvolia.camera.capture.image.impl.camerax

class CameraTypeHolder(val cameraType: CameraXCameraType)
