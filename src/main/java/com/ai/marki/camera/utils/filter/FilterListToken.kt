package com.ai.marki.camera.utils.filter

import com.ai.marki.camera.bean.Filter
import h.k.b.n.a

/**
 * Gives loadFilters the list-of-Filter type for parsing the saved text.
 */
class FilterListToken : a<List<Filter>>()
