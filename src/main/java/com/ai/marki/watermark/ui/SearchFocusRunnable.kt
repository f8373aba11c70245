/*
 * Moves input focus to the search field it was built with when run.
 */
package com.ai.marki.watermark.ui

import com.ai.marki.common.widget.CommonSearchEditText

class SearchFocusRunnable(private val searchEditText: CommonSearchEditText) : Runnable {

    override fun run() {
        searchEditText.requestFocus()
    }
}
