/*
 * Registers the four "web" routes in ARouter's atlas, each path mapping to its web view activity.
 * Each route also lists the string-valued extras that route takes, by name and ARouter type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ai.marki.webview.ExternalWebViewActivity;
import com.ai.marki.webview.InternalWebViewActivity;
import com.ai.marki.webview.TxcWebViewActivity;
import com.ai.marki.webview.UtAdWebViewActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

// Route table in the form arouter-compiler 1.5.2 generates (module "app"), written by hand for the @Route classes in this build.
public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The external page route takes only url, while the internal route below also takes title.
    atlas.put("/web/exweb", RouteMeta.build(RouteType.ACTIVITY, ExternalWebViewActivity.class, "/web/exweb", "web", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, -2147483648));
    atlas.put("/web/interweb", RouteMeta.build(RouteType.ACTIVITY, InternalWebViewActivity.class, "/web/interweb", "web", new java.util.HashMap<String, Integer>(){{put("title", 8); put("url", 8); }}, -1, -2147483648));
    // Lists queryString besides title and url, the same three keys that TxcWebViewActivity's
    // injector reads from the intent.
    atlas.put("/web/txc", RouteMeta.build(RouteType.ACTIVITY, TxcWebViewActivity.class, "/web/txc", "web", new java.util.HashMap<String, Integer>(){{put("title", 8); put("queryString", 8); put("url", 8); }}, -1, -2147483648));
    // Lists title and url, the two keys that UtAdWebViewActivity's injector reads.
    atlas.put("/web/ut_ad_web", RouteMeta.build(RouteType.ACTIVITY, UtAdWebViewActivity.class, "/web/ut_ad_web", "web", new java.util.HashMap<String, Integer>(){{put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
