/*
 * Holds the callbacks that every permission request shares. The chaining setters store a rationale
 * and the granted and denied actions, and subclasses read them once the request runs. If no
 * rationale was set, a default is installed that goes straight to executing the request.
 */
package tv.athena.util.permissions.request

import android.content.Context
import tv.athena.util.permissions.helper.Action
import tv.athena.util.permissions.helper.IRationale

/**
 * 所有权限请求业务代码的抽象基类
 */

internal abstract class AbstractPermissionRequest<T> : IPermissionRequest<T> {

    internal var rationale: IRationale<T>? = null
        private set
    internal var granted: Action<T>? = null
        private set
    internal var denied: Action<T>? = null
        private set

    /**
     * The first read with no rationale set stores a DefaultRationale, so later reads and the
     * rationale property both return that same object.
     */
    protected val nonNullRationale: IRationale<T>
        get() {
            if (rationale == null) rationale = DefaultRationale()
            return rationale!!
        }

    /**
     * Default [IRationale] implementation.
     */
    private class DefaultRationale<T> : IRationale<T> {

        override fun showRationale(context: Context, data: T, executor: IRequestExecutor) {
            executor.execute()
        }
    }

    override fun onDenied(denied: Action<T>): IPermissionRequest<T> {
        this.denied = denied
        return this
    }

    override fun onGranted(granted: Action<T>): IPermissionRequest<T> {
        this.granted = granted
        return this
    }

    override fun rationale(rationale: IRationale<T>): IPermissionRequest<T> {
        this.rationale = rationale
        return this
    }
}
