/*
 * Emits one failed DownloadEvent (status 2, zero total and progress) for a bad URL or local list,
 * then completes.
 */
package com.dralavo.storage.downloader;

import com.dralavo.arch.observable.EmitterObservableOnSubscribe;

class UrlListErrorObservable extends EmitterObservableOnSubscribe<DownloadEvent> {

    @Override
    public void emit(Emitter<DownloadEvent> emitter) throws Exception {
        // 状态2为失败
        emitter.onNext(new DownloadEvent(2, 0, 0, new RequestException(RequestException.CODE_ERROR_OTHER_EXCEPTION, "url list or local list error")));
        // Completing right away lets an observer such as DownloadObserver unregister its tag.
        emitter.onComplete();
    }
}
