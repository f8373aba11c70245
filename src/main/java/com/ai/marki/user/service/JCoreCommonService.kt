/*
 * Subclasses the JPush JCommonService without adding or overriding any behavior.
 */
package com.ai.marki.user.service

import cn.jpush.android.service.JCommonService

class JCoreCommonService : JCommonService()
