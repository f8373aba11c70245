/*
 * Parses a JSON string into a list of string lists with Gson. parsedContent stays null when the
 * input is null, empty or malformed. The companion's isSkippableWord flags null or empty words,
 * exact keyword matches and words that start with a prompt prefix.
 */
package app.capture

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WmAbstract(private val rawContent: String?) {

    companion object WordFilter {
        val keywordList: List<String> = listOf(
            "时间",
            "日期",
            "天气",
            "地点",
            "地址",
            "海拔",
            "方位角",
            "分贝",
            "经纬度",
            "手机型号",
            "计数",
            "防伪码",
            "条形码",
            "钢管数",
            "脚手架数",
            "箱子数",
            "砖块数",
            "水泥数",
            "木块数",
            "钢筋数",
            "智能计数",
            "水表数",
            "抄表数",
            "实到人数",
            "巡检编号",
            "custId",
            "客户编号"
        )

        val promptPrefixList: List<String> = listOf(
            "请输入",
            "请输"
        )

        fun isSkippableWord(word: String?): Boolean {
            if (word.isNullOrEmpty()) {
                return true
            }

            // List.contains compares whole strings, so a keyword with extra text around it is not
            // skipped.
            if (keywordList.contains(word)) {
                return true
            }

            return promptPrefixList.any {
                word.startsWith(it)
            }
        }
    }

    var parsedContent: List<List<String>>? = null
        private set

    init {
        try {
            rawContent?.let { content ->
                if (content.isNotEmpty()) {
                    // The anonymous TypeToken subclass keeps the nested generic type, so Gson
                    // builds lists of strings.
                    val type = object : TypeToken<List<List<String>>>() {}.type
                    val gson = Gson()
                    parsedContent = gson.fromJson(content, type)
                }
            }
        } catch (e: Exception) {
            // Any parse failure is logged and leaves parsedContent null, so callers cannot tell a
            // failure from empty input.
            Log.e("WmAbstract", "init Exception=${e.message}", e)
            parsedContent = null
        }
    }
}
