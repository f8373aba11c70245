/*
 * Fills FlutterTeamFragment's routeName and cachedEngineId from its arguments bundle under
 * "RouteName" and "cached_engine_id"; a missing key leaves the field's current value.
 */
package com.ai.marki.team.flutter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

// Autowired injector in the form arouter-compiler 1.5.2 generates, written by hand for FlutterTeamFragment's @Autowired fields.
public class FlutterTeamFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlutterTeamFragment substitute = (FlutterTeamFragment)target;
    // The getString default is the field itself, so arguments holding only cached_engine_id leave
    // routeName unchanged.
    substitute.routeName = substitute.getArguments().getString("RouteName", substitute.routeName);
    substitute.cachedEngineId = substitute.getArguments().getString("cached_engine_id", substitute.cachedEngineId);
  }
}
