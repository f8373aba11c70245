/*
 * Callbacks for handling an input component: a pre-handle hook, then success with its result, an
 * error or a cancel, plus a cancellation query.
 */
package com.ai.marki.videoeditor.component;

import com.ai.marki.videoeditor.utils.VideoEditException;

import shared.app.core.videoeditor.handle.InputHandleResult;

public interface OnHandleListener {
  void onPreHandle();

  void onSuccess(BaseInputComponent inputComponent, InputHandleResult result, boolean autoExecute);

  void onError(BaseInputComponent inputComponent, VideoEditException exception);

  void onCancel();

  boolean isCanceled();
}
