package com.ai.marki.puzzle.utils

import android.content.Context
import com.dralavo.imageselector.LocalResource
import com.dralavo.imageselector.filter.SelectableFilter

/** In the replace picker, a photo already in the collage cannot be picked again. */
class PuzzleReplaceSelectorFilter(private val inPuzzle: List<String>) : SelectableFilter() {
    override fun isEnable(res: LocalResource): Boolean = res.path !in inPuzzle

    override fun selectable(context: Context, res: List<LocalResource>, localResource: LocalResource): Boolean =
        isEnable(localResource)
}
