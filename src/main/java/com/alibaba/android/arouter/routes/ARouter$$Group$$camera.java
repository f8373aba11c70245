package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ai.marki.webview.biz.weather.WeatherHistoryWebViewActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

// Route table in the form arouter-compiler 1.5.2 generates (module "app"), written by hand for the @Route classes in this build.
public class ARouter$$Group$$camera implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/camera/weather_history", RouteMeta.build(RouteType.ACTIVITY, WeatherHistoryWebViewActivity.class, "/camera/weather_history", "camera", null, -1, -2147483648));
  }
}
