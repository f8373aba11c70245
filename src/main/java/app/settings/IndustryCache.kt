package app.settings

import com.dralavo.commonutil.util.PreferenceUtil

/** The extended industry recommendation the Flutter pages keep (the JSON they last saved), kept across starts. */
object IndustryCache {
    private const val KEY_INDUSTRY_JSON = "ext_recommend_industry_json"

    fun getIndustryJson(): String = PreferenceUtil.getString(KEY_INDUSTRY_JSON, "") ?: ""

    fun saveIndustryJson(json: String) {
        PreferenceUtil.putString(KEY_INDUSTRY_JSON, json)
    }
}
