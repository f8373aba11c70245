/*
 * Callbacks through which a shown ad reports clicks, errors, display, closing and a rewarded-video
 * reward.
 */
package cn.zallazo.admin;

import cn.zallazo.admin.exception.JZAdError;

public interface AdInteractionListener {

  /**
   * 广告点击
   */
  void onAdClick();


  /**
   * 广告错误
   *
   */
  void onAdError(JZAdError jzAdError);

  /**
   * 广告显示
   */
  void onAdExpose();

  /**
   * 广告关闭
   */
  void onAdClose();

  /**
   * 激励视频奖励
   */
  void onAdReward();

}
