/*
 * ARouter calls inject on a ContactUsActivity to fill its from and qrType fields from the
 * launching intent's int extras of the same names. When an extra is absent, the field keeps its
 * current value as the default. A target of any other type fails the cast.
 */
package com.ai.marki.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

// Autowired injector in the form arouter-compiler 1.5.2 generates, written by hand for ContactUsActivity's @Autowired fields.
public class ContactUsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactUsActivity substitute = (ContactUsActivity)target;
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    substitute.qrType = substitute.getIntent().getIntExtra("qrType", substitute.qrType);
  }
}
