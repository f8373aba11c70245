/*
 * Sly message announcing that a Flutter fragment is shown, carrying its route config string.
 */
package com.ai.marki.common.api.event

import tv.athena.core.sly.SlyMessage

class FlutterFragmentShowEvent(val routeConfig: String): SlyMessage
