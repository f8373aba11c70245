package tv.athena.thirdparty.api

/**
 * The outcome of a third-party sign-in or share.
 */
interface IThirdPartyListener {
    fun onCancel(product: ThirdPartyProduct)

    fun onTPLFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable)

    fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo)
}
