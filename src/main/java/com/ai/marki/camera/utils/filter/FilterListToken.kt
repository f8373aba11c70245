/*
 * Supplies the List<Filter> type used when parsing the cached list.
 */
package com.ai.marki.camera.utils.filter

import com.ai.marki.camera.bean.Filter
import com.google.gson.reflect.TypeToken

class FilterListToken : TypeToken<List<Filter>>()
