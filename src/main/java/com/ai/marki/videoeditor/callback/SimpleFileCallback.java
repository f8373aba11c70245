/*
 * Narrows the downloader's FileCallback by redeclaring its success and failure methods with a tag
 * and a typed result.
 */
package com.ai.marki.videoeditor.callback;

import com.dralavo.storage.downloader.FileCallback;

public interface SimpleFileCallback<T> extends FileCallback<T> {

    @Override
    void onSuccess(Object tag, T result);

    @Override
    void onFailure(Object tag, T result);
}
