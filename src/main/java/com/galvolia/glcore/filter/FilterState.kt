/*
 * Pairs a name with a Bundle holding saved state.
 */
package com.galvolia.glcore.filter

import android.os.Bundle

data class FilterState(val name: String, val savedState: Bundle)
