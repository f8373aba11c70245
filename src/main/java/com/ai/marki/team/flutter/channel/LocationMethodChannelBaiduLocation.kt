/*
 * Defines a file-private LocationResult callback whose body does nothing.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.location.api.bean.LocationResult

private val baiduLocationCallback: (LocationResult) -> Unit =
    {
    }
