/*
 * Declares an app-owned subclass of the GeTui PushService that adds no behavior.
 */
package com.yy.pushsvc.thirdparty

import com.igexin.sdk.PushService

class PushGeTuiService : PushService()
