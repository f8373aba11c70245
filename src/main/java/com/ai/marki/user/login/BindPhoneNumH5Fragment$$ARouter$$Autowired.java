/*
 * Copies the fragment's "url" and "title" arguments into its fields, keeping each field's current
 * value when its key is absent. inject reads getArguments() directly, so the fragment needs its
 * arguments set before inject runs.
 */
package com.ai.marki.user.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

// Autowired injector in the form arouter-compiler 1.5.2 generates, written by hand for BindPhoneNumH5Fragment's @Autowired fields.
public class BindPhoneNumH5Fragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneNumH5Fragment substitute = (BindPhoneNumH5Fragment)target;
    substitute.url = substitute.getArguments().getString("url", substitute.url);
    substitute.title = substitute.getArguments().getString("title", substitute.title);
  }
}
