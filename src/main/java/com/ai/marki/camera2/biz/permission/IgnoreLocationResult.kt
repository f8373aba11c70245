/*
 * A no-op location callback for callers that discard the result.
 */
package com.ai.marki.camera2.biz.permission

import com.ai.marki.location.api.bean.LocationResult

internal val ignoreLocationResult: Function1<LocationResult, Unit> = {}
