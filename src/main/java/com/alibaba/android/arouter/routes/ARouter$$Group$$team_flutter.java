package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ai.marki.team.flutter.FlutterTeamActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

// Route table in the form arouter-compiler 1.5.2 generates (module "app"), written by hand for the @Route classes in this build.
public class ARouter$$Group$$team_flutter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/team_flutter/fluttermain", RouteMeta.build(RouteType.ACTIVITY, FlutterTeamActivity.class, "/team_flutter/fluttermain", "team_flutter", new java.util.HashMap<String, Integer>(){{put("RouteName", 8); put("cached_engine_id", 8); }}, -1, -2147483648));
  }
}
