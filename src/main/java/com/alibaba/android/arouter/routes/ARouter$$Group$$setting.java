/*
 * Registers the "setting" route group in ARouter's atlas. Navigating to /setting/contactus or
 * /setting/recommend_friends then resolves to its activity class once ARouter loads this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ai.marki.setting.ContactUsActivity;
import com.ai.marki.setting.RecommendFriendsActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

// Route table in the form arouter-compiler 1.5.2 generates (module "app"), written by hand for the @Route classes in this build.
public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map lists the extras qrType and from, each with its ARouter type code. recommend_friends
    // lists no extras, so it passes null there.
    atlas.put("/setting/contactus", RouteMeta.build(RouteType.ACTIVITY, ContactUsActivity.class, "/setting/contactus", "setting", new java.util.HashMap<String, Integer>(){{put("qrType", 3); put("from", 3); }}, -1, -2147483648));
    atlas.put("/setting/recommend_friends", RouteMeta.build(RouteType.ACTIVITY, RecommendFriendsActivity.class, "/setting/recommend_friends", "setting", null, -1, -2147483648));
  }
}
