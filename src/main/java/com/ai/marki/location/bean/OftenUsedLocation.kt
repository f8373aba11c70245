/*
 * A saved location record with an id, a POI id from the JSON key poi_id, and location text.
 */
package com.ai.marki.location.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class OftenUsedLocation(){
    var id = 0L
    @SerializedName("poi_id")
    var poiId = ""
    var location = ""
}
