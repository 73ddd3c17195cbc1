/*
 * Fills a LoadingActivity's videoId, interpolaId and openId from its intent extras during ARouter
 * injection.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringCipher;

public class LoadingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LoadingActivity, or this cast throws.
    LoadingActivity substitute = (LoadingActivity)target;
    // With no extras, or no string under the key, a field keeps the value it already had, because
    // getString returns the given default in that case.
    substitute.videoId = substitute.getIntent().getExtras() == null ? substitute.videoId : substitute.getIntent().getExtras().getString(StringCipher.decrypt(""), substitute.videoId);
    substitute.interpolaId = substitute.getIntent().getExtras() == null ? substitute.interpolaId : substitute.getIntent().getExtras().getString(StringCipher.decrypt(""), substitute.interpolaId);
    substitute.openId = substitute.getIntent().getExtras() == null ? substitute.openId : substitute.getIntent().getExtras().getString(StringCipher.decrypt(""), substitute.openId);
  }
}
