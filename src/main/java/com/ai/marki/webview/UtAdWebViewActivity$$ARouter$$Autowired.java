/*
 * Copies the url and title extras of the launching intent into UtAdWebViewActivity's fields, and
 * leaves a field as it was when the intent has no extras or lacks that key.
 */
package com.ai.marki.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

// Autowired injector in the form arouter-compiler 1.5.2 generates, written by hand for UtAdWebViewActivity's @Autowired fields.
public class UtAdWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UtAdWebViewActivity substitute = (UtAdWebViewActivity)target;
    // The field's current value is the default, so an intent that carries only "title" keeps url
    // as it was.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
