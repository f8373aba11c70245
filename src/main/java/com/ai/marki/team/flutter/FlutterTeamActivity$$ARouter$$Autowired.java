/*
 * Fills FlutterTeamActivity's routeName and engineId from its launch intent: inject casts the
 * target, then reads the "RouteName" and "cached_engine_id" string extras.
 */
package com.ai.marki.team.flutter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

// Autowired injector in the form arouter-compiler 1.5.2 generates, written by hand for FlutterTeamActivity's @Autowired fields.
public class FlutterTeamActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlutterTeamActivity substitute = (FlutterTeamActivity)target;
    // If there is no extras bundle, or no such key, the field stays as it was; an intent carrying
    // only cached_engine_id keeps routeName's default.
    substitute.routeName = substitute.getIntent().getExtras() == null ? substitute.routeName : substitute.getIntent().getExtras().getString("RouteName", substitute.routeName);
    substitute.engineId = substitute.getIntent().getExtras() == null ? substitute.engineId : substitute.getIntent().getExtras().getString("cached_engine_id", substitute.engineId);
  }
}
