/*
 * Startup task that initializes the ARouter routing library with the application.
 */
package com.ai.marki.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

class InitARouterTask : InitTask("InitARouter",true) {
    override fun init(appContext: Application) {
        // 这是一些路由库初始化的机制。在初始化路由库时，它首先尝试执行正常的初始化流程。如果在调用 ARouter.init() 方法时抛出了异常，
        // 那么在 catch 代码块中，就会执行另外一些操作来尝试重新进行初始化。
        try {
            ARouter.init(appContext)
        } catch (e: Exception) {
            // Debug mode is switched on before the second init. An exception from that retry is
            // not caught here.
            ARouter.openDebug()
            ARouter.init(appContext)
        }
    }
}
