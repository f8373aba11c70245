/*
 * Shares text, links and images to Dingding through the DDShare API and reports failures to an
 * IShareListener. share resolves the app id from the manifest meta-data key dingding_appId, else
 * from DingdingConfig.appId. It then stores the listener, creates the API client once, and checks
 * that the app is installed and supports the API. After that it dispatches by media type to one of
 * four helpers, each of which builds a DDMediaMessage, sends it in a SendMessageToDD.Req and
 * passes the send result to onSendResult. The helpers rely on share having set listener and
 * ddShareApi first; release clears both listener references.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

import java.io.File;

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

public class DingdingShareHandler extends ShareHandler {

    /**
     * Created on the first share that has an app id and reused afterwards, so a different app id
     * on a later call does not create a new client.
     */
    public IDDShareApi ddShareApi;
    /**
     * Set by share and read by every helper and by onSendResult when reporting failures.
     */
    public IShareListener listener;

    public DingdingShareHandler(@NotNull ShareProduct shareProduct) {
        super(shareProduct);
    }

    @Override
    public boolean handleActivityResult(int i, int i1, @NotNull Intent intent) {
        // Always false: activity results are not consumed by this handler.
        return false;
    }

    @Override
    public void share(@NotNull Activity activity, @NotNull IShareListener iShareListener, @NotNull ShareMediaContent shareMediaContent) {
        String appId = getDingdingAppId(activity);
        // An empty or absent manifest value falls back to the static config.
        if (TextUtils.isEmpty(appId)) {
            appId = DingdingConfig.appId;
        }

        this.listener = iShareListener;
        // Also published on DDShareActivity's static field, which release clears again.
        DDShareActivity.shareListener = iShareListener;

        if (TextUtils.isEmpty(appId)) {
            // Reports through the parameter directly, with the same code 300006 used for the other
            // missing-input cases below.
            iShareListener.onShareFail(ShareProduct.DINGDING, new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300006, "error: not fount dingding appId"));
            return;
        }

        if (ddShareApi == null) {
            ddShareApi = DDShareApiFactory.createDDShareApi(activity, appId, true);
        }

        if (!ddShareApi.isDDAppInstalled()) {
            listener.onShareFail(ShareProduct.DINGDING, new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300001, "error: not install dingding"));
            return;
        }

        if (!ddShareApi.isDDSupportAPI()) {
            listener.onShareFail(ShareProduct.DINGDING, new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 100001, "error: the version of dingding not support share function"));
            return;
        }

        ShareMedia shareMedia = shareMediaContent.getMedia();

        if (shareMedia == null) {
            listener.onShareFail(ShareProduct.DINGDING, new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300006, "error: ShareMedia is null"));
            return;
        }

        // Checks run in order text, link, photo; any other media type falls through to the
        // unsupported-type failure.
        if (shareMedia instanceof ShareTextContent) {
            ShareTextContent textContent = (ShareTextContent) shareMedia;
            shareText(textContent);

        } else if (shareMedia instanceof ShareLinkContent) {
            // Passes the whole content rather than the media, because shareWebpage also needs its
            // title and description.
            shareWebpage(shareMediaContent);

        } else if (shareMedia instanceof SharePhotoContent) {

            SharePhotoContent photoContent = (SharePhotoContent) shareMedia;

            if (photoContent.getPhotos() == null || photoContent.getPhotos().isEmpty()) {
                listener.onShareFail(ShareProduct.DINGDING, new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300006, "error: photo is empty"));
                return;
            }

            // Only the first photo is shared; with three photos, the second and third are dropped.
            String url = photoContent.getPhotos().get(0).toString();

            KLog.d(DingDingConfig.INSTANCE.getModuleName(), "photoshare url: " + url);

            if (url.startsWith("http://") || url.startsWith("https://")) {
                shareImageUrl(url);

            } else {
                shareLocalImage(url);
            }

        } else {
            listener.onShareFail(ShareProduct.DINGDING, new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300006, "error:dingding not support other share type"));
        }
    }

    @Override
    public void release() {
        this.listener = null;
        // Clears the static copy too, so DDShareActivity no longer holds this listener after
        // release.
        DDShareActivity.shareListener = null;
    }

    /**
     * 获取钉钉 dingdingAppId
     */
    public final String getDingdingAppId(Activity activity) {
        try {
            ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            // When the manifest has no meta-data the bundle is null, and the resulting exception
            // is caught below and turned into an empty string.
            return bundle.getString("dingding_appId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public final void shareLocalImage(String mImagePath) {
        // The local path is checked for existence before sending, while image URLs are sent
        // without any check.
        if (!new File(mImagePath).exists()) {
            listener.onShareFail(ShareProduct.DINGDING, new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300006, "error: local image not exit"));
            return;
        }
        DDImageMessage ddImageMessage = new DDImageMessage();
        ddImageMessage.mImagePath = mImagePath;
        DDMediaMessage mMediaMessage = new DDMediaMessage();
        mMediaMessage.mMediaObject = ddImageMessage;
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mMediaMessage;
        boolean reqResult = ddShareApi.sendReq(req);
        onSendResult(reqResult);
    }

    public final void shareImageUrl(String mImageUrl) {
        DDImageMessage ddImageMessage = new DDImageMessage();
        ddImageMessage.mImageUrl = mImageUrl;
        DDMediaMessage mMediaMessage = new DDMediaMessage();
        mMediaMessage.mMediaObject = ddImageMessage;
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mMediaMessage;
        boolean reqResult = ddShareApi.sendReq(req);
        onSendResult(reqResult);
    }

    public final void shareText(ShareTextContent shareText) {
        DDTextMessage ddTextMessage = new DDTextMessage();
        ddTextMessage.mText = shareText.getContent();
        DDMediaMessage mMediaMessage = new DDMediaMessage();
        mMediaMessage.mMediaObject = ddTextMessage;
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mMediaMessage;
        boolean reqResult = ddShareApi.sendReq(req);
        onSendResult(reqResult);
    }

    public final void shareWebpage(ShareMediaContent shareMediaContent) {
        DDWebpageMessage ddWebpageMessage = new DDWebpageMessage();
        ShareLinkContent linkContent = (ShareLinkContent) shareMediaContent.getMedia();
        ddWebpageMessage.mUrl = linkContent.getContentUrl().toString();
        DDMediaMessage mMediaMessage = new DDMediaMessage();
        mMediaMessage.mMediaObject = ddWebpageMessage;
        mMediaMessage.mTitle = shareMediaContent.getTitle();
        mMediaMessage.mContent = shareMediaContent.getDescprition();

        // A thumbnail URL takes precedence over a bitmap; with neither, the message is sent
        // without a thumbnail.
        if (!TextUtils.isEmpty(linkContent.getMThumbUrl())) {
            mMediaMessage.mThumbUrl = linkContent.getMThumbUrl();
        } else if (linkContent.getBitmap() != null) {
            mMediaMessage.setThumbImage(linkContent.getBitmap());
        }

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mMediaMessage;
        boolean reqResult = ddShareApi.sendReq(req);
        onSendResult(reqResult);
    }

    /**
     * Only a false send result is reported; a true result triggers no callback here.
     */
    public final void onSendResult(boolean boot) {
        if (!boot) {
            listener.onShareFail(ShareProduct.DINGDING, new ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 100001, "error: send request fail"));
        }
    }
}
