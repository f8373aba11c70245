// A stand-in for the Baidu map SDK's TextureMapView: a plain view holding a BaiduMap (see BaiduMap), null after onDestroy.
package com.baidu.mapapi.map;

import android.content.Context;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private BaiduMap map;

    public TextureMapView(Context context, BaiduMapOptions options) {
        super(context);
        map = new BaiduMap(this, (options != null ? options : new BaiduMapOptions()).mapStatus);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map = null;
    }
}
