/*
 * Holds one process-wide flag, enabled, which starts false, alongside stateless helpers that pull
 * parameters out of URLs and push payloads and inspect the default home app. None of the helpers
 * reads or writes the flag.
 */
package com.ai.marki.push

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import com.dralavo.log.TaggedLog
import org.json.JSONObject
import java.util.HashMap

object PushUtils {
    var enabled = false
        get() = field
        set(value) {
            field = value
        }

    /**
     * 解析url中的参数为键值对
     */
    fun parseQuery(url: String): Map<*, *> {
        val map: MutableMap<String, String> = HashMap()
        // '?' and ';' both act as separators, and only the segment after the first one is read.
        // For example, "a?x=1&y=2;z=3" gives {x=1, y=2} and ignores z.
        val param = url.replace("?", ";")
        if (!param.contains(";")) {
            return map
        }
        val array = param.split(";").toTypedArray()
        if (array.size > 1) {
            val keyValue = array[1].split("&").toTypedArray()
            for (s in keyValue) {
                val items = s.split("=").toTypedArray()
                // Entries without '=' are skipped. "k=a=b" stores only "a", and a repeated key
                // keeps its last value.
                if (items.size >= 2) {
                    map[items[0]] = items[1]
                }
            }
        }
        return map
    }

    /**
     * 解析点击push的payload，获取yypushskiplink
     */
    fun parseSkipLink(payLoad: ByteArray?): String {
        if (payLoad != null) {
            //解析payload
            val jsonContent = JSONObject(String(payLoad, Charsets.UTF_8))
            TaggedLog.i("PushUtils", "pushSkipLink json: $jsonContent")
            val it: Iterator<String> = jsonContent.keys()
            while (it.hasNext()) {
                val key = it.next()
                if (key == "yypushskiplink") {
                    return jsonContent.getString("yypushskiplink")
                }
            }
        }
        return ""
    }

    /**
     * 判断默认桌面是否为荣耀桌面
     */
    fun isHonorLauncher(context: Context): Boolean {
        var isHonor = false
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            val resolveInfo: ResolveInfo?
            val defaultLuancher: String?
            resolveInfo = context.getPackageManager().resolveActivity(intent, 0)
            defaultLuancher = resolveInfo?.activityInfo?.packageName
            // A null resolve result leaves this false, and any exception is logged and also gives
            // false.
            isHonor = defaultLuancher == "com.hihonor.android.launcher"
        } catch (e: Exception) {
            TaggedLog.e("PushUtils", "isHonorLauncher Exception:" + e.message)
        }
        return isHonor
    }
}
