/*
 * SlyMessage carrying one touch's ad position, integer coordinates, pointer id and action code.
 */
package com.ai.marki.team.flutter.platformview.bannerad

import tv.athena.core.sly.SlyMessage

data class FlutterTouchEvent(
    val adPosition: Int,
    val x: Int,
    val y: Int,
    val pointerId: Int,
    val action: Int
) : SlyMessage
