/*
 * Creates a Mercury reward video ad for the adapter when invoked with an ad id, and relays the
 * ad's listener callbacks to the adapter's call methods. The caller must set activity, adapter and
 * both extra maps before invoke, because invoke reads them without checks. The new ad is stored on
 * the adapter, so the listener and any later code reach it through adapter.rewardVideoAD.
 * Orientation and reward options are read from string extras in their own try blocks. A bad value
 * there is printed and skipped, and the load still starts.
 */
package com.solraren.sdk.tobid;

import android.app.Activity;

import com.solraren.sdk.basic.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.cus.CusAdapterHelper;
import com.mercury.sdk.core.rewardvideo.MercuryRewardOptions;
import com.mercury.sdk.core.rewardvideo.MercuryRewardResult;
import com.mercury.sdk.core.rewardvideo.RewardVideoAD;
import com.mercury.sdk.core.rewardvideo.RewardVideoADListener;
import com.mercury.sdk.util.ADError;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

class MercuryRewardLoader implements BYAbsCallBack<String> {

    public Activity activity;

    public MercuryRewardAdapter adapter;

    public Map serverExtra;
    public Map localExtra;

    @Override
    public void invoke(String adId) {
        try {
            // The ad is assigned to the adapter field before loadAD runs, so onADLoad and onReward
            // can read its ecpm and reward result through the adapter.
            adapter.rewardVideoAD = new RewardVideoAD(activity, adId,
                    new RewardVideoADListener() {
                        @Override
                        public void onADClicked() {
                            BYLog.d(adapter.tag + "onADClicked");
                            adapter.callVideoAdClick();
                        }

                        @Override
                        public void onADClose() {
                            BYLog.d(adapter.tag + "onADClose");
                            adapter.callVideoAdClosed();
                        }

                        @Override
                        public void onADExposure() {
                            BYLog.d(adapter.tag + "onADExposure");
                            adapter.callVideoAdShow();
                        }

                        @Override
                        public void onADLoad() {
                            BYLog.d(adapter.tag + "onADLoad");
                            adapter.adLoaded = true;
                            // The price comes from the loaded ad. When the bidding type is 1 it is
                            // reported first as a bid price string, so 12.5 becomes "12.5".
                            // callLoadSuccess follows whatever the bidding type is.
                            double price = adapter.rewardVideoAD.getEcpm();
                            BYLog.dev(adapter.tag + " price = " + price);
                            if (adapter.getBiddingType() == 1) {
                                adapter.callLoadBiddingSuccess(new BidPrice("" + price));
                            }
                            adapter.callLoadSuccess();
                        }

                        @Override
                        public void onNoAD(ADError adError) {
                            BYLog.e(adapter.tag + "onNoAD ，adError =" + adError);
                            // Load failures go through the shared helper instead of a direct
                            // adapter call.
                            CusAdapterHelper.callTobidLoadFail(adapter, adError);
                        }

                        @Override
                        public void onReward() {
                            // The reward is granted by default. Only a non-null result whose
                            // isRewardValid is false turns hasReward off, so a null ad or a null
                            // result still reports a reward.
                            MercuryRewardResult result = null;
                            if (adapter.rewardVideoAD != null) {
                                result = adapter.rewardVideoAD.getRewardResult();
                            }
                            BYLog.dev(adapter.tag + "onReward , result = " + result);
                            boolean hasReward = true;
                            String rewardMsg = "奖励正常发放";
                            // In the invalid case, the log text also carries the result's errCode
                            // and errMsg.
                            if (result != null && !result.isRewardValid) {
                                rewardMsg = "奖励发放异常, errCode = " + result.errCode + " , errMsg = " + result.errMsg;
                                hasReward = false;
                            }
                            BYLog.d(adapter.tag + "onReward , reward msg = " + rewardMsg);
                            adapter.callVideoAdReward(hasReward);
                        }

                        @Override
                        public void onVideoComplete() {
                            BYLog.d(adapter.tag + "onVideoComplete");
                            adapter.callVideoAdPlayComplete();
                        }

                        @Override
                        public void onADShow() {
                            BYLog.d(adapter.tag + "onADShow");
                        }

                        @Override
                        public void onVideoCached() {
                            BYLog.d(adapter.tag + "onVideoCached");
                        }

                    });
            try {
                // The orientation extra must be an integer string. A non-numeric value makes
                // parseInt throw, the exception is printed, and no orientation is set.
                String orientation = CusAdapterHelper.getTobidExtra(serverExtra, localExtra, "mry_reward_orientation");
                if (!BYStringUtil.isEmpty(orientation)) {
                    int value = Integer.parseInt(orientation);
                    adapter.rewardVideoAD.setOrientation(value);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                String userID = CusAdapterHelper.getTobidExtra(serverExtra, localExtra, "mry_reward_option_user_id");
                String rewardName = CusAdapterHelper.getTobidExtra(serverExtra, localExtra, "mry_reward_option_reward_name");
                String rewardAccount = CusAdapterHelper.getTobidExtra(serverExtra, localExtra, "mry_reward_option_reward_account");
                String extCustom = CusAdapterHelper.getTobidExtra(serverExtra, localExtra, "mry_reward_option_ext_custom");
                // needSetOption stays false unless at least one option is accepted, so a request
                // with no option extras gets no options object at all.
                boolean needSetOption = false;
                MercuryRewardOptions.Builder builder = new MercuryRewardOptions.Builder();
                if (BYStringUtil.isNotEmpty(userID)) {
                    needSetOption = true;
                    builder.setUserID(userID);
                }
                if (BYStringUtil.isNotEmpty(rewardName)) {
                    needSetOption = true;
                    builder.setRewardName(rewardName);
                }
                if (BYStringUtil.isNotEmpty(rewardAccount)) {
                    // The amount is parsed on its own, so a non-integer amount drops only that
                    // field. needSetOption is set after the parse, so a failed amount alone does
                    // not lead to setRewardOptions.
                    try {
                        int account = Integer.parseInt(rewardAccount);
                        builder.setRewardAmount(account);
                        needSetOption = true;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (BYStringUtil.isNotEmpty(extCustom)) {
                    needSetOption = true;
                    builder.setExtCustomInf(extCustom);
                }
                if (needSetOption) {
                    adapter.rewardVideoAD.setRewardOptions(builder.build());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // Loading starts only after orientation and options have been applied. Results arrive
            // through the listener above.
            adapter.rewardVideoAD.loadAD();
            BYLog.d(adapter.tag + "loadAD");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
