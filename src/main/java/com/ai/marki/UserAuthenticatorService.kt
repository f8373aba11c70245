/*
 * Service that hands out the binder of a single UserAuthenticator shared by every instance of the
 * service. onCreate reports a statistics event, then creates the authenticator under a lock if
 * none exists yet. onBind depends on onCreate having run first, which the service lifecycle
 * ensures, so the non-null assertion there holds.
 */
package com.ai.marki

import account.UserAuthenticator
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo

class UserAuthenticatorService : Service() {

    override fun onCreate() {
        super.onCreate()
        Log.i("UserAuthenticatorService", "onCreate")
        try {
            StatisticManager.reportResult("1810074", mapOf("key1" to AboutApp.getReportInfo()))
        }
        catch (t: Throwable) {
            TaggedLog.error("UserAuthenticatorService", t, "report error")
        }
        // The authenticator is shared by all instances of the service
        synchronized (lock) {
            // Built with the application context, not this service, so the shared instance is not
            // tied to one service's lifetime.
            if (authenticator == null) authenticator = UserAuthenticator(RuntimeInfo.getAppContext())
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return authenticator!!.iBinder
    }

    companion object {
        /**
         * Lives in the companion so it survives after each service instance is gone; it is written
         * only inside synchronized(lock).
         */
        private var authenticator: UserAuthenticator? = null

        private val lock = Any()
    }
}
