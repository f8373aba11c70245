package tv.athena.auth.api

/**
 * 二次认证
 */
data class NextVerify(
    val code: Int,
    val dynamicVerifyUrl: String,
    val descption: String
)
