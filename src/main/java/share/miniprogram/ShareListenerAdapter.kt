/*
 * Translates third-party callbacks into share callbacks for one ShareProduct. Success maps to
 * onShareSuccess, while failure and cancel map to onShareFail with fixed fail types and codes.
 * Each callback reports first and then calls ThirdParty.removeEventListener, so the adapter serves
 * a single share result.
 */
package share.miniprogram

import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdParty
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo

/**
 * 分享的监听
 */
internal class ShareListenerAdapter(private val shareListener: IShareListener?, private val shareProduct: ShareProduct) : IThirdPartyListener {

    /**
     * 登录授权成功
     */
    override fun onTPLSuccess(thirdPartyProduct: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
        // userInfo is ignored; any success callback counts as a completed share of shareProduct.
        shareListener?.onShareSuccess(shareProduct)
        ThirdParty.removeEventListener()
    }

    /**
     * 登录授权失败
     */
    override fun onTPLFailed(thirdPartyProduct: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable) {
        // The throwable and the third-party fail result are dropped, so callers see only the fixed
        // AUTH_ARCH result.
        shareListener?.onShareFail(shareProduct, ShareFailResult(ShareFailResult.FailType.AUTH_ARCH, 200001, "auth failed"))
        ThirdParty.removeEventListener()
    }

    /**
     * 登录授权被取消
     */
    override fun onCancel(thirdPartyProduct: ThirdPartyProduct) {
        // Cancel is reported as a failure of type SHARE_ARCH, not as a separate outcome.
        shareListener?.onShareFail(shareProduct, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300005, "cancel share"))
        ThirdParty.removeEventListener()
    }
}
