/*
 * An address broken into parts, from country down to street number, plus a distance. Gson maps the
 * JSON key street_number to streetNumber. Every field is nullable, with an empty-string or 0.0
 * default.
 */
package com.ai.marki.location.bean

import com.google.gson.annotations.SerializedName

data class AddressComponent(var country: String? = "",
                       var province: String? = "",
                       var city: String?= "",
                       var district: String? = "",
                       var town: String? = "",
                       var street: String? = "",
                       @SerializedName("street_number")
                       var streetNumber: String? = "",
                       var distance: Double? = 0.0)
