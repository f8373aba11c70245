/*
 * Calls UserRepository.login and logs the step before the call and the response after it. Any
 * Exception is caught and logged at info level, so it does not reach the caller.
 */
package com.ai.marki.user

import com.dralavo.log.TaggedLog

suspend fun reportLoginSuccess() {
    try {
        TaggedLog.i("UserServiceImpl", "上报登录成功")
        val loginRsp = UserRepository.login()
        TaggedLog.i("UserServiceImpl", "上报登录成功 loginRsp=$loginRsp")
    } catch (e: Exception) {
        TaggedLog.i("UserServiceImpl", "上报登录成功失败 error=$e")
    }
}
