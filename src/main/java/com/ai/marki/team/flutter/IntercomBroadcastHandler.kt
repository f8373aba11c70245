/*
 * Logs an incoming room id text and subscribes to a broadcast for that room under a fixed numeric
 * key.
 */
package com.ai.marki.team.flutter

import com.ai.marki.common.service.ServiceCenter
import com.dralavo.log.TaggedLog

internal object IntercomBroadcastHandler : (String) -> Unit {
    override fun invoke(roomIdText: String) {
        // The log runs before parsing, so a non-numeric id that is then dropped still appears in
        // the log.
        TaggedLog.info("TeamFlutterServiceImpl","onSvcStateMessage room id: ${roomIdText}")
        // only a numeric room id is subscribed
        ServiceCenter.subscribeBroadcast(2147483900L, *longArrayOf(roomIdText.toLongOrNull()
            ?: return)
        );
    }
}
