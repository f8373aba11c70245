/*
 * Subclass of WMImage that adds no fields or behaviour.
 */
package com.solraren.sdk.tobid;

import com.windmill.sdk.natives.WMImage;

class MercuryIconImage extends WMImage {
}
