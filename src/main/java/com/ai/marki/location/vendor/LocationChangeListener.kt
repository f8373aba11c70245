/*
 * Callback for live location updates; the location passed in may be null.
 */
package com.ai.marki.location.vendor

import com.ai.marki.location.bean.LiveLocation

interface LocationChangeListener {

    fun onLocationChange(location: LiveLocation?)
}
