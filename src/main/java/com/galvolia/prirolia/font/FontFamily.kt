/*
 * Family attributes plus a list of Font entries.
 */
package com.galvolia.prirolia.font

import java.util.ArrayList

/**
 * Each instance built without fontList gets its own new empty list.
 */
data class FontFamily(var name: String? = null,
                      var lang: String? = null,
                      var variant: String? = null,
                      var fontList: ArrayList<Font> = arrayListOf())
