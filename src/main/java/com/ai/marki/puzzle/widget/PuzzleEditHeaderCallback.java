package com.ai.marki.puzzle.widget;

/** What the header dialog edits: the collage's title and description, with their length limits. */
public interface PuzzleEditHeaderCallback {
    String getHeaderTitle();

    String getHeaderDesc();

    int getTitleMaxTextLength();

    int getDescMaxTextLength();

    void onCancelEdit();

    void editAfterContent(String title, String desc);
}
