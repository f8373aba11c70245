/*
 * Empty class whose instances are handed to the native encoder initializer.
 */
package com.galvolia.camera.encode.video.x264

class VideoStreamFormat
