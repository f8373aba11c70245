/*
 * Sends text, a web link or an image through the DD share API. share first picks the app id and
 * checks that the app is installed and supports the API. It then dispatches on the media type to
 * one builder, which wraps the content in a DDMediaMessage and a SendMessageToDD.Req and calls
 * sendReq. Every failure found here goes to the listener as a ShareFailResult; codes repeat across
 * causes, so 300006 and 100001 each stand for several errors. The listener is stored per call and
 * read later by handleSendResult, so share must run before any builder method.
 */
package com.ai.marki.share.athena;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

import java.io.File;

import app.share.DingdingConfig;
import app.share.DingDingConfig;

import org.jetbrains.annotations.NotNull;

import tv.athena.klog.api.KLog;
import tv.athena.share.api.IShareListener;
import tv.athena.share.api.ShareFailResult;
import tv.athena.share.api.ShareProduct;
import tv.athena.share.api.model.ShareLinkContent;
import tv.athena.share.api.model.ShareMedia;
import tv.athena.share.api.model.ShareMediaContent;
import tv.athena.share.api.model.SharePhotoContent;
import tv.athena.share.api.model.ShareTextContent;
import tv.athena.share.impl.dingding.ddshare.DDShareActivity;
import tv.athena.share.impl.ShareHandler;

public class DingDingShare extends ShareHandler {
  /**
   * Created lazily on the first share and then reused, so the app id from that first call stays in
   * effect for later calls even if it differs.
   */
  public IDDShareApi api;
  /**
   * Replaced on every share call; the builder methods report failures to it and would throw if it
   * were still null.
   */
  public IShareListener listener;

  public DingDingShare(@NotNull ShareProduct product) {
    super(product);
  }

  @Override
  public void share(@NotNull Activity activity, @NotNull IShareListener shareListener,
      @NotNull ShareMediaContent mediaContent) {
    // The manifest meta-data value wins. DingdingConfig.appId is used only when that value is
    // empty, null or could not be read.
    String ddAppId = getAppId(activity);
    if (TextUtils.isEmpty(ddAppId)) {
      ddAppId = DingdingConfig.appId;
    }

    listener = shareListener;
    // The same listener is also stored in a static field of DDShareActivity, shared across all
    // instances, so a later share overwrites it.
    DDShareActivity.shareListener = shareListener;
    // Reached when both the manifest value and the config value are empty or null.
    if (TextUtils.isEmpty(ddAppId)) {
      listener.onShareFail(ShareProduct.DINGDING,
          new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH,
              300006,
              "error: not fount dingding appId"));
      return;
    }

