package com.ai.marki.puzzle.widget;

/** The share sheet's source: the saved collage file ("" before it is saved). */
public interface PuzzleShareCallback {
    String getPuzzleResultPath();

    void onCancelEdit();
}
