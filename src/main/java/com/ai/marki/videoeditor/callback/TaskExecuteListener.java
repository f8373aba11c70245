package com.ai.marki.videoeditor.callback;

import com.ai.marki.videoeditor.utils.VideoEditException;

/** Hears how an input's background work (e.g. text to speech) ends: done, failed or cancelled; isCanceled is asked before the result is used. */
public interface TaskExecuteListener {
    boolean isCanceled();

    void onCancel();

    void onError(VideoEditException exception);

    void onDone();
}
