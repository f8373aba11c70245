// A stand-in for the Baidu map SDK's BitmapDescriptorFactory: marker images from resources or views.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }

    /** Measures and lays out the view at its wanted size, then draws it into the marker image. */
    public static BitmapDescriptor fromView(android.view.View view) {
        int spec = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int w = Math.max(1, view.getMeasuredWidth()), h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }
}
