/*
 * Registers the eighteen routes of the "activity" group. Each entry maps a path key to a RouteMeta
 * that names the activity class to start, its path and group, the extras it accepts, a priority
 * and an extra int. The router calls loadInto with its shared route table the first time a path in
 * this group is requested, and later lookups read that table directly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvolin.lucklife.activity.AboutActivity;
import com.elvolin.lucklife.activity.BuyCardActivity;
import com.elvolin.lucklife.activity.DepositTakeNotesActivity;
import com.elvolin.lucklife.activity.IdiomActivity;
import com.elvolin.lucklife.activity.LoginActivity;
import com.elvolin.lucklife.activity.LotteryActivity;
import com.elvolin.lucklife.activity.MainActivity;
import com.elvolin.lucklife.activity.MyEarnActivity;
import com.elvolin.lucklife.activity.MyRebateActivity;
import com.elvolin.lucklife.activity.OrderGiftActivity;
import com.elvolin.lucklife.activity.RedPacketRainActivity;
import com.elvolin.lucklife.activity.SearchActivity;
import com.elvolin.lucklife.activity.SeckillActivity;
import com.elvolin.lucklife.activity.SettingActivity;
import com.elvolin.lucklife.activity.SplashActivity;
import com.elvolin.lucklife.activity.TreatyActivity;
import com.elvolin.lucklife.activity.WebActivity;
import com.elvolin.lucklife.activity.WithdrawDepositActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means this route declares no injectable extras. Every entry has
    // priority -1. The last argument, -2147483648 (Integer.MIN_VALUE), is the route's extra int,
    // which the router places on the Postcard where interceptors can read it.
    atlas.put("/activity/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/activity/about", "activity", null, -1, -2147483648));
    // Lookup goes by the key, so this route must be requested as "/activity/buyCard"; the path
    // stored in the meta is the lower-cased form. The anonymous HashMap pairs each extra name with
    // a numeric type code from the router's type enum, here "isSplashInto" with 0.
    atlas.put("/activity/buyCard", RouteMeta.build(RouteType.ACTIVITY, BuyCardActivity.class, "/activity/buycard", "activity", new HashMap<String, Integer>() {{put("isSplashInto", 0); }}, -1, -2147483648));
    // This route's extra int is 0 rather than Integer.MIN_VALUE, so an interceptor reading
    // getExtra() sees a different value. The same holds for idiom, lottery, my/earn, my/rebate,
    // redPacketRain and withdrawDeposit.
    atlas.put("/activity/depositTakeNotes", RouteMeta.build(RouteType.ACTIVITY, DepositTakeNotesActivity.class, "/activity/deposittakenotes", "activity", new HashMap<String, Integer>() {{put("rebate", 0); }}, -1, 0));
    atlas.put("/activity/idiom", RouteMeta.build(RouteType.ACTIVITY, IdiomActivity.class, "/activity/idiom", "activity", null, -1, 0));
    atlas.put("/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/login", "activity", null, -1, -2147483648));
    atlas.put("/activity/lottery", RouteMeta.build(RouteType.ACTIVITY, LotteryActivity.class, "/activity/lottery", "activity", null, -1, 0));
    atlas.put("/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/main", "activity", null, -1, -2147483648));
    atlas.put("/activity/my/earn", RouteMeta.build(RouteType.ACTIVITY, MyEarnActivity.class, "/activity/my/earn", "activity", null, -1, 0));
    atlas.put("/activity/my/rebate", RouteMeta.build(RouteType.ACTIVITY, MyRebateActivity.class, "/activity/my/rebate", "activity", null, -1, 0));
    atlas.put("/activity/orderGift", RouteMeta.build(RouteType.ACTIVITY, OrderGiftActivity.class, "/activity/ordergift", "activity", null, -1, -2147483648));
    atlas.put("/activity/redPacketRain", RouteMeta.build(RouteType.ACTIVITY, RedPacketRainActivity.class, "/activity/redpacketrain", "activity", null, -1, 0));
    // "keyword" has type code 8, not the 0 used by the flag extras above, so it is injected as a
    // different type.
    atlas.put("/activity/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/activity/search", "activity", new HashMap<String, Integer>() {{put("keyword", 8); }}, -1, -2147483648));
    atlas.put("/activity/seckill", RouteMeta.build(RouteType.ACTIVITY, SeckillActivity.class, "/activity/seckill", "activity", null, -1, -2147483648));
    atlas.put("/activity/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/activity/setting", "activity", null, -1, -2147483648));
    atlas.put("/activity/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/activity/splash", "activity", new HashMap<String, Integer>() {{put("isInterShow", 0); }}, -1, -2147483648));
    atlas.put("/activity/treaty", RouteMeta.build(RouteType.ACTIVITY, TreatyActivity.class, "/activity/treaty", "activity", new HashMap<String, Integer>() {{put("userTreaty", 0); }}, -1, -2147483648));
    // A route may list several extras in one map. "title" and "url" both use code 8, the same as
    // "keyword", so all three share one type.
    atlas.put("/activity/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/activity/web", "activity", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/activity/withdrawDeposit", RouteMeta.build(RouteType.ACTIVITY, WithdrawDepositActivity.class, "/activity/withdrawdeposit", "activity", new HashMap<String, Integer>() {{put("rebate", 0); }}, -1, 0));
  }
}