    if (api == null) {
      api = DDShareApiFactory.createDDShareApi(activity, ddAppId, true);
    }
    // Installation is checked before API support, so a missing app reports 300001 rather than
    // 100001.
    if (!api.isDDAppInstalled()) {
      listener.onShareFail(ShareProduct.DINGDING,
          new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH,
              300001,
              "error: not install dingding"));
      return;
    }
    if (!(api.isDDSupportAPI())) {
      listener.onShareFail(ShareProduct.DINGDING,
          new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH,
              100001,
              "error: the version of dingding not support share function"));
      return;
    }

    ShareMedia media = mediaContent.getMedia();
    // Missing media fails with 300006, the same code used for a missing app id.
    if (media == null){
      listener.onShareFail(ShareProduct.DINGDING,
          new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH,
              300006,
              "error: ShareMedia is null"));
      return;
    }

    // The type checks run in this order; a media object that matches none of the three types falls
    // through to the final failure.
    if (media instanceof ShareTextContent){  // 文字
      shareText((ShareTextContent) media);
    }else if (media instanceof ShareLinkContent){  // 链接
      // The whole content is passed rather than only the media, because the title and description
      // live on the outer object.
      shareWebpage(mediaContent);
    }else if (media instanceof SharePhotoContent){  //分享图片
      SharePhotoContent photoContent = ((SharePhotoContent) media);
      if (photoContent.getPhotos() == null || photoContent.getPhotos().isEmpty()) {
        listener.onShareFail(ShareProduct.DINGDING,
            new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH,
                300006,
                "error: photo is empty"));
        return;
      }

      // Only the first photo is shared, and it is turned into a string with toString.
      String imageUrl = photoContent.getPhotos().get(0).toString();
      KLog.d(DingDingConfig.INSTANCE.getModuleName(), "photoshare url: " + imageUrl);
      if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
        shareImageUrl(imageUrl);
      } else {
        shareLocalImage(imageUrl);
      }
    }else {
      listener.onShareFail(ShareProduct.DINGDING,
          new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH,
              300006,
              "error:dingding not support other share type"));
    }
  }

  @Override
  public boolean handleActivityResult(int i, int i1, @NotNull Intent intent) {
    // Always returns false, whatever its arguments, so no activity result is handled here.
    return false;
  }

  @Override
  public void release() {

  }

  /**
   * Only a false send result is reported; success is not signalled to the listener from here.
   */
  public final void handleSendResult(boolean success){
    if (!success){
      listener.onShareFail(ShareProduct.DINGDING,
          new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH,
              100001,
              "error: send request fail"));
    }
  }

  /**
   * Returns an empty string when the lookup throws, including when the app has no meta-data
   * bundle; returns null when the bundle lacks the key.
   */
  public final String getAppId(Activity activity) {
    String appId = "";
    try {
      ApplicationInfo appInfo = activity.getPackageManager()
          .getApplicationInfo(activity.getPackageName(),
              PackageManager.GET_META_DATA);
      appId = appInfo.metaData.getString("dingding_appId");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return appId;
  }

  /**
   * 分享本地图片
   *
   * @param mImagePath 本地图片路径
   */
  public final void shareLocalImage(String mImagePath) {
    // A missing file is reported as 300006 without calling the API.
    if (!new File(mImagePath).exists()) {
      listener.onShareFail(ShareProduct.DINGDING,
          new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH,
              300006,
              "error: local image not exit"));
      return;
    }

    // 初始化一个DDImageMessage
    DDImageMessage imageMessage = new DDImageMessage();
    imageMessage.mImagePath = mImagePath;

    // 初始化一个DDMediaMessage并填充media对象
    DDMediaMessage mediaMessage = new DDMediaMessage();
    mediaMessage.mMediaObject = imageMessage;

    // 构造一个Req
    SendMessageToDD.Req req = new SendMessageToDD.Req();
    req.mMediaMessage = mediaMessage;

    //调用api接口发送数据到第三方
    boolean result = api.sendReq(req);
    handleSendResult(result);
  }

  /**
   * 分享网络图片
   *
   * @param mImageUrl 网络图片地址
   */
  public final void shareImageUrl(String mImageUrl) {
    // 初始化一个DDImageMessage
    DDImageMessage imageMessage = new DDImageMessage();
    // The image is referenced by URL only; nothing is downloaded here.
    imageMessage.mImageUrl = mImageUrl;

    // 初始化一个DDMediaMessage并填充media对象
    DDMediaMessage mediaMessage = new DDMediaMessage();
    mediaMessage.mMediaObject = imageMessage;

    // 构造一个Req
    SendMessageToDD.Req req = new SendMessageToDD.Req();
    req.mMediaMessage = mediaMessage;

    //调用api接口发送数据到第三方
    boolean result = api.sendReq(req);
    handleSendResult(result);
  }

  /**
   * 分享文本
   */
  public final void shareText(ShareTextContent shareMedia) {
    // 初始化一个DDTextMessage对象
    DDTextMessage textObject = new DDTextMessage();
    textObject.mText = shareMedia.getContent();

    // 用DDTextMessage对象初始化一个DDMediaMessage对象
    DDMediaMessage mediaMessage = new DDMediaMessage();
    mediaMessage.mMediaObject = textObject;

    // 构造一个Req
    SendMessageToDD.Req req = new SendMessageToDD.Req();
    req.mMediaMessage = mediaMessage;

    //调用api接口发送消息到钉钉
    boolean result = api.sendReq(req);
    handleSendResult(result);
  }

  /**
   * 分享网页
   */
  public final void shareWebpage(ShareMediaContent mediaContent) {
    // 初始化一个DDWebpageMessage并填充网页链接地址
    DDWebpageMessage webPage = new DDWebpageMessage();

    // This cast holds only because share calls this method after confirming the media is a
    // ShareLinkContent; a null content URL would throw on the next line.
    ShareLinkContent shareLinkContent = (ShareLinkContent)mediaContent.getMedia();
    webPage.mUrl = shareLinkContent.getContentUrl().toString();

    // 用DDWebpageMessage对象初始化DDMediaMessage对象
    DDMediaMessage mediaMessage = new DDMediaMessage();
    mediaMessage.mMediaObject = webPage;

    // 填充标题、描述、缩略图
    mediaMessage.mTitle = mediaContent.getTitle();
    mediaMessage.mContent = mediaContent.getDescprition();
    // A thumbnail URL wins over a bitmap; with neither, no thumbnail is set.
    if (!TextUtils.isEmpty(shareLinkContent.getMThumbUrl())){
      mediaMessage.mThumbUrl = shareLinkContent.getMThumbUrl();
    }else if (shareLinkContent.getBitmap() != null){
      mediaMessage.setThumbImage(shareLinkContent.getBitmap());
    }

    // 构造一个Req
    SendMessageToDD.Req req = new SendMessageToDD.Req();
    req.mMediaMessage = mediaMessage;

    //调用api接口发送消息到钉钉
    boolean result = api.sendReq(req);
    handleSendResult(result);
  }

}
