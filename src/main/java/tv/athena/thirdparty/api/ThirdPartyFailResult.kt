/*
 * Records a failure category, a raw code and a description, and folds the category and code into
 * one result code: the category's type times 100000, plus a normalized raw code. The raw code is
 * private, so callers see it only through getResultCode and toString. Code names the known SDK,
 * carrier and wallet codes that can arrive as that raw value.
 */
package tv.athena.thirdparty.api

class ThirdPartyFailResult(val failType: FailType, private val code: Int, val description: String) {

    object Code {
        // 成功
        const val SUCCESS = 0
        // 解析设备信息失败
        const val SDK_PARSE_ERROR = 100001
        // Activity 被销毁
        const val SDK_INTERRUPTED_ERROR = 100002
        // 用户取消了登录
        const val SDK_CANCELED_ERROR = 100003
        const val SDK_FACEBOOK_ERROR = 100060
        // 微信登录时候如果参数错误，呼起整个登录流程就等于一次参数错误，尽早发现
        const val SDK_PARAM_ERROR = 100070
        const val SDK_ERROR = 100020

        const val SDK_MOBILE_SUCCESS = 13000
        //根据运营商Appkey和Appsecret申请得到的合法密钥不存在
        const val SDK_MOBILE_KEY = 13101
        //密钥和包名不对应
        const val SDK_MOBILE_PACKAGE = 13102
        //传入的participants参数有误
        const val SDK_MOBILE_IP = 13111
        //号码有误，手机号码必须处于拨打状态并且注册用户，且描述号码为AppScenicSpot时返回有误
        const val SDK_MOBILE_NUMBER = 13125
        //短信发送失败,请重试
        const val SDK_MOBILE_SMS = 13108
        //短信接收超时或隔指定时间再试
        const val SDK_MOBILE_SMS_TIMEOUT = 13109
        //其他错误,请重试
        const val SDK_MOBILE_OTHER = 13211
        //请求过于频繁，请确认申请是否有次数限制，如有疑问可临时延长期限
        const val SDK_MOBILE_LIMIT_TODAY = 15021
        //网络连接失败
        const val SDK_MOBILE_NETWORK = 12102
        //请求超时
        const val SDK_MOBILE_TIMEOUT = 12507
        //超出单应用下单个运营商单日申请额度
        const val SDK_MOBILE_LIMIT = 13911

        //运营商本机号码认证超时
        const val SDK_MOBILE_REQ_TIMEOUT = 20023
        //无网络
        const val SDK_MOBILE_NO_NETWORK = 20022
        //数据错误
        const val SDK_MOBILE_DATA_ERROR = 20021
        //运营商授权页使用中未取消
        const val SDK_MOBILE_CANCEL = 20020
        //SDK 返回数据 open_id 为 null 或 空串
        const val SDK_MOBILE_MM = 15002
        //SDK 返回数据 open_id 为 null 或 空串
        const val SDK_MOBILE_TM = 15003
        //SDK 返回数据 open_id 为 null 或 空串
        const val SDK_MOBILE_UM = 15001
        //非当前运营商网络
        const val SDK_MOBILE_NETWORK_MOBILE = 20027
        //SDK初始化
        const val SDK_MOBILE_STATE = 20005
        //获取Token无结果返回
        const val SDK_MOBILE_EOF = 20050
        //用户切换其他登录方式，点击返回时回传此返回码，仅iphone可用。
        const val SDK_MOBILE_CHANGE_ACCOUNT = 20060
        //运营商Appkey和Appsecret申请得到合法密钥失败。
        const val SDK_MOBILE_KEY_FAIL = 13119
        //网络异常，无法上网。
        const val SDK_MOBILE_AUTH_FAIL = 20048
        //用户拒绝对用户协议进行授权，用户未选中隐私协议前返回此错误码
        const val SDK_MOBILE_PARAM = 20026
        //资源相关错误
        const val SDK_MOBILE_RESOURCE = 20040

        // 页面钱包升级告知
        const val ARCH_UNINSTALL = 200001
        // 钱包版本过低
        const val ARCH_LOW_VERSION = 200002
        // 页面钱包未登录或点击右上角关闭按钮结束登录
        const val ARCH_ERROR = 200003
        // 第三方异常
        const val ARCH_API_ERROR = 200004
    }

    /**
     * Offset used to move negative raw codes into a positive range below 100000.
     */
    private val nagative = 10000

    private fun getSdkCode(): Int {
        // Branches are checked in order. A negative code gives 10000 - code, so -3 becomes 10003.
        // A code of exactly 1 becomes 0. Any other code, including 0, is reduced modulo 100000, so
        // 13101 stays 13101 and 1234567 becomes 34567.
        return when {
            code < 0 -> {
                nagative - code
            }
            code == 1 -> {
                0
            }
            else -> {
                code % fix
            }
        }
    }

    /**
     * Declared after getSdkCode but set in the constructor, so it already holds 100000 whenever a
     * method runs.
     */
    private val fix = 100000

    private fun getSdkPre(): Int {
        // Gives the category prefix. THIRDPARTY_SDK gives 100000, THIRDPARTY_ARCH gives 200000,
        // and UNKNOWN gives -100000.
        return fix * failType.type
    }

    fun getResultCode(): Int {
        // Examples: THIRDPARTY_SDK with raw 13101 gives 113101, THIRDPARTY_ARCH with raw -3 gives
        // 210003, and UNKNOWN with raw 5 gives -99995.
        return getSdkCode() + getSdkPre()
    }

    override fun toString(): String {
        // Prints the combined result code, not the raw code.
        return "ThirdPartyFailResult(failType=$failType, ResultCode=${getResultCode()}, description='$description')"
    }

    /**
     * The type value is the multiplier that getSdkPre applies.
     */
    enum class FailType(val type: Int) {
        UNKNOWN(-1),
        SUCCESS(0),
        // 三方 sdk 内部错误
        THIRDPARTY_SDK(1),
        // 三方构架错误
        THIRDPARTY_ARCH(2),
        // 三方本地逻辑错误
        THIRDPARTY_LOCAL(3)
    }
}
