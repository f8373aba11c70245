/*
 * Opens the Flutter watermark editor on top of the current top activity, passing the given data
 * and the route "watermark_edit/main" in a "params" map extra; does nothing when no activity is on
 * top.
 */
package com.ai.marki.team.flutter.channel

import android.content.Intent
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.EmptyFlutterActivity

fun toEditWMPage(data: String) {
    val topAct = TopActivityManager.topActivity
    if (topAct != null) {
        // The new intent replaces the top activity's own intent field, which is then used to start
        // EmptyFlutterActivity.
        topAct.intent = Intent(topAct, EmptyFlutterActivity::class.java)
        hashMapOf("data" to data, "routeName" to "watermark_edit/main").let {
            // putExtra stores the copied HashMap as a Serializable extra.
            topAct.intent.putExtra("params", HashMap(it))
        }
        topAct.startActivity(topAct.intent)
    }
}
