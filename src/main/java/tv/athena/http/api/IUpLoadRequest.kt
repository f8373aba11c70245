package tv.athena.http.api

import tv.athena.http.api.callback.IProgressListener

/**
 * A request that reports the progress of its upload.
 */
interface IUpLoadRequest<T> : IRequest<T> {
    fun setProgressListener(progressListener: IProgressListener): IUpLoadRequest<T>
}
