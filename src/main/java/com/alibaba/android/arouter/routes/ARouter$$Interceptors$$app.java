/*
 * Lists the route interceptors by priority key. A lower key runs first, so RouterInterceptor at 0
 * runs before GameInterceptor at 1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.elvolin.lucklife.manager.GameInterceptor;
import com.elvolin.lucklife.manager.RouterInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(0, RouterInterceptor.class);
    interceptors.put(1, GameInterceptor.class);
  }
}
