/*
 * Wraps a JZUnifiedAdInfo as a self-rendered AnyThink native ad. Its getters pass the title,
 * description and image URLs through, and the host app lays them out itself. A
 * JZUnifiedADContainer made in the constructor is returned as the media view and is also handed,
 * with the click views, to bindJZAdToView in prepare, so the same container serves both. Validity
 * follows the info's released flag.
 */
package cn.zallazo.admin.topon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.zallazo.admin.JZUnifiedADContainer;
import cn.zallazo.admin.ad.bean.JZUnifiedAdInfo;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class FeedNativeAd extends CustomNativeAd {


    private JZUnifiedADContainer mAdContainer;
    private JZUnifiedAdInfo mAdInfo;

    public FeedNativeAd(Context context, JZUnifiedAdInfo adData) {
        super();
        // Created once per ad and reused by every getAdMediaView call.
        mAdContainer = new JZUnifiedADContainer(context);
        this.mAdInfo = adData;
    }

    @Override
    public String getTitle() {
        return mAdInfo.getJZTitle();
    }

    @Override
    public String getDescriptionText() {
        return mAdInfo.getJZDesc();
    }

    @Override
    public String getIconImageUrl() {
        return mAdInfo.getJZIconUrl();
    }

    @Override
    public String getMainImageUrl() {
        return mAdInfo.getJZImgUrl();
    }

    @Override
    public boolean isNativeExpress() {
        // false marks this ad as self-rendered, which is why the text and image getters above are
        // used.
        return false;
    }


    @Override
    public void prepare(View view, final ATNativePrepareInfo nativePrepareInfo) {
        // The base prepare runs first. Any error from binding is then caught and dropped, which
        // leaves the views unbound without a callback.
        super.prepare(view, nativePrepareInfo);
        try {
            List<View> clickViews = nativePrepareInfo.getClickViewList();
            // Binds the ad to the shared container, and uses the click views that AnyThink
            // supplies as the targets for clicks.
            mAdInfo.bindJZAdToView(view.getContext(), mAdContainer, clickViews);
        } catch (Throwable e) {

        }
    }

    @Override
    public View getAdMediaView(Object... object) {
        return mAdContainer;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return super.getCustomAdContainer();
    }

    @Override
    public boolean isValid() {
        // False when no info is held or once it has been released.
        if (mAdInfo != null) {
            return !mAdInfo.isReleased();
        } else {
            return false;
        }
    }
}
