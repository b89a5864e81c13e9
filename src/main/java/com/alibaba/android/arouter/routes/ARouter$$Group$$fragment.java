/*
 * Registers the nine fragment routes of the "fragment" group into the router's shared table the
 * first time a path in that group is requested. Each entry names the fragment class the router
 * instantiates and the named arguments it accepts, with their type codes. Every entry has priority
 * -1 and extra int Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvolin.lucklife.fragment.EmptyStateFragment;
import com.elvolin.lucklife.fragment.HomeFragment;
import com.elvolin.lucklife.fragment.HomeProductFragment;
import com.elvolin.lucklife.fragment.MeFragment;
import com.elvolin.lucklife.fragment.PrivilegeFragment;
import com.elvolin.lucklife.fragment.RebateFragment;
import com.elvolin.lucklife.fragment.SearchProductFragment;
import com.elvolin.lucklife.fragment.SeckillProductFragment;
import com.elvolin.lucklife.fragment.SignInFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fragment/empty/state", RouteMeta.build(RouteType.FRAGMENT, EmptyStateFragment.class, "/fragment/empty/state", "fragment", null, -1, -2147483648));
    // "tabId" has code 3, the same code given to "tab" and "state" below, so these arguments share
    // one type.
    atlas.put("/fragment/home/product", RouteMeta.build(RouteType.FRAGMENT, HomeProductFragment.class, "/fragment/home/product", "fragment", new HashMap<String, Integer>() {{put("tabId", 3); }}, -1, -2147483648));
    // A key need not match its class name: HomeFragment is reached through "/fragment/main/home",
    // and lookups use this exact key string.
    atlas.put("/fragment/main/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/fragment/main/home", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/main/me", RouteMeta.build(RouteType.FRAGMENT, MeFragment.class, "/fragment/main/me", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/main/privilege", RouteMeta.build(RouteType.FRAGMENT, PrivilegeFragment.class, "/fragment/main/privilege", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/main/signin", RouteMeta.build(RouteType.FRAGMENT, SignInFragment.class, "/fragment/main/signin", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/rebate", RouteMeta.build(RouteType.FRAGMENT, RebateFragment.class, "/fragment/rebate", "fragment", new HashMap<String, Integer>() {{put("tab", 3); }}, -1, -2147483648));
    atlas.put("/fragment/search/product", RouteMeta.build(RouteType.FRAGMENT, SearchProductFragment.class, "/fragment/search/product", "fragment", new HashMap<String, Integer>() {{put("tab", 3); }}, -1, -2147483648));
    // Three arguments use two codes. "tabId" and "state" share code 3, while "startTime" has 4, so
    // "startTime" is injected as a different type from the other two.
    atlas.put("/fragment/seckill/product", RouteMeta.build(RouteType.FRAGMENT, SeckillProductFragment.class, "/fragment/seckill/product", "fragment", new HashMap<String, Integer>() {{put("tabId", 3); put("startTime", 4); put("state", 3); }}, -1, -2147483648));
  }
}
