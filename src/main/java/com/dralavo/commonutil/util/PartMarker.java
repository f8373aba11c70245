/*
 * Holds the #PART# marker as bytes in the platform default charset.
 */
package com.dralavo.commonutil.util;

public class PartMarker {
    public static final byte[] partMarker = "#PART#".getBytes();
}
