package com.ai.marki.videoeditor.callback;

/** Told by the input panel before an input's change is handled and after, with the changed text (or null). */
public interface OnUIChangedListener {
    void preChanged();

    void onChanged(String text);
}
