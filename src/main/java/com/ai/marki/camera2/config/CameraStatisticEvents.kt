/*
 * Singleton returned by StatisticHolder.getCameraConfig and the camera extension property; it has
 * no members.
 */
package com.ai.marki.camera2.config

object CameraStatisticEvents
