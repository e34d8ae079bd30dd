package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Index of the outdoor module's route groups, which LogisticsCenter.init loads at start. */
public class ARouter$$Root$$outdoor implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("outdoor", ARouter$$Group$$outdoor.class);
  }
}
