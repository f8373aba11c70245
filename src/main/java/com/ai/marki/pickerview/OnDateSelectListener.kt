package com.ai.marki.pickerview

import java.util.Calendar

/**
 * The date a date picker's user chose.
 */
interface OnDateSelectListener {
    fun onDateSelect(date: Calendar)
}
