// A stand-in for the athena share module's DingTalk answer page (tv.athena.share.impl.dingding.ddshare.DDShareActivity).
package tv.athena.share.impl.dingding.ddshare;

import android.app.Activity;
import android.os.Bundle;
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import tv.athena.share.api.IShareListener;
import tv.athena.share.api.ShareFailResult;
import tv.athena.share.api.ShareProduct;

/** DingTalk opens this page with its answer; the listener of the share in flight hears it once. */
public class DDShareActivity extends Activity implements IDDAPIEventHandler {
    public static IShareListener shareListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DDShareApiFactory.createDDShareApi(this, "", false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        IShareListener listener = shareListener;
        shareListener = null;
        if (listener == null) return;
        if (resp.mErrCode == BaseResp.ERR_OK) {
            listener.onShareSuccess(ShareProduct.DINGDING);
        } else {
            listener.onShareFail(ShareProduct.DINGDING, new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH,
                    ShareFailResult.Code.ARCH_CANCEL, resp.mErrStr == null ? "dingding share failed" : resp.mErrStr));
        }
    }
}
