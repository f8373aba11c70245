package com.ai.marki.puzzle.bean

/**
 * The photos a collage is composed of. isLimited: the list was cut to what memory allows (or the
 * composing failed and the given paths came back unchanged), so more photos may not be added.
 */
class PuzzleEditState(val paths: List<String>, val isLimited: Boolean)
