/*
 * Picks the GroMore splash ad app ID, returning the test one whenever RuntimeInfo reports a test
 * business environment.
 */
package com.ai.marki.common.gromore.splash

import com.ai.marki.common.app.isTestBizEnv
import tv.athena.util.RuntimeInfo

object SplashAdAppId {
    fun getAppId(): String {
        return if (RuntimeInfo.isTestBizEnv()) {
            "YOUR_TEST_GROMORE_APP_ID"
        } else {
            "YOUR_GROMORE_APP_ID"
        }
    }
}
