/*
 * Declares an empty singleton object that holds no state or methods.
 */
package com.ai.marki.watermark

object WatermarkFlutterHelper {

}
