package tv.athena.share.api

/**
 * The outcome of one share.
 */
interface IShareListener {
    fun onShareSuccess(product: ShareProduct)

    fun onShareFail(product: ShareProduct, fail: ShareFailResult)
}
