package com.ai.marki.videoeditor.component;

import com.ai.marki.videoeditor.utils.VideoEditException;

import lib.app.common.editor.handle.HandleResult;

/**
 * Callbacks around handling an input component; success and error report which component was
 * handled.
 */
public interface OnHandleListener {
  void onPreHandle();

  void onSuccess(BaseInputComponent inputComponent, HandleResult<?> result, boolean autoExecute);

  void onError(BaseInputComponent inputComponent, VideoEditException exception);

  void onCancel();

  boolean isCanceled();
}
