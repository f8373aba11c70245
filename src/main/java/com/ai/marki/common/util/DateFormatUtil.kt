/*
 * Holds one shared yyyy-MM-dd formatter in the default locale, which callers may replace.
 */
package com.ai.marki.common.util

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatUtil {

  var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
}
