/*
 * Holds the app's server hosts and web page addresses, picking test or production values by the
 * runtime business environment and, for some pages, by the build region. getBusinessUrls reads the
 * business base URLs as JSON from a config key and parses them into BaseUrls. normalizeBaseUrls
 * then fills every missing section and blank host from the hardcoded defaults below. The result
 * has non-null json, pb, wup and push entries. Properties with initializers choose their
 * environment once, when the object is first initialized, while appId and mapUrl are getters that
 * re-check it on every read.
 */
package com.ai.marki.common.app

import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.GsonUtils
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.runBlocking
import tv.athena.util.RuntimeInfo

object AppConstant {

    // 正式服务
    private const val BaseApiUrl = "api.app.example"
    private const val BaseWupUrl = "rpc.app.example"
    /**
     * The json, wup and pb defaults are bare host names while the push defaults carry an https
     * scheme; normalizeBaseUrls copies them unchanged, so both forms reach BaseUrl fields.
     */
    private const val BasePushUrl = "https://notify.app.example"
    private const val BasePbUrl = "api.app.example"
    /**
     * Serves as the dev default for both the json and the pb sections; no other section gets a dev
     * default.
     */
    private const val BaseApiUrlDev = "api-dev.app.example"

    // 测试服务
    private const val BaseApiUrlTest = "api-test.app.example"
    private const val BaseWupUrlTest = "rpc-test.app.example"
    private const val BasePushUrlTest = "https://notify-test.app.example"
    private const val BasePbUrlTest = "api-test.app.example"

    /**
     * 标准化 BaseUrls
     * 确保所有必要的字段不为空，如果为空则使用默认值
     */
    fun normalizeBaseUrls(): BaseUrls {
        // Each call re-reads the config (blocking, see getBusinessUrls) with nothing cached here,
        // and the object it returns is then edited in place.
        val urls = getBusinessUrls()
        
        // 确保 json 字段不为空
        if (urls.json == null) {
            // A section absent from the JSON, or every section when the config is empty or
            // unreadable, starts as an empty BaseUrl so the default-filling below has something to
            // write into.
            urls.json = BaseUrl()
        }
        
        // 确保 pb 字段不为空
        if (urls.pb == null) {
            urls.pb = BaseUrl()
        }
        
        // 确保 wup 字段不为空
        if (urls.wup == null) {
            urls.wup = BaseUrl()
        }
        
        // 确保 push 字段不为空
        if (urls.push == null) {
            urls.push = BaseUrl()
        }
        
        // json 字段的 test、release 和 dev 不能为空
        urls.json?.apply {
            // Null or empty takes the default directly; otherwise the value is trimmed, and a
            // whitespace-only value trims to empty and also falls back, e.g. "  " gives
            // BaseApiUrlTest while " api.x " gives "api.x".
            if (test.isNullOrEmpty()) {
                test = BaseApiUrlTest
            } else {
                test = test?.trim()?.ifEmpty { BaseApiUrlTest }
            }
            if (release.isNullOrEmpty()) {
                release = BaseApiUrl
            } else {
                release = release?.trim()?.ifEmpty { BaseApiUrl }
            }
            if (dev.isNullOrEmpty()) {
                dev = BaseApiUrlDev
            } else {
                dev = dev?.trim()?.ifEmpty { BaseApiUrlDev }
            }
        }
        
        // wup 字段的 test 和 release 不能为空
        urls.wup?.apply {
            // Same trim-or-default rule as json, but wup has no dev host, so its dev stays as
            // parsed.
            if (test.isNullOrEmpty()) {
                test = BaseWupUrlTest
            } else {
                test = test?.trim()?.ifEmpty { BaseWupUrlTest }
            }
            if (release.isNullOrEmpty()) {
                release = BaseWupUrl
            } else {
                release = release?.trim()?.ifEmpty { BaseWupUrl }
            }
        }
        
        // pb 字段的 test、release 和 dev 为空时使用默认值
        urls.pb?.apply {
            // A one-line form of the same rule: null goes to the elvis default, and blank trims to
            // empty so ifEmpty supplies it, e.g. a release of "\t" becomes BasePbUrl.
            test = test?.trim()?.ifEmpty { BasePbUrlTest } ?: BasePbUrlTest
            release = release?.trim()?.ifEmpty { BasePbUrl } ?: BasePbUrl
            dev = dev?.trim()?.ifEmpty { BaseApiUrlDev } ?: BaseApiUrlDev
        }
        
        // push 字段的 test 和 release 为空时使用默认值
        urls.push?.apply {
            // Push dev, like wup dev, is left as parsed.
            test = test?.trim()?.ifEmpty { BasePushUrlTest } ?: BasePushUrlTest
            release = release?.trim()?.ifEmpty { BasePushUrl } ?: BasePushUrl
        }
        
        // All four sections are non-null here, and their test and release fields hold trimmed,
        // non-empty strings.
        return urls
    }

    /** 获取配置 appId */
    val appId: String
        get() = if (RuntimeInfo.isTestBizEnv()) {
            // 填入你申请到的 appId
            "YOUR_APP_ID"
        } else {
            // 填入你申请到的 appId
            "YOUR_APP_ID"
        }


