package uploader

import android.content.Context
import com.dralavo.common.AppHostInfoCallback
import retrofit2.Retrofit

/**
 * What the storage library takes from the host app, set once at start by init; the Retrofit and
 * the identity are read from the host on each use, so they stay current.
 */
class AppEnvironment private constructor(val context: Context, private val host: AppHostInfoCallback) {

    val retrofit: Retrofit
        get() = host.getRetrofit()

    val appIdentity: AppIdentity
        get() = host.appIdentity

    companion object {
        @Volatile
        private var current: AppEnvironment? = null

        val instance: AppEnvironment
            get() = current ?: throw IllegalStateException("AppEnvironment.init has not run")

        @JvmStatic
        fun init(context: Context, host: AppHostInfoCallback) {
            current = AppEnvironment(context.applicationContext, host)
        }
    }
}
