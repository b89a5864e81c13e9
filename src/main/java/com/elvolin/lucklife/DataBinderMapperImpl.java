/*
 * Turns this package's layout resource ids and view tags into the binding objects that wrap an
 * inflated view, and answers the reverse questions of tag to layout id and variable id to name. A
 * layout id from R.layout is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense
 * internal number from 1 to 78. getDataBinder divides that number into one of two switch methods,
 * and the chosen method checks the root view's tag string before constructing the matching
 * BindingImpl. getLayoutId goes the other way, from tag string back to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps a numeric binding-variable id to its name
 * through InnerBrLookup. All three tables are static and filled once in static initializers, and
 * collectDependencies returns two further mappers for layouts and ids that these tables do not
 * list.
 */
package com.elvolin.lucklife;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvolin.lucklife.databinding.ActivityAboutBindingImpl;
import com.elvolin.lucklife.databinding.ActivityDepositTakeNotesBindingImpl;
import com.elvolin.lucklife.databinding.ActivityIdiomBindingImpl;
import com.elvolin.lucklife.databinding.ActivityLoginBindingImpl;
import com.elvolin.lucklife.databinding.ActivityLotteryBindingImpl;
import com.elvolin.lucklife.databinding.ActivityMainBindingImpl;
import com.elvolin.lucklife.databinding.ActivityMyEarnBindingImpl;
import com.elvolin.lucklife.databinding.ActivityMyRebateBindingImpl;
import com.elvolin.lucklife.databinding.ActivityOrderGiftBindingImpl;
import com.elvolin.lucklife.databinding.ActivityRedPacketRainBindingImpl;
import com.elvolin.lucklife.databinding.ActivitySearchBindingImpl;
import com.elvolin.lucklife.databinding.ActivitySeckillBindingImpl;
import com.elvolin.lucklife.databinding.ActivitySettingBindingImpl;
import com.elvolin.lucklife.databinding.ActivitySplashBindingImpl;
import com.elvolin.lucklife.databinding.ActivityTreatyBindingImpl;
import com.elvolin.lucklife.databinding.ActivityWebBindingImpl;
import com.elvolin.lucklife.databinding.ActivityWithdrawDepositBindingImpl;
import com.elvolin.lucklife.databinding.DialogClipdataTitleBindingImpl;
import com.elvolin.lucklife.databinding.DialogClipdataUrlBindingImpl;
import com.elvolin.lucklife.databinding.DialogExitBindingImpl;
import com.elvolin.lucklife.databinding.DialogExitOrderGiftBindingImpl;
import com.elvolin.lucklife.databinding.DialogFirstSigninBindingImpl;
import com.elvolin.lucklife.databinding.DialogFragmentNotEnoughBindingImpl;
import com.elvolin.lucklife.databinding.DialogGetGoldBindingImpl;
import com.elvolin.lucklife.databinding.DialogGetPrizeBindingImpl;
import com.elvolin.lucklife.databinding.DialogIdiomErrorBindingImpl;
import com.elvolin.lucklife.databinding.DialogNewUserBindingImpl;
import com.elvolin.lucklife.databinding.DialogOtherLoginBindingImpl;
import com.elvolin.lucklife.databinding.DialogProductCouponBindingImpl;
import com.elvolin.lucklife.databinding.DialogRuleBindingImpl;
import com.elvolin.lucklife.databinding.DialogScrollTextBindingImpl;
import com.elvolin.lucklife.databinding.DialogServeTreatyBindingImpl;
import com.elvolin.lucklife.databinding.DialogSignGoldBindingImpl;
import com.elvolin.lucklife.databinding.DialogTextBindingImpl;
import com.elvolin.lucklife.databinding.DialogTipsBindingImpl;
import com.elvolin.lucklife.databinding.DialogWithdrawDepositBindingImpl;
import com.elvolin.lucklife.databinding.FragmentEmptyStateBindingImpl;
import com.elvolin.lucklife.databinding.FragmentHomeProductBindingImpl;
import com.elvolin.lucklife.databinding.FragmentRebateBindingImpl;
import com.elvolin.lucklife.databinding.FragmentRefreshListBindingImpl;
import com.elvolin.lucklife.databinding.FragmentTabHomeBindingImpl;
import com.elvolin.lucklife.databinding.FragmentTabMeBindingImpl;
import com.elvolin.lucklife.databinding.FragmentTabPrivilegeBindingImpl;
import com.elvolin.lucklife.databinding.FragmentTabSigninBindingImpl;
import com.elvolin.lucklife.databinding.ItemBuyCardBindingImpl;
import com.elvolin.lucklife.databinding.ItemDepositAmountBindingImpl;
import com.elvolin.lucklife.databinding.ItemDepositTakeNotesBindingImpl;
import com.elvolin.lucklife.databinding.ItemHomeClassifyFixedBindingImpl;
import com.elvolin.lucklife.databinding.ItemHomeMoreTabBindingImpl;
import com.elvolin.lucklife.databinding.ItemHomeShoppeBindingImpl;
import com.elvolin.lucklife.databinding.ItemLotteryRewardBindingImpl;
import com.elvolin.lucklife.databinding.ItemProductGridBindingImpl;
import com.elvolin.lucklife.databinding.ItemProductOrderGiftBindingImpl;
import com.elvolin.lucklife.databinding.ItemProductReturnPriceBindingImpl;
import com.elvolin.lucklife.databinding.ItemProductSavePriceBindingImpl;
import com.elvolin.lucklife.databinding.ItemRebateBindingImpl;
import com.elvolin.lucklife.databinding.ItemSearchKeywordBindingImpl;
import com.elvolin.lucklife.databinding.ItemSearchTagBindingImpl;
import com.elvolin.lucklife.databinding.ItemSeckillDiscountBindingImpl;
import com.elvolin.lucklife.databinding.ItemSeckillHeaderBindingImpl;
import com.elvolin.lucklife.databinding.ItemSeckillRecommendHeaderBindingImpl;
import com.elvolin.lucklife.databinding.ItemSeckillSubsidyBindingImpl;
import com.elvolin.lucklife.databinding.ItemSigninExerciseBindingImpl;
import com.elvolin.lucklife.databinding.LayoutExitOrderGiftProductBindingImpl;
import com.elvolin.lucklife.databinding.LayoutHomeHeaderBindingImpl;
import com.elvolin.lucklife.databinding.LayoutHomeHeaderFixedBindingImpl;
import com.elvolin.lucklife.databinding.LayoutHomeOrderGiftExerciseBindingImpl;
import com.elvolin.lucklife.databinding.LayoutHomeOrderGiftMoreBindingImpl;
import com.elvolin.lucklife.databinding.LayoutHomeSeckillExerciseBindingImpl;
import com.elvolin.lucklife.databinding.LayoutHomeShoppeBindingImpl;
import com.elvolin.lucklife.databinding.LayoutMeHeaderBindingImpl;
import com.elvolin.lucklife.databinding.LayoutMeMainBindingImpl;
import com.elvolin.lucklife.databinding.LayoutProductStateBindingImpl;
import com.elvolin.lucklife.databinding.LayoutSigninHeader1BindingImpl;
import com.elvolin.lucklife.databinding.LayoutSigninHeaderBindingImpl;
import com.elvolin.lucklife.databinding.LayoutStatePageBindingImpl;
import com.elvolin.lucklife.databinding.LayoutTitleBarBindingImpl;
import com.elvolin.lucklife.databinding.PopupHomeMoreTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this package's layouts, plugged into the data binding library by extending
 * DataBinderMapper. It has no instance fields; every lookup goes through static tables, so
 * separate instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 and run without gaps to 78. They do not start at 0 because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one
   * of this package's layouts". The lack of gaps lets getDataBinder assign an id to a switch
   * method by arithmetic alone.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYDEPOSITTAKENOTES = 2;

  private static final int LAYOUT_ACTIVITYIDIOM = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYLOTTERY = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMYEARN = 7;

  private static final int LAYOUT_ACTIVITYMYREBATE = 8;

  private static final int LAYOUT_ACTIVITYORDERGIFT = 9;

  private static final int LAYOUT_ACTIVITYREDPACKETRAIN = 10;

  private static final int LAYOUT_ACTIVITYSEARCH = 11;

  private static final int LAYOUT_ACTIVITYSECKILL = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYTREATY = 15;

  private static final int LAYOUT_ACTIVITYWEB = 16;

  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSIT = 17;

  private static final int LAYOUT_DIALOGCLIPDATATITLE = 18;

  private static final int LAYOUT_DIALOGCLIPDATAURL = 19;

  private static final int LAYOUT_DIALOGEXIT = 20;

  private static final int LAYOUT_DIALOGEXITORDERGIFT = 21;

  private static final int LAYOUT_DIALOGFIRSTSIGNIN = 22;

  private static final int LAYOUT_DIALOGFRAGMENTNOTENOUGH = 23;

  private static final int LAYOUT_DIALOGGETGOLD = 24;

  private static final int LAYOUT_DIALOGGETPRIZE = 25;

  private static final int LAYOUT_DIALOGIDIOMERROR = 26;

  private static final int LAYOUT_DIALOGNEWUSER = 27;

  private static final int LAYOUT_DIALOGOTHERLOGIN = 28;

  private static final int LAYOUT_DIALOGPRODUCTCOUPON = 29;

  private static final int LAYOUT_DIALOGRULE = 30;

  private static final int LAYOUT_DIALOGSCROLLTEXT = 31;

  private static final int LAYOUT_DIALOGSERVETREATY = 32;

  private static final int LAYOUT_DIALOGSIGNGOLD = 33;

  private static final int LAYOUT_DIALOGTEXT = 34;

  private static final int LAYOUT_DIALOGTIPS = 35;

  private static final int LAYOUT_DIALOGWITHDRAWDEPOSIT = 36;

  private static final int LAYOUT_FRAGMENTEMPTYSTATE = 37;

  private static final int LAYOUT_FRAGMENTHOMEPRODUCT = 38;

  private static final int LAYOUT_FRAGMENTREBATE = 39;

  private static final int LAYOUT_FRAGMENTREFRESHLIST = 40;

  private static final int LAYOUT_FRAGMENTTABHOME = 41;

  private static final int LAYOUT_FRAGMENTTABME = 42;

  private static final int LAYOUT_FRAGMENTTABPRIVILEGE = 43;

  private static final int LAYOUT_FRAGMENTTABSIGNIN = 44;

  private static final int LAYOUT_ITEMBUYCARD = 45;

  private static final int LAYOUT_ITEMDEPOSITAMOUNT = 46;

  private static final int LAYOUT_ITEMDEPOSITTAKENOTES = 47;

  private static final int LAYOUT_ITEMHOMECLASSIFYFIXED = 48;

  private static final int LAYOUT_ITEMHOMEMORETAB = 49;

  /**
   * 50 is the highest id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. If a
   * renumbering moves an id across this boundary, its case must move to the other switch method as
   * well. Otherwise getDataBinder reaches a switch with no matching case and returns null for a
   * layout that is in the table.
   */
  private static final int LAYOUT_ITEMHOMESHOPPE = 50;

  /**
   * 51 opens the second group, since (51 - 1) / 50 = 1. This constant and all those after it, up
   * to 78, are resolved by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMLOTTERYREWARD = 51;

  private static final int LAYOUT_ITEMPRODUCTGRID = 52;

  private static final int LAYOUT_ITEMPRODUCTORDERGIFT = 53;

  private static final int LAYOUT_ITEMPRODUCTRETURNPRICE = 54;

  private static final int LAYOUT_ITEMPRODUCTSAVEPRICE = 55;

  private static final int LAYOUT_ITEMREBATE = 56;

  private static final int LAYOUT_ITEMSEARCHKEYWORD = 57;

  private static final int LAYOUT_ITEMSEARCHTAG = 58;

  private static final int LAYOUT_ITEMSECKILLDISCOUNT = 59;

  private static final int LAYOUT_ITEMSECKILLHEADER = 60;

  private static final int LAYOUT_ITEMSECKILLRECOMMENDHEADER = 61;

  private static final int LAYOUT_ITEMSECKILLSUBSIDY = 62;

  private static final int LAYOUT_ITEMSIGNINEXERCISE = 63;

  private static final int LAYOUT_LAYOUTEXITORDERGIFTPRODUCT = 64;

  private static final int LAYOUT_LAYOUTHOMEHEADER = 65;

  private static final int LAYOUT_LAYOUTHOMEHEADERFIXED = 66;

  private static final int LAYOUT_LAYOUTHOMEORDERGIFTEXERCISE = 67;

  private static final int LAYOUT_LAYOUTHOMEORDERGIFTMORE = 68;

  private static final int LAYOUT_LAYOUTHOMESECKILLEXERCISE = 69;

  private static final int LAYOUT_LAYOUTHOMESHOPPE = 70;

  private static final int LAYOUT_LAYOUTMEHEADER = 71;

  private static final int LAYOUT_LAYOUTMEMAIN = 72;

  private static final int LAYOUT_LAYOUTPRODUCTSTATE = 73;

  private static final int LAYOUT_LAYOUTSIGNINHEADER = 74;

  /**
   * layout_signin_header1 is its own layout with its own resource id, tag and binding class. It
   * takes the id one above layout_signin_header's 74 and is not treated as a variant of it
   * anywhere in this class.
   */
  private static final int LAYOUT_LAYOUTSIGNINHEADER1 = 75;

  private static final int LAYOUT_LAYOUTSTATEPAGE = 76;

  private static final int LAYOUT_LAYOUTTITLEBAR = 77;

  /**
   * 78 is the highest internal id and matches the capacities given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup's map. Both structures grow if more entries are put, so those
   * capacities are sizing hints rather than limits.
   */
  private static final int LAYOUT_POPUPHOMEMORETAB = 78;

  /**
   * Keyed by R.layout resource id, valued by internal id. SparseIntArray stores plain ints without
   * boxing and finds keys by binary search over its sorted key array. A missing key yields 0,
   * which is why no internal id is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Each R.layout id put here needs two matching entries elsewhere in this class: a case with
    // the same internal id in the right switch method, and the same layout's tag in
    // InnerLayoutIdLookup. Nothing in the code checks that the three agree. A layout present here
    // but missing a case makes getDataBinder return null, and one missing a tag entry makes
    // getLayoutId return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_deposit_take_notes, LAYOUT_ACTIVITYDEPOSITTAKENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_idiom, LAYOUT_ACTIVITYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_lottery, LAYOUT_ACTIVITYLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_my_earn, LAYOUT_ACTIVITYMYEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_my_rebate, LAYOUT_ACTIVITYMYREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_order_gift, LAYOUT_ACTIVITYORDERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_red_packet_rain, LAYOUT_ACTIVITYREDPACKETRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_seckill, LAYOUT_ACTIVITYSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_treaty, LAYOUT_ACTIVITYTREATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.activity_withdraw_deposit, LAYOUT_ACTIVITYWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_clipdata_title, LAYOUT_DIALOGCLIPDATATITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_clipdata_url, LAYOUT_DIALOGCLIPDATAURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_exit_order_gift, LAYOUT_DIALOGEXITORDERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_first_signin, LAYOUT_DIALOGFIRSTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_fragment_not_enough, LAYOUT_DIALOGFRAGMENTNOTENOUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_get_gold, LAYOUT_DIALOGGETGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_get_prize, LAYOUT_DIALOGGETPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_idiom_error, LAYOUT_DIALOGIDIOMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_new_user, LAYOUT_DIALOGNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_other_login, LAYOUT_DIALOGOTHERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_product_coupon, LAYOUT_DIALOGPRODUCTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_rule, LAYOUT_DIALOGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_scroll_text, LAYOUT_DIALOGSCROLLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_serve_treaty, LAYOUT_DIALOGSERVETREATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_sign_gold, LAYOUT_DIALOGSIGNGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_text, LAYOUT_DIALOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.dialog_withdraw_deposit, LAYOUT_DIALOGWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.fragment_empty_state, LAYOUT_FRAGMENTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.fragment_home_product, LAYOUT_FRAGMENTHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.fragment_rebate, LAYOUT_FRAGMENTREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.fragment_refresh_list, LAYOUT_FRAGMENTREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.fragment_tab_me, LAYOUT_FRAGMENTTABME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.fragment_tab_privilege, LAYOUT_FRAGMENTTABPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.fragment_tab_signin, LAYOUT_FRAGMENTTABSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_buy_card, LAYOUT_ITEMBUYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_deposit_amount, LAYOUT_ITEMDEPOSITAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_deposit_take_notes, LAYOUT_ITEMDEPOSITTAKENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_home_classify_fixed, LAYOUT_ITEMHOMECLASSIFYFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_home_more_tab, LAYOUT_ITEMHOMEMORETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_home_shoppe, LAYOUT_ITEMHOMESHOPPE);
    // First mapping whose internal id, 51, is dispatched to internalGetViewDataBinding1; every put
    // above this line lands in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_lottery_reward, LAYOUT_ITEMLOTTERYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_product_grid, LAYOUT_ITEMPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_product_order_gift, LAYOUT_ITEMPRODUCTORDERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_product_return_price, LAYOUT_ITEMPRODUCTRETURNPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_product_save_price, LAYOUT_ITEMPRODUCTSAVEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_rebate, LAYOUT_ITEMREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_search_keyword, LAYOUT_ITEMSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_search_tag, LAYOUT_ITEMSEARCHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_seckill_discount, LAYOUT_ITEMSECKILLDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_seckill_header, LAYOUT_ITEMSECKILLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_seckill_recommend_header, LAYOUT_ITEMSECKILLRECOMMENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_seckill_subsidy, LAYOUT_ITEMSECKILLSUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.item_signin_exercise, LAYOUT_ITEMSIGNINEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_exit_order_gift_product, LAYOUT_LAYOUTEXITORDERGIFTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_home_header, LAYOUT_LAYOUTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_home_header_fixed, LAYOUT_LAYOUTHOMEHEADERFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_home_order_gift_exercise, LAYOUT_LAYOUTHOMEORDERGIFTEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_home_order_gift_more, LAYOUT_LAYOUTHOMEORDERGIFTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_home_seckill_exercise, LAYOUT_LAYOUTHOMESECKILLEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_home_shoppe, LAYOUT_LAYOUTHOMESHOPPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_me_header, LAYOUT_LAYOUTMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_me_main, LAYOUT_LAYOUTMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_product_state, LAYOUT_LAYOUTPRODUCTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_signin_header, LAYOUT_LAYOUTSIGNINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_signin_header1, LAYOUT_LAYOUTSIGNINHEADER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_state_page, LAYOUT_LAYOUTSTATEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    // Last entry. Distinct layouts have distinct resource ids, so after this block the array holds
    // 78 keys, one per internal constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvolin.lucklife.R.layout.popup_home_more_tab, LAYOUT_POPUPHOMEMORETAB);
  }

  /**
   * Builds the binding for internal ids 1 to 50. A case accepts the view only when its tag equals
   * that layout's expected "layout/<name>_0" string. Because equals is called on the string
   * literal, a tag of any non-String type compares false and also ends in IllegalArgumentException
   * rather than a ClassCastException. The message appends the received tag, which shows what the
   * view actually carries.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // component and view are handed straight to the binding constructor; this method keeps no
    // reference to either after returning.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // Example: a view inflated from activity_about carries the tag "layout/activity_about_0"
        // and yields a new ActivityAboutBindingImpl. If the same view arrives with
        // R.layout.activity_main's id instead, it reaches the LAYOUT_ACTIVITYMAIN case and throws,
        // because its tag names activity_about.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Throwing here, instead of falling through to the final return null, keeps "id known but
        // view does not match" apart from "id unknown". getDataBinder only ever returns null for
        // the second case.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITTAKENOTES: {
        if ("layout/activity_deposit_take_notes_0".equals(tag)) {
          return new ActivityDepositTakeNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_take_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDIOM: {
        if ("layout/activity_idiom_0".equals(tag)) {
          return new ActivityIdiomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idiom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOTTERY: {
        if ("layout/activity_lottery_0".equals(tag)) {
          return new ActivityLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEARN: {
        if ("layout/activity_my_earn_0".equals(tag)) {
          return new ActivityMyEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_earn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREBATE: {
        if ("layout/activity_my_rebate_0".equals(tag)) {
          return new ActivityMyRebateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_rebate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERGIFT: {
        if ("layout/activity_order_gift_0".equals(tag)) {
          return new ActivityOrderGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDPACKETRAIN: {
        if ("layout/activity_red_packet_rain_0".equals(tag)) {
          return new ActivityRedPacketRainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet_rain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECKILL: {
        if ("layout/activity_seckill_0".equals(tag)) {
          return new ActivitySeckillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seckill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTREATY: {
        if ("layout/activity_treaty_0".equals(tag)) {
          return new ActivityTreatyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_treaty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWDEPOSIT: {
        if ("layout/activity_withdraw_deposit_0".equals(tag)) {
          return new ActivityWithdrawDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLIPDATATITLE: {
        if ("layout/dialog_clipdata_title_0".equals(tag)) {
          return new DialogClipdataTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clipdata_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLIPDATAURL: {
        if ("layout/dialog_clipdata_url_0".equals(tag)) {
          return new DialogClipdataUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clipdata_url is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXIT: {
        if ("layout/dialog_exit_0".equals(tag)) {
          return new DialogExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXITORDERGIFT: {
        if ("layout/dialog_exit_order_gift_0".equals(tag)) {
          return new DialogExitOrderGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_order_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTSIGNIN: {
        if ("layout/dialog_first_signin_0".equals(tag)) {
          return new DialogFirstSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNOTENOUGH: {
        if ("layout/dialog_fragment_not_enough_0".equals(tag)) {
          return new DialogFragmentNotEnoughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_not_enough is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETGOLD: {
        if ("layout/dialog_get_gold_0".equals(tag)) {
          return new DialogGetGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETPRIZE: {
        if ("layout/dialog_get_prize_0".equals(tag)) {
          return new DialogGetPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIDIOMERROR: {
        if ("layout/dialog_idiom_error_0".equals(tag)) {
          return new DialogIdiomErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_idiom_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSER: {
        if ("layout/dialog_new_user_0".equals(tag)) {
          return new DialogNewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOTHERLOGIN: {
        if ("layout/dialog_other_login_0".equals(tag)) {
          return new DialogOtherLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_other_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTCOUPON: {
        if ("layout/dialog_product_coupon_0".equals(tag)) {
          return new DialogProductCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRULE: {
        if ("layout/dialog_rule_0".equals(tag)) {
          return new DialogRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCROLLTEXT: {
        if ("layout/dialog_scroll_text_0".equals(tag)) {
          return new DialogScrollTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scroll_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVETREATY: {
        if ("layout/dialog_serve_treaty_0".equals(tag)) {
          return new DialogServeTreatyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_serve_treaty is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNGOLD: {
        if ("layout/dialog_sign_gold_0".equals(tag)) {
          return new DialogSignGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEXT: {
        if ("layout/dialog_text_0".equals(tag)) {
          return new DialogTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPS: {
        if ("layout/dialog_tips_0".equals(tag)) {
          return new DialogTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWDEPOSIT: {
        if ("layout/dialog_withdraw_deposit_0".equals(tag)) {
          return new DialogWithdrawDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_deposit is invalid. Received: " + tag);
      }
      // Case order within a switch does not affect dispatch. What matters is that each constant's
      // case sits in the method for its group, here ids 37 to 44 alongside the rest of 1 to 50.
      case  LAYOUT_FRAGMENTEMPTYSTATE: {
        if ("layout/fragment_empty_state_0".equals(tag)) {
          return new FragmentEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPRODUCT: {
        if ("layout/fragment_home_product_0".equals(tag)) {
          return new FragmentHomeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREBATE: {
        if ("layout/fragment_rebate_0".equals(tag)) {
          return new FragmentRebateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rebate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFRESHLIST: {
        if ("layout/fragment_refresh_list_0".equals(tag)) {
          return new FragmentRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABHOME: {
        if ("layout/fragment_tab_home_0".equals(tag)) {
          return new FragmentTabHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABME: {
        if ("layout/fragment_tab_me_0".equals(tag)) {
          return new FragmentTabMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABPRIVILEGE: {
        if ("layout/fragment_tab_privilege_0".equals(tag)) {
          return new FragmentTabPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSIGNIN: {
        if ("layout/fragment_tab_signin_0".equals(tag)) {
          return new FragmentTabSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUYCARD: {
        if ("layout/item_buy_card_0".equals(tag)) {
          return new ItemBuyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITAMOUNT: {
        if ("layout/item_deposit_amount_0".equals(tag)) {
          return new ItemDepositAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITTAKENOTES: {
        if ("layout/item_deposit_take_notes_0".equals(tag)) {
          return new ItemDepositTakeNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_take_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECLASSIFYFIXED: {
        if ("layout/item_home_classify_fixed_0".equals(tag)) {
          return new ItemHomeClassifyFixedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_classify_fixed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMORETAB: {
        if ("layout/item_home_more_tab_0".equals(tag)) {
          return new ItemHomeMoreTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_more_tab is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. The next id, item_lottery_reward's 51, is handled only by
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMHOMESHOPPE: {
        if ("layout/item_home_shoppe_0".equals(tag)) {
          return new ItemHomeShoppeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_shoppe is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch. Its one caller, getDataBinder, sends
    // it only ids 1 to 50, and every one of those has a case above, so that path always returns a
    // binding or throws before this line.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 78: a binding for a
   * matching tag, IllegalArgumentException for a mismatching or non-String tag, and null only for
   * an id with no case here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: item_lottery_reward has internal id 51. getDataBinder computes (51 - 1) / 50 = 1
      // and lands here, and the root view's tag must read exactly "layout/item_lottery_reward_0"
      // for an ItemLotteryRewardBindingImpl to be built.
      case  LAYOUT_ITEMLOTTERYREWARD: {
        if ("layout/item_lottery_reward_0".equals(tag)) {
          return new ItemLotteryRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTGRID: {
        if ("layout/item_product_grid_0".equals(tag)) {
          return new ItemProductGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTORDERGIFT: {
        if ("layout/item_product_order_gift_0".equals(tag)) {
          return new ItemProductOrderGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_order_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTRETURNPRICE: {
        if ("layout/item_product_return_price_0".equals(tag)) {
          return new ItemProductReturnPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_return_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSAVEPRICE: {
        if ("layout/item_product_save_price_0".equals(tag)) {
          return new ItemProductSavePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_save_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREBATE: {
        if ("layout/item_rebate_0".equals(tag)) {
          return new ItemRebateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rebate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHKEYWORD: {
        if ("layout/item_search_keyword_0".equals(tag)) {
          return new ItemSearchKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTAG: {
        if ("layout/item_search_tag_0".equals(tag)) {
          return new ItemSearchTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECKILLDISCOUNT: {
        if ("layout/item_seckill_discount_0".equals(tag)) {
          return new ItemSeckillDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seckill_discount is invalid. Received: " + tag);
      }
      // The expected tags of item_seckill_header and item_seckill_recommend_header differ only by
      // "recommend_". A view from either layout therefore fails the other's check and throws
      // rather than getting the wrong binding class.
      case  LAYOUT_ITEMSECKILLHEADER: {
        if ("layout/item_seckill_header_0".equals(tag)) {
          return new ItemSeckillHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seckill_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECKILLRECOMMENDHEADER: {
        if ("layout/item_seckill_recommend_header_0".equals(tag)) {
          return new ItemSeckillRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seckill_recommend_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECKILLSUBSIDY: {
        if ("layout/item_seckill_subsidy_0".equals(tag)) {
          return new ItemSeckillSubsidyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seckill_subsidy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNINEXERCISE: {
        if ("layout/item_signin_exercise_0".equals(tag)) {
          return new ItemSigninExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_signin_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXITORDERGIFTPRODUCT: {
        if ("layout/layout_exit_order_gift_product_0".equals(tag)) {
          return new LayoutExitOrderGiftProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exit_order_gift_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEHEADER: {
        if ("layout/layout_home_header_0".equals(tag)) {
          return new LayoutHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEHEADERFIXED: {
        if ("layout/layout_home_header_fixed_0".equals(tag)) {
          return new LayoutHomeHeaderFixedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_header_fixed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEORDERGIFTEXERCISE: {
        if ("layout/layout_home_order_gift_exercise_0".equals(tag)) {
          return new LayoutHomeOrderGiftExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_order_gift_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEORDERGIFTMORE: {
        if ("layout/layout_home_order_gift_more_0".equals(tag)) {
          return new LayoutHomeOrderGiftMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_order_gift_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMESECKILLEXERCISE: {
        if ("layout/layout_home_seckill_exercise_0".equals(tag)) {
          return new LayoutHomeSeckillExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_seckill_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMESHOPPE: {
        if ("layout/layout_home_shoppe_0".equals(tag)) {
          return new LayoutHomeShoppeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_shoppe is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEHEADER: {
        if ("layout/layout_me_header_0".equals(tag)) {
          return new LayoutMeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_me_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEMAIN: {
        if ("layout/layout_me_main_0".equals(tag)) {
          return new LayoutMeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_me_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTSTATE: {
        if ("layout/layout_product_state_0".equals(tag)) {
          return new LayoutProductStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNINHEADER: {
        if ("layout/layout_signin_header_0".equals(tag)) {
          return new LayoutSigninHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_signin_header is invalid. Received: " + tag);
      }
      // The expected tag keeps the "1" of the layout name before the "_0" suffix. A view from
      // layout_signin_header, tagged "layout/layout_signin_header_0", is rejected here even though
      // the names share a prefix.
      case  LAYOUT_LAYOUTSIGNINHEADER1: {
        if ("layout/layout_signin_header1_0".equals(tag)) {
          return new LayoutSigninHeader1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_signin_header1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATEPAGE: {
        if ("layout/layout_state_page_0".equals(tag)) {
          return new LayoutStatePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEBAR: {
        if ("layout/layout_title_bar_0".equals(tag)) {
          return new LayoutTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
      }
      // Last case, id 78, the top of the range this method serves. A new layout numbered 79 to 100
      // would also dispatch here and needs its case added to this switch.
      case  LAYOUT_POPUPHOMEMORETAB: {
        if ("layout/popup_home_more_tab_0".equals(tag)) {
          return new PopupHomeMoreTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_home_more_tab is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder routes only ids 51 to 78 to this
    // method, and each has a case above.
    return null;
  }

  /**
   * Entry point for a single root view. The layout id is translated first. An id that is not in
   * INTERNAL_LAYOUT_ID_LOOKUP gives 0, and the method returns null without reading the view,
   * leaving that layout to another mapper. For a known id the view must carry a tag: a null tag
   * throws RuntimeException here, and a wrong tag throws IllegalArgumentException from the group
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_product_grid gives 52, which the switch below sends to
    // internalGetViewDataBinding1; a layout id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and the group methods compare it with their
      // "layout/<name>_0" literals.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before dispatch, so a root view without a tag never reaches the equals checks in
        // the group methods. For an unknown layout id this check is skipped entirely.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one lookup method per group
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Example: activity_about's internal id 1 gives (1 - 1) / 50 = 0, selecting this case;
          // item_home_shoppe's 50 gives 49 / 50 = 0 as well.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id is unknown. Every internal id from 1 to 78 falls in group 0
    // or 1, and both group methods either return a binding or throw for every id they receive.
    return null;
  }

  /**
   * Overload for a binding whose layout spans several root views, passed as an array. A null or
   * empty array returns null before any lookup. For a known layout id the first view's tag must be
   * present, or RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before the id lookup, so an empty array returns null even for a layout this
    // mapper knows, and views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, so a layout id from another module
    // gives 0 and ends in null without reading any view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is read; tags on the remaining views are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. A null tag and a tag not in
   * InnerLayoutIdLookup both give 0, the same "unknown" value getDataBinder gets from
   * SparseIntArray. Example: "layout/dialog_tips_0" returns R.layout.dialog_tips, while
   * "layout/dialog_tips_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup in this class. By Java's class-initialization
    // rules, its static block, and so the 78-entry map, runs when a tag is first looked up, not
    // when DataBinderMapperImpl is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; unboxing a null Integer for an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. An id with no entry returns
   * null, since SparseArray.get yields null for absent keys. Example: 16 gives "model", 0 gives
   * "_all", and 40 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here is what runs InnerBrLookup's static initializer and
    // fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, naming the other mappers whose layouts and variable ids this
   * class does not list. The capacity of 2 matches the two entries added below, and new mapper
   * instances are constructed on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package, listed first; it and the core
    // module's mapper each keep their own tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Supplies the bindings of the com.elvolin.core module. That module keeps its own tables, so
    // the ids and tags listed in this file cover only this package's layouts.
    result.add(new com.elvolin.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables keyed by numeric id, read only by convertBrIdToString. As a nested
   * class with its own static initializer, it is loaded and filled on first access to sKeys rather
   * than with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keys by int without boxing. The puts below run in ascending key order from 0 to
     * 31, so each new key goes at the end of the sorted key array and no existing keys shift.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change notice that covers
      // every property rather than a single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "btTitle");
      sKeys.put(2, "cancel");
      sKeys.put(3, "showBack");
      sKeys.put(4, "img");
      sKeys.put(5, "other");
      sKeys.put(6, "isShowAllHistory");
      sKeys.put(7, "submit");
      sKeys.put(8, "use");
      sKeys.put(9, "listener");
      sKeys.put(10, "title");
      sKeys.put(11, "otherClick");
      sKeys.put(12, "platform");
      sKeys.put(13, "content");
      sKeys.put(14, "gold");
      sKeys.put(15, "showDisagreeInfo");
      // model, model1 and model2 are separate variables with ids 16, 25 and 23. A lookup returns
      // the exact name for its id, not a shared base name, and their ids are not in suffix order.
      sKeys.put(16, "model");
      sKeys.put(17, "state");
      sKeys.put(18, "historyCount");
      sKeys.put(19, "keyword");
      sKeys.put(20, "day");
      sKeys.put(21, "costs");
      sKeys.put(22, "amount");
      sKeys.put(23, "model2");
      sKeys.put(24, "hasDouble");
      sKeys.put(25, "model1");
      sKeys.put(26, "rebate");
      sKeys.put(27, "count");
      sKeys.put(28, "sort");
      sKeys.put(29, "btContent");
      sKeys.put(30, "money");
      // 31 is the highest id listed. Any larger id, or a negative one, makes convertBrIdToString
      // return null.
      sKeys.put(31, "phone");
    }
  }

  /**
   * Maps each tag string to the R.layout id it belongs to, the inverse of the tag checks in the
   * switch methods. It is keyed by String, so it is a HashMap rather than a sparse array. HashMap
   * rounds the capacity of 78 up to a 128-slot table with a resize threshold of 96 (128 × 0.75),
   * so filling it with 78 entries never triggers a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key must match, character for character, the literal tested in that layout's switch
      // case. If the two differ, getLayoutId would map a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/activity_about_0", com.elvolin.lucklife.R.layout.activity_about);
      sKeys.put("layout/activity_deposit_take_notes_0", com.elvolin.lucklife.R.layout.activity_deposit_take_notes);
      sKeys.put("layout/activity_idiom_0", com.elvolin.lucklife.R.layout.activity_idiom);
      sKeys.put("layout/activity_login_0", com.elvolin.lucklife.R.layout.activity_login);
      sKeys.put("layout/activity_lottery_0", com.elvolin.lucklife.R.layout.activity_lottery);
      sKeys.put("layout/activity_main_0", com.elvolin.lucklife.R.layout.activity_main);
      sKeys.put("layout/activity_my_earn_0", com.elvolin.lucklife.R.layout.activity_my_earn);
      sKeys.put("layout/activity_my_rebate_0", com.elvolin.lucklife.R.layout.activity_my_rebate);
      sKeys.put("layout/activity_order_gift_0", com.elvolin.lucklife.R.layout.activity_order_gift);
      sKeys.put("layout/activity_red_packet_rain_0", com.elvolin.lucklife.R.layout.activity_red_packet_rain);
      sKeys.put("layout/activity_search_0", com.elvolin.lucklife.R.layout.activity_search);
      sKeys.put("layout/activity_seckill_0", com.elvolin.lucklife.R.layout.activity_seckill);
      sKeys.put("layout/activity_setting_0", com.elvolin.lucklife.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.elvolin.lucklife.R.layout.activity_splash);
      sKeys.put("layout/activity_treaty_0", com.elvolin.lucklife.R.layout.activity_treaty);
      sKeys.put("layout/activity_web_0", com.elvolin.lucklife.R.layout.activity_web);
      sKeys.put("layout/activity_withdraw_deposit_0", com.elvolin.lucklife.R.layout.activity_withdraw_deposit);
      sKeys.put("layout/dialog_clipdata_title_0", com.elvolin.lucklife.R.layout.dialog_clipdata_title);
      sKeys.put("layout/dialog_clipdata_url_0", com.elvolin.lucklife.R.layout.dialog_clipdata_url);
      sKeys.put("layout/dialog_exit_0", com.elvolin.lucklife.R.layout.dialog_exit);
      sKeys.put("layout/dialog_exit_order_gift_0", com.elvolin.lucklife.R.layout.dialog_exit_order_gift);
      sKeys.put("layout/dialog_first_signin_0", com.elvolin.lucklife.R.layout.dialog_first_signin);
      sKeys.put("layout/dialog_fragment_not_enough_0", com.elvolin.lucklife.R.layout.dialog_fragment_not_enough);
      sKeys.put("layout/dialog_get_gold_0", com.elvolin.lucklife.R.layout.dialog_get_gold);
      sKeys.put("layout/dialog_get_prize_0", com.elvolin.lucklife.R.layout.dialog_get_prize);
      sKeys.put("layout/dialog_idiom_error_0", com.elvolin.lucklife.R.layout.dialog_idiom_error);
      sKeys.put("layout/dialog_new_user_0", com.elvolin.lucklife.R.layout.dialog_new_user);
      sKeys.put("layout/dialog_other_login_0", com.elvolin.lucklife.R.layout.dialog_other_login);
      sKeys.put("layout/dialog_product_coupon_0", com.elvolin.lucklife.R.layout.dialog_product_coupon);
      sKeys.put("layout/dialog_rule_0", com.elvolin.lucklife.R.layout.dialog_rule);
      sKeys.put("layout/dialog_scroll_text_0", com.elvolin.lucklife.R.layout.dialog_scroll_text);
      sKeys.put("layout/dialog_serve_treaty_0", com.elvolin.lucklife.R.layout.dialog_serve_treaty);
      sKeys.put("layout/dialog_sign_gold_0", com.elvolin.lucklife.R.layout.dialog_sign_gold);
      sKeys.put("layout/dialog_text_0", com.elvolin.lucklife.R.layout.dialog_text);
      sKeys.put("layout/dialog_tips_0", com.elvolin.lucklife.R.layout.dialog_tips);
      sKeys.put("layout/dialog_withdraw_deposit_0", com.elvolin.lucklife.R.layout.dialog_withdraw_deposit);
      sKeys.put("layout/fragment_empty_state_0", com.elvolin.lucklife.R.layout.fragment_empty_state);
      sKeys.put("layout/fragment_home_product_0", com.elvolin.lucklife.R.layout.fragment_home_product);
      sKeys.put("layout/fragment_rebate_0", com.elvolin.lucklife.R.layout.fragment_rebate);
      sKeys.put("layout/fragment_refresh_list_0", com.elvolin.lucklife.R.layout.fragment_refresh_list);
      sKeys.put("layout/fragment_tab_home_0", com.elvolin.lucklife.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_me_0", com.elvolin.lucklife.R.layout.fragment_tab_me);
      sKeys.put("layout/fragment_tab_privilege_0", com.elvolin.lucklife.R.layout.fragment_tab_privilege);
      sKeys.put("layout/fragment_tab_signin_0", com.elvolin.lucklife.R.layout.fragment_tab_signin);
      sKeys.put("layout/item_buy_card_0", com.elvolin.lucklife.R.layout.item_buy_card);
      sKeys.put("layout/item_deposit_amount_0", com.elvolin.lucklife.R.layout.item_deposit_amount);
      sKeys.put("layout/item_deposit_take_notes_0", com.elvolin.lucklife.R.layout.item_deposit_take_notes);
      sKeys.put("layout/item_home_classify_fixed_0", com.elvolin.lucklife.R.layout.item_home_classify_fixed);
      sKeys.put("layout/item_home_more_tab_0", com.elvolin.lucklife.R.layout.item_home_more_tab);
      sKeys.put("layout/item_home_shoppe_0", com.elvolin.lucklife.R.layout.item_home_shoppe);
      sKeys.put("layout/item_lottery_reward_0", com.elvolin.lucklife.R.layout.item_lottery_reward);
      sKeys.put("layout/item_product_grid_0", com.elvolin.lucklife.R.layout.item_product_grid);
      sKeys.put("layout/item_product_order_gift_0", com.elvolin.lucklife.R.layout.item_product_order_gift);
      sKeys.put("layout/item_product_return_price_0", com.elvolin.lucklife.R.layout.item_product_return_price);
      sKeys.put("layout/item_product_save_price_0", com.elvolin.lucklife.R.layout.item_product_save_price);
      sKeys.put("layout/item_rebate_0", com.elvolin.lucklife.R.layout.item_rebate);
      sKeys.put("layout/item_search_keyword_0", com.elvolin.lucklife.R.layout.item_search_keyword);
      sKeys.put("layout/item_search_tag_0", com.elvolin.lucklife.R.layout.item_search_tag);
      sKeys.put("layout/item_seckill_discount_0", com.elvolin.lucklife.R.layout.item_seckill_discount);
      sKeys.put("layout/item_seckill_header_0", com.elvolin.lucklife.R.layout.item_seckill_header);
      sKeys.put("layout/item_seckill_recommend_header_0", com.elvolin.lucklife.R.layout.item_seckill_recommend_header);
      sKeys.put("layout/item_seckill_subsidy_0", com.elvolin.lucklife.R.layout.item_seckill_subsidy);
      sKeys.put("layout/item_signin_exercise_0", com.elvolin.lucklife.R.layout.item_signin_exercise);
      sKeys.put("layout/layout_exit_order_gift_product_0", com.elvolin.lucklife.R.layout.layout_exit_order_gift_product);
      sKeys.put("layout/layout_home_header_0", com.elvolin.lucklife.R.layout.layout_home_header);
      sKeys.put("layout/layout_home_header_fixed_0", com.elvolin.lucklife.R.layout.layout_home_header_fixed);
      sKeys.put("layout/layout_home_order_gift_exercise_0", com.elvolin.lucklife.R.layout.layout_home_order_gift_exercise);
      sKeys.put("layout/layout_home_order_gift_more_0", com.elvolin.lucklife.R.layout.layout_home_order_gift_more);
      sKeys.put("layout/layout_home_seckill_exercise_0", com.elvolin.lucklife.R.layout.layout_home_seckill_exercise);
      sKeys.put("layout/layout_home_shoppe_0", com.elvolin.lucklife.R.layout.layout_home_shoppe);
      sKeys.put("layout/layout_me_header_0", com.elvolin.lucklife.R.layout.layout_me_header);
      sKeys.put("layout/layout_me_main_0", com.elvolin.lucklife.R.layout.layout_me_main);
      sKeys.put("layout/layout_product_state_0", com.elvolin.lucklife.R.layout.layout_product_state);
      sKeys.put("layout/layout_signin_header_0", com.elvolin.lucklife.R.layout.layout_signin_header);
      sKeys.put("layout/layout_signin_header1_0", com.elvolin.lucklife.R.layout.layout_signin_header1);
      sKeys.put("layout/layout_state_page_0", com.elvolin.lucklife.R.layout.layout_state_page);
      sKeys.put("layout/layout_title_bar_0", com.elvolin.lucklife.R.layout.layout_title_bar);
      // Last entry. A layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs a line here, or
      // getLayoutId returns 0 for its tag while getDataBinder still accepts views carrying it.
      sKeys.put("layout/popup_home_more_tab_0", com.elvolin.lucklife.R.layout.popup_home_more_tab);
    }
  }
}
