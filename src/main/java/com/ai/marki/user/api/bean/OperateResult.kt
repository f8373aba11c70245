/*
 * Describes the result of a user operation as an integer code and an optional message. Code
 * gathers the known values as plain Int constants, so code may hold any integer, including values
 * not listed there. Callers read code and match it against these constants, and isSuccess() is the
 * one built-in check.
 */
package com.ai.marki.user.api.bean

/**
 * As a data class, two results are equal only when both code and msg match; msg may be null, so
 * readers must handle a missing message.
 */
data class OperateResult(
    val code: Int,
    /** 操作信息 */
    val msg: String?
) {
    /**
     * The constants fall into numeric bands: 4000xx and 410014 for server replies, 9000xx for
     * local system errors, 1200001 to 1200003 for WeChat, 1800000 and 19000xx for third-party
     * binding, 300000 and 1100000 for SDK errors, and negatives for local states; every value is
     * distinct, so a when over them matches at most one branch.
     */
    object Code {

        /** 新接口的
         * 业务错误码
         * 成功 */
        const val SVR_SUCCESS = 400000

        /** 您的版本过低，请先升级 */
        const val SVR_NEXT_VER = 400001

        /** 帐号或密码错误 */
        const val SVR_PWD_ERR = 400002

        /** 用户未注册 */
        const val SVR_USER_NOT = 400003

        /** 用户被锁 */
        const val SVR_USER_LOCK = 400004

        /** 用户被强制下线或被拒绝登录 */
        const val SVR_REJECT = 400005

        /** 用户被绑定 */
        const val SVR_BAND = 400006

        /** 参数错误 */
        const val SVR_PARAM_ERR = 400007

        /** 发送短信过多 */
        const val SVR_SMS_LIMIT = 400010

        /** 短信验证码错误 */
        const val SVR_SMSCODE_ERR = 400011

        /** 短信验证码过期 */
        const val SVR_SMSCODE_EXPIRE = 400012

        /** 图片验证码错误 */
        const val SVR_VCODE_ERR = 400013

        /** 图片验证码过期 */
        const val SVR_VCODE_EXPIRE = 400014

        /** 第三方账号与手机号绑定，请先登录，然后则绑定 */
        const val SVR_BAND_THIRD = 410014

        /** 凭证非法 */
        const val SVR_CREDIT_ERR = 400020

        /** 凭证过期 */
        const val SVR_CREDIT_EXPIRE = 400021

        /** 设备身份认证失败 */
        const val SVR_DEVICE_ERR = 400022

        /** 客户端APPID有误 */
        const val SVR_APPID_ERR = 400023

        /** 令牌生成失败 */
        const val SVR_GEN_CREDIT_ERR = 400024

        /** 解密失败 */
        const val SVR_SESS_DECODE = 400032

        /** 会话已过期 */
        const val SVR_SESS_EXPIRE = 400031

        /** 未携带会话参数 */
        const val SVR_SESS_NULL = 400034

        /** 会话参数版本错误 */
        const val SVR_SESS_VER_ERR = 400033

        /** 系统繁忙，请稍后再试 */
        const val SVR_SYS_BUSY = 400100

        /** 客户端业务重试码 */
        const val SVR_CLIENT_RETRY = 400099

        /** 错误的二维码 */
        const val QRCODE_NO_CONFIRM = 400060

        /** 二维码未被扫描 */
        const val QRCODE_NO_SCAN = 400061

        /** 二维码已过期 */
        const val QRCODE_EXPIRE = 400062

        /** 二维码不存在 */
        const val QRCODE_NOT_EXIST = 400063

        /** 二维码已经取消 */
        const val QRCODE_CANCLE = 400064

        /** 用户未登录 */
        const val QRCODE_USER = 400065

        /** 未安装微信 */
        const val ARCH_UNINSTALL = 1200001

        /** 微信版本过低 */
        const val ARCH_LOW_VERSION = 1200002

        /** 微信授权异常 */
        const val ARCH_ERROR = 1200003

        /**
         * 绑定三方，未登录
         */
        const val ARCH_BIND_UNLOGIN = 1900001

        /**
         * 绑定三方，三方未绑定其他账户，前往绑定页
         */
        const val ARCH_BIND_UNTHIRDPARTY = 1900002

        /**
         * 绑定三方，sdk大码
         */
        const val ARCH_BIND_SDK = 1800000


        /**
         * UID非法 */
        const val UID_ERROR = -9

        /**
         * 正在登录中
         */
        const val LOGINING = -10

        /**
         * 系统错误码
         * 服务未连接，请稍后再试 */
        const val ARCH_SERVICE_UNCONNECTED = 900001

        /** 尝试自动登录失败 */
        const val ARCH_AUTO_LOGIN_FAIL = 900002

        /**
         * 30XXXX 协议错误码
         */
        /** 无效的协议 0 */
        const val SDK_InvalidProtocol = 300000


        /**
         * 11XXXX 业务错误码
         */
        /** 业务错误 0 */
        const val SDK_ERROR = 1100000

        /** 超时 */
        const val ARCH_TIME_OUT = 900003

        /** 用户未登陆 */
        const val ARCH_USER_EMPTY = 900004

        /** 用户id错误 */
        const val ARCH_USER_ERROR = 900005

        /** 绑定异常 */
        const val ARCH_BIND_ERROR = 900006

        /** 验证码错误 */
        const val ARCH_VERIFY_ERROR = 900007

        /**
         * 三方登录账号
         */
        const val ARCH_THIRDPARTY = 900010

        /*用户自己取消*/
        const val ARCH_THIRDPARTY_CANCEL = 900011

        /** 操作成功 */
        const val SUCCESS = 0
    }

    /******************  功能函数  ****************/

    /** 判断是否成功 */
    fun isSuccess(): Boolean {
        // Only 0 counts as success here: a result with code 400000 (SVR_SUCCESS) returns false, so
        // a check on those server codes needs its own comparison with SVR_SUCCESS.
        return code == Code.SUCCESS
    }
}
