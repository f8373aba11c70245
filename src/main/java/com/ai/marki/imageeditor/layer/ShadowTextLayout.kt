/*
 * Draws innerLayout first and its own text over it, so innerLayout must be set before any draw
 * call.
 */
package com.ai.marki.imageeditor.layer

import android.graphics.Canvas
import android.text.StaticLayout

class ShadowTextLayout protected constructor() : StaticLayout(null, null, 0, null, 0f, 0f, false) {
	lateinit var innerLayout: StaticLayout

	override fun draw(c: Canvas?) {
		innerLayout.draw(c)
		super.draw(c)
	}
}
