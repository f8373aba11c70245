/*
 * Describes why a login failed and turns that into one numeric result code. The constructor takes
 * a failure category, a raw code, a description and an stoken. resultCode multiplies the
 * category's type value by 100000 and adds the raw code folded into five digits. convertType turns
 * a separate small integer scheme into a FailType, and the Code object collects named raw code
 * values.
 */
package tv.athena.auth.api

/**
 * 登录失败的结果信息
 */
class AuthFailResult(
    private val failType: FailType,
    private val code: Int,
    val description: String,
    val stoken: String
) {
    /**
     * 登录失败的类型
     */
    enum class FailType(val type: Int) {
        /**
         * Returned by convertType for any integer it does not map. Its type of -1 makes sdkPre
         * equal to -100000, so resultCode comes out negative or small; for example, code 3 gives
         * -99997.
         */
        UNKNOWN(-1),
        /**
         * 成功
         */
        SUCCESS(0),

        /**
         * 业务SDK错误
         */
        SERVICE_SDK(1),

        /**
         * 业务服务后台错误
         */
        SERVICE_SERVER(2),

        /**
         * 组件SDK内部错误
         */
        AUTH_SDK(3),

        /**
         * 组件服务后台错误
         */
        AUTH_SERVER(4),

        /**
         * 组件SDK与业务SDK注册表错误
         */
        AUTH_SRV_REGISTER(5),

        /**
         * 底层框架错误
         */
        AUTH_ARCH(9),

        /**
         * 本地错误
         */
        AUTH_LOCAL(10),

        /**
         * 第三方SDK错误
         */
        THIRDPARTY_SDK(11),

        /**
         * 第三方业务错误
         */
        THIRDPARTY_ARCH(12),

        /**
         * 业务方出的错误
         */
        BUSINESS(13),

        /**
         * 绑定第三方错误
         */
        BIND_SDK(18),

        BIND_ARCH(19),

        /**
         * 底层网络SDK
         */
        HTTP_SDK(20),

        /**
         * 服务器返回
         */
        HTTP_SERVER(21);
    }

    /**
     * Named raw code values. Server codes such as 400002 keep only their last five digits in
     * resultCode, so 400002 becomes 2, and 1200001 becomes 1.
     */
    object Code {
        /** 成功：0 */
        const val SUCCESS = 0

        /** 服务器错误 */

        /** 成功*/
        const val SVR_SUCCESS = 400000

        /** 客户端版本过低 */
        const val SVR_NEXT_VER = 400001

        /** 密码错误 */
        const val SVR_PWD_ERR = 400002

        /** 用户不存在 */
        const val SVR_USER_NOT = 400003

        /** 用户已被锁定 */
        const val SVR_USER_LOCK = 400004

        /** 用户被拒绝 */
        const val SVR_REJECT = 400005

        /** 手机号与其他账号绑定 */
        const val SVR_BAND = 400006

        /** 传递参数有误*/
        const val SVR_PARAM_ERR = 400007

        /** 手机号与其他账号绑定时，需要提示绑定的账号信息：
         * phoneNo-手机号码
         * id-绑定后用户unicode
         * nick-绑定后用户昵称
         * photo-绑定后用户原头像，大图
         * bind-绑定后用户邮箱
         * tiny-绑定后用户小头像
         */
        const val SVR_BAND_THIRD = 410014

        /** 短信验证码发送过于频繁 */
        const val SVR_SMS_LIMIT = 400010

        /** 短信验证码错误 */
        const val SVR_SMSCODE_ERR = 400011

        /** 短信验证码过期  */
        const val SVR_SMSCODE_EXPIRE = 400012

        /** 验证码错误 */
        const val SVR_VCODE_ERR = 400013

        /** 验证码过期错误 */
        const val SVR_VCODE_EXPIRE = 400014

        /** AppidInfo超时,Token错误 */
        const val SVR_CREDIT_ERR = 400020

        /** AppidInfo过期 */
        const val SVR_CREDIT_EXPIRE = 400021

        /** 设备ID错误 */
        const val SVR_DEVICE_ERR = 400022

        /** appid错误 */
        const val SVR_APPID_ERR = 400023

        /**  生成AppidInfo错误 */
        const val SVR_GEN_CREDIT_ERR = 400024

        /**  MSESSV2过期 */
        const val SVR_SESS_EXPIRE = 400031

        /**  MSSESSV2版本错误 */
        const val SVR_SESS_VER_ERR = 400033

        /**  MSSESSV2 为空 */
        const val SVR_SESS_NULL = 400034

        /**  MSESSV2 elc解密错误 */
        const val SVR_SESS_DECODE = 400032

        /** 客户端需要重试 */
        const val SVR_CLIENT_RETRY = 400099

        /** 系统繁忙*/
        const val SVR_SYS_BUSY = 400100

        /** 用户已经登录了*/
        const val LOGINING = -10

        /** 帐号错误 */
        const val UID_ERROR = -9

        /**
         * 架构中对应的UserError 错误码
         */
        /************************************ 用户架构的错误 ************************************/

        /**
         * 未登录
         */
        const val ARCH_USER_EMPTY = 900004

        /**
         * IUserInfoCallback中的UserInfo为empty
         */
        const val ARCH_USER_ERROR = 900005

        /**
         * 服务端校验失败
         */
        const val ARCH_VERIFY_ERROR = 900007

        /**
         * 服务连接失败
         */
        const val ARCH_SERVICE_UNCONNECTED = 900001

        /**
         * 自动登录失败
         */
        const val ARCH_AUTO_LOGIN_FAIL = 900002

        /**
         * 自动登录过期
         */
        const val ARCH_TIME_OUT = 900003

        /**
         * 绑定失败
         */
        const val ARCH_BIND_ERROR = 900006

        /**
         * 使用第三方登录的错误
         */
        const val ARCH_THIRDPARTY = 900010

        /**
         * 使用第三方登录的错误时，用户取消
         */
        const val ARCH_THIRDPARTY_CANCEL = 900011

        /************************************ 底层框架错误码************************************ */

        /**
         * arch的错误码，底层错误，没有安装arch
         */
        const val ARCH_UNINSTALL = 1200001

        /**
         * arch底层太低
         */
        const val ARCH_LOW_VERSION = 1200002

        /**
         * arch未知错误
         */
        const val ARCH_ERROR = 1200003

        /*******************************  组件业务错误码，定义在SDK中 ************************************/

        /**
         * 业务SDK服务编码，SDK内部的错误
         */
        const val SDK_ERROR = 1100000


        /**
         * 第三方错误
         */
        const val ARCH_BIND_UNTHIRDPARTY = 1900002

        /**
         * UnBind Error未登录
         */
        const val ARCH_BIND_UNLOGIN = 1900001

        /**
         * 绑定失败1800000
         */
        const val ARCH_BIND_SDK = 1800000

        /**
         * InvalidProtocol 错误
         */
        const val SDK_InvalidProtocol = 300000

        /**
         * 二维码错误 获取二维码时
         */
        const val QRCODE_NO_CONFIRM = 400060

        /**
         * 二维码错误 二维码未扫描
         */
        const val QRCODE_NO_SCAN = 400061

        /**
         * 二维码错误 二维码失效
         */
        const val QRCODE_EXPIRE = 400062

        /**
         * 二维码错误 二维码不存在
         */
        const val QRCODE_NOT_EXIST = 400063

        /**
         * 二维码错误 用户取消二维码登录
         */
        const val QRCODE_CANCLE = 400064

        /**
         * 二维码错误 用户未登录
         */
        const val QRCODE_USER = 400065
    }

    /**
     * failType and code are private, so these are the public read paths for the constructor
     * values, fixed at construction.
     */
    val resCode: Int = code
    val resDesc: String = description
    val resStoken: String = stoken

    /**
     * Serves both as the multiplier that places the type above five digits and as the modulus that
     * cuts code down to those digits. Changing it shifts every resultCode.
     */
    private val fix: Int = 100_000
    /**
     * An offset for negative codes, so they land at 10000 and above instead of clashing with small
     * positive codes.
     */
    private val nagative: Int = 10_000

    companion object {
        @JvmStatic
        fun convertType(type: Int): FailType {
            return when (type) {
                0 -> FailType.SERVICE_SDK
                1 -> FailType.SERVICE_SERVER
                3 -> FailType.AUTH_SDK
                4 -> FailType.AUTH_SERVER
                5 -> FailType.AUTH_SRV_REGISTER
                6 -> FailType.HTTP_SDK
                7 -> FailType.HTTP_SERVER
                else -> {
                    FailType.UNKNOWN
                }
            }
        }
    }

    /**
     *  登录结果转换成 全局统一的 返回码
     *  AAABB
     */
    val resultCode: Int get() = sdkPre + sdkCode

    /**
     * Recomputed on each read from failType, so AUTH_SERVER (4) gives 400000 and AUTH_LOCAL (10)
     * gives 1000000.
     */
    private val sdkPre: Int
        get() = fix * failType.type

    /**
     * Picks the first matching branch, and the result is added to sdkPre in resultCode. For
     * example, AUTH_SERVER with code 400002 gives 400000 + 2 = 400002.
     */
    private val sdkCode: Int
        get() = when {
            // Subtracting the negative code adds its magnitude: -10 gives 10000 + 10 = 10010, so
            // AUTH_LOCAL with -10 yields 1010010.
            code < 0 -> nagative - code
            // A raw code of 1 adds nothing, so the result is just the type prefix, such as 100000
            // for SERVICE_SDK.
            code == 1 -> 0
            else -> code % fix
        }

    /**
     * An empty stoken prints as empty, so logs still show whether a token was present without
     * revealing it.
     */
    override fun toString(): String {
        // The output masks stoken.
        return "AuthFailResult(failType=$failType, code=$code, description='$description', stoken='${if (stoken.isEmpty()) "" else "***"}' resultCode=$resultCode, nagative=$nagative)"
    }
}
