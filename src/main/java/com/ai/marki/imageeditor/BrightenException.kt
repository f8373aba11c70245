/*
 * Private exception carrying a Code, an integer sub-code and a message.
 */
package com.ai.marki.imageeditor

private class BrightenException constructor(
        val code: Code,
        val subCode: Int = 0,
        val msg: String = ""
) : Exception() {}
