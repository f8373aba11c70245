/*
 * Registers the GeTui push channel. init hands this object to the channel lister under the name
 * "GeTui". register initializes the GeTui PushManager with the application context. register
 * returns false if isSupport rejects the context or if initialization throws, and true otherwise.
 */
package com.yy.pushsvc.register

import android.content.Context
import com.igexin.sdk.PushManager
import com.yy.pushsvc.core.log.PushLog

class RegisterGeTui private constructor() : IRegister {

    override fun register(context: Context, vararg param: Any?): Boolean {
        try {
            PushLog.inst().log("$TAG - register, begin")
            if (!isSupport(context)) {
                PushLog.inst().log("$TAG - register, unSupport")
                return false
            }
            val applicationContext = context.applicationContext
            PushManager.getInstance().initialize(applicationContext)
            return true
        } catch (throwable: Throwable) {
            PushLog.inst().log("$TAG - register, error=$throwable")
        }

        return false
    }

    override fun init(lister: IAddChannelLister) {
        lister.addChannel("GeTui", this)
    }

    override fun isSupport(context: Context): Boolean {
        return true
    }

    companion object {

        private val TAG = "RegisterGeTui"
        private var instance: IRegister? = null

        /**
         * Creates the instance lazily. The null check is repeated inside the lock on the class
         * object, so a thread that waited for the lock does not replace an instance another thread
         * just built.
         */
        fun getInstance(): IRegister? {
            if (instance == null) {
                synchronized(RegisterGeTui::class.java) {
                    if (instance == null) {
                        instance = RegisterGeTui()
                    }
                }
            }
            return instance
        }

        private fun setInstance(register: IRegister?) {
            instance = register
        }
    }
}