    /**
     * 获取业务基础地址内容，读取或解析失败时返回空的 BaseUrls
     */
    fun getBusinessUrls(): BaseUrls {
        // runBlocking holds the calling thread until the suspending config read returns, so a call
        // from the main thread stalls it for that long, and normalizeBaseUrls inherits this.
        return runBlocking {
            // Any Exception from the config read or the JSON parse is logged and turned into an
            // empty BaseUrls, so no exception leaves this method.
            try {
                // A missing key yields the JVM's "business_base_url" property (the stand-in server of
                // stubs/backend, README) or else "", which gives an empty BaseUrls.
                val baseConfigUrls = AppConfigCenter.getStringAsync("business_base_url", System.getProperty("business_base_url", ""))
                if (baseConfigUrls.isEmpty()) {
                    BaseUrls()
                } else {
                    GsonUtils.fromJson(baseConfigUrls, BaseUrls::class.java)
                }
            } catch (e: Exception) {
                TaggedLog.error("AppConstant", e, "getBusinessUrls fail")
                BaseUrls()
            }
        }
    }

    /**
     * 帮助与反馈页面地址
     */
    val helpTopicUrl: String = "https://pages.app.example/et/topic?pageId=637325a3b91f82237e2d02cc"

    /**
     * 关于我们页面地址
     */
    val aboutTopicUrl: String = "https://pages.app.example/et/topic?pageId=63734f3ab91f82237e2d030a"

    /**
     * 反馈页面地址
     */
    val feedbackTopicUrl: String = "https://pages.app.example/et/topic?pageId=627dc27378472371b78c3144"

    /**
     * 荣誉用户页面地址
     */
    val honourUserUrl: String = if (RuntimeInfo.isTestBizEnv()) {
            "https://mobile-test.app.example/multi-html/honouser"
        } else {
            "https://mobile.app.example/multi-html/honouser"
        }

    /**
     * 语言去区分页面地址
     */
    private val localeTopicUrl: String = if (AboutApp.isHkBuild()) {
            "https://pages.app.example/et/topic?pageId=6163ef546b1c860e3fb76dac"
        } else {
            "https://pages.app.example/et/topic?pageId=5eb93857bdd0e9b4cf5e1e94&locale=zh"
        }

    /** 在线教程 */
    val tutorialBaseUrl: String = if (RuntimeInfo.isTestBizEnv()) {
            "https://mobile-test.app.example/multi-html/tutorial/"
        } else {
            "https://mobile.app.example/multi-html/tutorial/"
        }

    /**
     * Like the other initialized properties, the environment check runs once at object
     * initialization, and a later change of environment does not update it.
     */
    private val featuresUrl: String = if (RuntimeInfo.isTestBizEnv()) {
                "https://mobile-test.app.example/static/features?texts=登录电脑后台，点击【员工照片录入】，进行录入,[AI人脸打卡使用教程](%2Fvideolist%2F%3Ffrom%3Dtutorial_AI_face%26index%3D0)&bannerSpace=-130px&banner=//cdn.app.example/zbshenqi/20211118/1fbe0c4904467d80dc614d2a7e2b8d16.png?w=720&h=698?w=720&h=698?w=658&h=438&title=录入本人照片&wxtype=20"
            } else {
                "https://mobile.app.example/static/features?texts=登录电脑后台，点击【员工照片录入】，进行录入,[AI人脸打卡使用教程](%2Fvideolist%2F%3Ffrom%3Dtutorial_AI_face%26index%3D0)&bannerSpace=-130px&banner=//cdn.app.example/zbshenqi/20211118/1fbe0c4904467d80dc614d2a7e2b8d16.png?w=720&h=698?w=720&h=698?w=658&h=438&title=录入本人照片&wxtype=20"
            }

    val topicUrl: String = "https://pages.app.example/et/topic?pageId=637327c6b91f82237e2d02d7"

    /**
     * 变量页面地址， 这里主要区分了国内和国外
     */
    val variantTopicUrl: String = if (AboutApp.isHkBuild()) {
            "https://pages.app.example/et/topic?pageId=6163eeb76b1c860e3fb76d0c"
        } else {
            "https://pages.app.example/et/topic?pageId=5ea8f4f1bdd0e9b4cf5d823b"
        }

    val secondaryTopicUrl: String = "https://pages.app.example/et/topic?pageId=64367f55c8a3ae7b90b7b302"

    val workbenchUrl: String = if (RuntimeInfo.isTestBizEnv()) {
                "https://mobile-test.app.example/multi-html/workbench"
            } else {
                "https://mobile.app.example/multi-html/workbench"
            }

    val chameleonTopicUrl: String = "https://pages.app.example/et/topic?pageId=664ebb39f3d02d45a1770097"

    val bannerTopicUrl: String = "https://pages.app.example/et/topic?pageId=66626a80f3d02d45a17707b5"

    val cameraTopicUrl: String = "https://pages.app.example/et/topic?pageId=637321dbb91f82237e2d026e"


    /**
     * A getter rather than a stored value, so each read re-checks the environment. The two
     * branches differ in host and path, and both end with "?" so any appended text starts the
     * query string.
     */
    val mapUrl: String
        get() {
            return if (RuntimeInfo.isTestBizEnv()) {
                // test
                "https://mobile-test.app.example/multi-html/openMap?"
            } else {
                // release
                "https://m.app.example/so/map?"
            }
        }


    /** 初学者教程 */
    val tutorialTopicUrl: String = "https://pages.app.example/et/topic?pageId=627dc53a78472371b78c31c7"

    /** 用户服务协议 / 隐私政策 */
    val privacyAgreementUrl: String = if (RuntimeInfo.isTestBizEnv()) {
            "https://api-test.app.example/wms/privacyAgreement"
        } else {
            "https://api.app.example/wms/privacyAgreement"
        }

    /**
     * Returns the same fixed address on every call, whatever the environment or build region.
     */
    fun getMapTopicUrl(): String {
        return "https://pages.app.example/et/topic?pageId=66c3f6e5859e5b4a318e1096"
    }
}
