/*
 * Receives AnyThink bidding outcome notices for one Mercury ad and logs each with a tag given per
 * ad. Only a loss is passed back to the ad.
 */
package com.solraren.sdk.tpon;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.solraren.sdk.basic.util.BYLog;
import com.mercury.sdk.core.BaseAbstractAD;

import java.util.Map;

public class MercuryBiddingNotice implements ATBiddingNotice {

    public static String TAG = "[MercuryBiddingNotice] ";

    public String tagExt;

    public BaseAbstractAD abstractAD;

    /**
     * ext is added after the static TAG in every log line, so notices from different ad types can
     * be told apart.
     */
    public MercuryBiddingNotice(BaseAbstractAD abstractAD, String ext) {
        tagExt = ext;
        this.abstractAD = abstractAD;
    }

    @Override
    public void notifyBidLoss(String s, double v, Map<String, Object> map) {
        BYLog.d(TAG + tagExt + "notifyBidLoss ,  lossCode = " + s + ", winPrice = " + v);
        if (this.abstractAD != null) {
            // The winning price from the notice is forwarded to the Mercury ad. A null ad skips
            // this step, and only the log line remains.
            this.abstractAD.sendLossWin(v);
        }
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        return null;
    }

    @Override
    public void notifyBidDisplay(boolean b, double v) {
        BYLog.d(TAG + tagExt + "notifyBidDisplay , isWinner = " + b + ", displayPrice = " + v);
    }

    @Override
    public void notifyBidWin(double v, double v1, Map<String, Object> map) {
        BYLog.d(TAG + tagExt + "notifyBidWin , costPrice = " + v + " , secondPrice = " + v1);
    }
}
