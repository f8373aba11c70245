/*
 * Logs the bExist flag of a BindMobileRsp at info level and returns nothing.
 */
package com.ai.marki.user

import com.ai.marki.protobuf.BindMobileRsp
import tv.athena.klog.api.KLog

object NotifyServerUpdatePhoneLogger : Function1<BindMobileRsp, Unit> {
    override fun invoke(rsp: BindMobileRsp) {
        KLog.i("UserServiceImpl", rsp.bExist.toString())
    }
}
