/*
 * Empty marker interface implemented by the feature classes alongside it.
 */
package com.galvolia.camera.capture.image.impl.oppo.feature

interface IOppoClientFeature {
}
