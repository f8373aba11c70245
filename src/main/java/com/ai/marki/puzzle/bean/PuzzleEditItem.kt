package com.ai.marki.puzzle.bean

/** One photo of the collage being edited: its file and whether it is the selected one. */
data class PuzzleEditItem(val path: String, var isSelected: Boolean)
