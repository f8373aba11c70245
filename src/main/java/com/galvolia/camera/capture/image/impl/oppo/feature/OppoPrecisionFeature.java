/*
 * Implements IOppoClientFeature and exposes a shared BigDecimal of 0.01, built from a string so
 * the value is exact.
 */
package com.galvolia.camera.capture.image.impl.oppo.feature;

import java.math.BigDecimal;

public class OppoPrecisionFeature implements IOppoClientFeature {
  public static final BigDecimal precision = new BigDecimal("0.01");
}
