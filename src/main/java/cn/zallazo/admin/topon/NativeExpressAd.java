/*
 * Wraps a JZNativeAdInfo as a template-rendered AnyThink native ad. JZAdUtil draws it into a
 * FrameLayout created in the constructor, and that layout is returned as the media view. Validity
 * follows the info's released flag.
 */
package cn.zallazo.admin.topon;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cn.zallazo.admin.ad.bean.JZNativeAdInfo;
import cn.zallazo.admin.ad.utils.JZAdUtil;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class NativeExpressAd extends CustomNativeAd {

    private JZNativeAdInfo nativeAdInfo;
    private FrameLayout mViewGroup;

    public NativeExpressAd(Context context, JZNativeAdInfo element) {
        this.nativeAdInfo = element;
        // The same frame is reused and rendered into again on every getAdMediaView call.
        mViewGroup = new FrameLayout(context);
    }

    @Override
    public boolean isNativeExpress() {
        // true marks the ad as template-rendered, so AnyThink takes the finished view from
        // getAdMediaView.
        return true;
    }

    @Override
    public View getAdMediaView(Object... object) {
        try {
            // Rendering runs on every call. On failure no view is returned.
            JZAdUtil.showJZNaiveAd(mViewGroup, nativeAdInfo);
        } catch (Throwable e) {
            return null;
        }
        return mViewGroup;
    }

    @Override
    public boolean isValid() {
        // False when no info is held or once it has been released.
        if (nativeAdInfo != null) {
            return !nativeAdInfo.isReleased();
        } else {
            return false;
        }
    }
}
