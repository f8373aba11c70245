/*
 * Declares an IOppoClientFeature implementation that adds no fields or methods.
 */
package com.galvolia.camera.capture.image.impl.oppo.feature;

public class OppoFeatureStubA implements IOppoClientFeature {
}
