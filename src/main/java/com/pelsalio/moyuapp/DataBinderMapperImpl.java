/*
 * Maps Android layout resource ids and root-view tag strings to data-binding classes for 53
 * layouts of this app module, so the androidx data-binding runtime can build the right binding
 * object for an inflated view. A static SparseIntArray turns an R.layout id into a local index
 * from 1 to 53. getDataBinder switches on that index, checks the root view's tag and constructs
 * the matching binding class. getLayoutId runs the reverse path, from tag string to R.layout id,
 * through a HashMap that is loaded on first use, while collectDependencies names three further
 * mappers for layouts this class does not list. The layout list must stay identical across the
 * index constants, both lookup tables and the switch, because each direction of lookup depends on
 * them agreeing.
 */
package com.pelsalio.moyuapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.databinding.ActivityAddCashAccLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityAddGreetingLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityCashOutDetiLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityCashOutMainLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityChatBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityFriendSettingLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityGoCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityGreetingSettingLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityHowGetOnTvLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityMainBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityManagerCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityMsgNoResponseBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityVipBuyLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.AddYhVideoPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.AuthenticityPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.CashOutTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.CloseSecurityLimitPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.DialogProtocolBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentHomeYhmanVideoLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentHomeYhwmanVideoLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.GetMoneySuccessTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.IncludeChatTitleLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.IncludeWomanNotYhLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.IncludeYhVideoHeadLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.IncomeSummaryFragmentLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemCashOutAgreementLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemCashOutListLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemCashOutTypeLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemDetiCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemHomePhotoListBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemHomeYhmanTLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemHomeYhwmanTLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemRecommendScoreLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemSyCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemUserDetailMomentBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemVideoHotLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemVipDownLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemVipUpLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.OutYhVideoPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.PopCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RealNameAuthPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RechargeLimitPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RedPackDoTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RedPackFinishTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RedPackGetSuccessTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.SecurityLimitPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.SendGifsLimitPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.TaskCanDoTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.TaskSuccessTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.VideoInvitationPayPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.VideoInvitationPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.VipQyiPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.YhVideoRulePopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract. All state is static and is written only in
 * static initializers, so instances carry no fields of their own and any number of them behave
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run densely from 1 to 53, one per layout. Zero is kept free because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as "layout not
   * handled here". A new layout needs the next free number here, a put in the static block below,
   * a case in the switch and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDCASHACCLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYADDGREETINGLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYCASHOUTDETILAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCASHOUTMAINLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYFRIENDSETTINGLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYGOCASHOUTLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYGREETINGSETTINGLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYHOWGETONTVLAYOUT = 9;

  /**
   * Index 10 is the value the static block stores for R.layout.activity_main. The worked trace in
   * getDataBinder follows this entry from resource id to binding class.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMANAGERCASHOUTLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYMSGNORESPONSE = 12;

  private static final int LAYOUT_ACTIVITYVIPBUYLAYOUT = 13;

  private static final int LAYOUT_ADDYHVIDEOPOPLAYOUT = 14;

  private static final int LAYOUT_AUTHENTICITYPOPLAYOUT = 15;

  private static final int LAYOUT_CASHOUTTIPPOPLAYOUT = 16;

  private static final int LAYOUT_CLOSESECURITYLIMITPOPLAYOUT = 17;

  private static final int LAYOUT_DIALOGPROTOCOL = 18;

  private static final int LAYOUT_FRAGMENTHOMEYHMANVIDEOLAYOUT = 19;

  private static final int LAYOUT_FRAGMENTHOMEYHWMANVIDEOLAYOUT = 20;

  private static final int LAYOUT_GETMONEYSUCCESSTIPPOPLAYOUT = 21;

  private static final int LAYOUT_INCLUDECHATTITLELAYOUT = 22;

  private static final int LAYOUT_INCLUDEWOMANNOTYHLAYOUT = 23;

  private static final int LAYOUT_INCLUDEYHVIDEOHEADLAYOUT = 24;

  private static final int LAYOUT_INCOMESUMMARYFRAGMENTLAYOUT = 25;

  private static final int LAYOUT_ITEMCASHOUTAGREEMENTLAYOUT = 26;

  private static final int LAYOUT_ITEMCASHOUTLISTLAYOUT = 27;

  private static final int LAYOUT_ITEMCASHOUTTYPELAYOUT = 28;

  private static final int LAYOUT_ITEMDETICASHOUTLAYOUT = 29;

  private static final int LAYOUT_ITEMHOMEPHOTOLIST = 30;

  private static final int LAYOUT_ITEMHOMEYHMANTLAYOUT = 31;

  private static final int LAYOUT_ITEMHOMEYHWMANTLAYOUT = 32;

  private static final int LAYOUT_ITEMRECOMMENDSCORELAYOUT = 33;

  private static final int LAYOUT_ITEMSYCASHOUTLAYOUT = 34;

  private static final int LAYOUT_ITEMUSERDETAILMOMENT = 35;

  private static final int LAYOUT_ITEMVIDEOHOTLAYOUT = 36;

  private static final int LAYOUT_ITEMVIPDOWNLAYOUT = 37;

  private static final int LAYOUT_ITEMVIPUPLAYOUT = 38;

  private static final int LAYOUT_OUTYHVIDEOPOPLAYOUT = 39;

  private static final int LAYOUT_POPCASHOUTLAYOUT = 40;

  private static final int LAYOUT_REALNAMEAUTHPOPLAYOUT = 41;

  private static final int LAYOUT_RECHARGELIMITPOPLAYOUT = 42;

  private static final int LAYOUT_REDPACKDOTIPPOPLAYOUT = 43;

  private static final int LAYOUT_REDPACKFINISHTIPPOPLAYOUT = 44;

  private static final int LAYOUT_REDPACKGETSUCCESSTIPPOPLAYOUT = 45;

  private static final int LAYOUT_SECURITYLIMITPOPLAYOUT = 46;

  private static final int LAYOUT_SENDGIFSLIMITPOPLAYOUT = 47;

  private static final int LAYOUT_TASKCANDOTIPPOPLAYOUT = 48;

  private static final int LAYOUT_TASKSUCCESSTIPPOPLAYOUT = 49;

  private static final int LAYOUT_VIDEOINVITATIONPAYPOPLAYOUT = 50;

  private static final int LAYOUT_VIDEOINVITATIONPOPLAYOUT = 51;

  private static final int LAYOUT_VIPQYIPOPLAYOUT = 52;

  /**
   * The highest index equals the number of layouts, 53, which is also the capacity passed to both
   * lookup tables.
   */
  private static final int LAYOUT_YHVIDEORULEPOPLAYOUT = 53;

  /**
   * Keys are R.layout resource ids, which are large integers that cannot serve as switch labels
   * here, and values are the small local indices above. SparseIntArray stores both as primitive
   * ints and finds keys by binary search over its sorted key array. The capacity of 53 matches the
   * number of puts, so the array does not grow while the class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put
    // pairs one R.layout constant with its local index. For example,
    // R.layout.activity_add_cash_acc_layout maps to 1, so a later get with that id yields 1 and
    // selects the first case of the switch. Putting the same resource id twice would silently keep
    // only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_add_cash_acc_layout, LAYOUT_ACTIVITYADDCASHACCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_add_greeting_layout, LAYOUT_ACTIVITYADDGREETINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_cash_out_deti_layout, LAYOUT_ACTIVITYCASHOUTDETILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_cash_out_main_layout, LAYOUT_ACTIVITYCASHOUTMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_friend_setting_layout, LAYOUT_ACTIVITYFRIENDSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_go_cash_out_layout, LAYOUT_ACTIVITYGOCASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_greeting_setting_layout, LAYOUT_ACTIVITYGREETINGSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_how_get_on_tv_layout, LAYOUT_ACTIVITYHOWGETONTVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_manager_cash_out_layout, LAYOUT_ACTIVITYMANAGERCASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_msg_no_response, LAYOUT_ACTIVITYMSGNORESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_vip_buy_layout, LAYOUT_ACTIVITYVIPBUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.add_yh_video_pop_layout, LAYOUT_ADDYHVIDEOPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.authenticity_pop_layout, LAYOUT_AUTHENTICITYPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.cash_out_tip_pop_layout, LAYOUT_CASHOUTTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.close_security_limit_pop_layout, LAYOUT_CLOSESECURITYLIMITPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.fragment_home_yhman_video_layout, LAYOUT_FRAGMENTHOMEYHMANVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.fragment_home_yhwman_video_layout, LAYOUT_FRAGMENTHOMEYHWMANVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.get_money_success_tip_pop_layout, LAYOUT_GETMONEYSUCCESSTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.include_chat_title_layout, LAYOUT_INCLUDECHATTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.include_woman_not_yh_layout, LAYOUT_INCLUDEWOMANNOTYHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.include_yh_video_head_layout, LAYOUT_INCLUDEYHVIDEOHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.income_summary_fragment_layout, LAYOUT_INCOMESUMMARYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_cash_out_agreement_layout, LAYOUT_ITEMCASHOUTAGREEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_cash_out_list_layout, LAYOUT_ITEMCASHOUTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_cash_out_type_layout, LAYOUT_ITEMCASHOUTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_deti_cash_out_layout, LAYOUT_ITEMDETICASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_home_photo_list, LAYOUT_ITEMHOMEPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_home_yhman_t_layout, LAYOUT_ITEMHOMEYHMANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_home_yhwman_t_layout, LAYOUT_ITEMHOMEYHWMANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_recommend_score_layout, LAYOUT_ITEMRECOMMENDSCORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_sy_cash_out_layout, LAYOUT_ITEMSYCASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_user_detail_moment, LAYOUT_ITEMUSERDETAILMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_video_hot_layout, LAYOUT_ITEMVIDEOHOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_vip_down_layout, LAYOUT_ITEMVIPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_vip_up_layout, LAYOUT_ITEMVIPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.out_yh_video_pop_layout, LAYOUT_OUTYHVIDEOPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.pop_cash_out_layout, LAYOUT_POPCASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.real_name_auth_pop_layout, LAYOUT_REALNAMEAUTHPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.recharge_limit_pop_layout, LAYOUT_RECHARGELIMITPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.red_pack_do_tip_pop_layout, LAYOUT_REDPACKDOTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.red_pack_finish_tip_pop_layout, LAYOUT_REDPACKFINISHTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.red_pack_get_success_tip_pop_layout, LAYOUT_REDPACKGETSUCCESSTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.security_limit_pop_layout, LAYOUT_SECURITYLIMITPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.send_gifs_limit_pop_layout, LAYOUT_SENDGIFSLIMITPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.task_can_do_tip_pop_layout, LAYOUT_TASKCANDOTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.task_success_tip_pop_layout, LAYOUT_TASKSUCCESSTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.video_invitation_pay_pop_layout, LAYOUT_VIDEOINVITATIONPAYPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.video_invitation_pop_layout, LAYOUT_VIDEOINVITATIONPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.vip_qyi_pop_layout, LAYOUT_VIPQYIPOPLAYOUT);
    // Last entry, mapping to 53. Any R.layout id not listed in this block, including ids of
    // layouts handled by the dependency mappers, reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.yh_video_rule_pop_layout, LAYOUT_YHVIDEORULEPOPLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view. The layoutId is translated to a local
   * index, the root's tag must exist and equal the expected "layout/<name>_0" string, and then the
   * matching binding class is constructed from the component and the view. Trace:
   * R.layout.activity_main gives index 10, the tag "layout/activity_main_0" matches, and an
   * ActivityMainBindingImpl is returned. An unknown id yields null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put into the table, such as one belonging to another module, reads
    // as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are handled. When the index is 0 the view is not inspected at all, so
    // an untagged view of a layout from another module does not throw here and simply gets null.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by both the null check and the string comparison in the
      // chosen case.
      final Object tag = view.getTag();
      // For a layout this class knows, a missing tag is an error rather than a null result, since
      // the case below would have nothing to compare against.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with that layout's literal, construct the
      // binding on a match, and throw otherwise. Because each case ends in a return or a throw and
      // none falls through, an index from 1 to 53 never reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCASHACCLAYOUT: {
          // Calling equals on the literal rather than on tag means a tag that is not a String,
          // such as an Integer set by other code, just fails the match and leads to the
          // IllegalArgumentException instead of a ClassCastException. The "_0" suffix is part of
          // the expected text and must match exactly.
          if ("layout/activity_add_cash_acc_layout_0".equals(tag)) {
            return new ActivityAddCashAccLayoutBindingImpl(component, view);
          }
          // Reached when the id names one layout but the view carries another tag. For example,
          // R.layout.activity_add_cash_acc_layout with a view tagged "layout/activity_chat_0"
          // throws with that received tag in the message, which points at a mismatch between the
          // caller's id and the view that was inflated.
          throw new IllegalArgumentException("The tag for activity_add_cash_acc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGREETINGLAYOUT: {
          if ("layout/activity_add_greeting_layout_0".equals(tag)) {
            return new ActivityAddGreetingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_greeting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHOUTDETILAYOUT: {
          if ("layout/activity_cash_out_deti_layout_0".equals(tag)) {
            return new ActivityCashOutDetiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_out_deti_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHOUTMAINLAYOUT: {
          if ("layout/activity_cash_out_main_layout_0".equals(tag)) {
            return new ActivityCashOutMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_out_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDSETTINGLAYOUT: {
          if ("layout/activity_friend_setting_layout_0".equals(tag)) {
            return new ActivityFriendSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOCASHOUTLAYOUT: {
          if ("layout/activity_go_cash_out_layout_0".equals(tag)) {
            return new ActivityGoCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_go_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGREETINGSETTINGLAYOUT: {
          if ("layout/activity_greeting_setting_layout_0".equals(tag)) {
            return new ActivityGreetingSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_greeting_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOWGETONTVLAYOUT: {
          if ("layout/activity_how_get_on_tv_layout_0".equals(tag)) {
            return new ActivityHowGetOnTvLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_how_get_on_tv_layout is invalid. Received: " + tag);
        }
        // Index 10. The tag "layout/activity_main_0" is the same string InnerLayoutIdLookup maps
        // back to R.layout.activity_main, so getLayoutId and this case agree. Changing one without
        // the other would make a tag resolve to an id whose case then rejects that same tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERCASHOUTLAYOUT: {
          if ("layout/activity_manager_cash_out_layout_0".equals(tag)) {
            return new ActivityManagerCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGNORESPONSE: {
          if ("layout/activity_msg_no_response_0".equals(tag)) {
            return new ActivityMsgNoResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_no_response is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPBUYLAYOUT: {
          if ("layout/activity_vip_buy_layout_0".equals(tag)) {
            return new ActivityVipBuyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_buy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDYHVIDEOPOPLAYOUT: {
          if ("layout/add_yh_video_pop_layout_0".equals(tag)) {
            return new AddYhVideoPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_yh_video_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHENTICITYPOPLAYOUT: {
          if ("layout/authenticity_pop_layout_0".equals(tag)) {
            return new AuthenticityPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authenticity_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHOUTTIPPOPLAYOUT: {
          if ("layout/cash_out_tip_pop_layout_0".equals(tag)) {
            return new CashOutTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_out_tip_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOSESECURITYLIMITPOPLAYOUT: {
          if ("layout/close_security_limit_pop_layout_0".equals(tag)) {
            return new CloseSecurityLimitPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for close_security_limit_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new DialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEYHMANVIDEOLAYOUT: {
          if ("layout/fragment_home_yhman_video_layout_0".equals(tag)) {
            return new FragmentHomeYhmanVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_yhman_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEYHWMANVIDEOLAYOUT: {
          if ("layout/fragment_home_yhwman_video_layout_0".equals(tag)) {
            return new FragmentHomeYhwmanVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_yhwman_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GETMONEYSUCCESSTIPPOPLAYOUT: {
          if ("layout/get_money_success_tip_pop_layout_0".equals(tag)) {
            return new GetMoneySuccessTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_money_success_tip_pop_layout is invalid. Received: " + tag);
        }
        // Included layouts get no special handling here. Binding one through this method requires
        // its own root tag, for example "layout/include_chat_title_layout_0", just like a whole
        // screen.
        case  LAYOUT_INCLUDECHATTITLELAYOUT: {
          if ("layout/include_chat_title_layout_0".equals(tag)) {
            return new IncludeChatTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_chat_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWOMANNOTYHLAYOUT: {
          if ("layout/include_woman_not_yh_layout_0".equals(tag)) {
            return new IncludeWomanNotYhLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_woman_not_yh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEYHVIDEOHEADLAYOUT: {
          if ("layout/include_yh_video_head_layout_0".equals(tag)) {
            return new IncludeYhVideoHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_yh_video_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMESUMMARYFRAGMENTLAYOUT: {
          if ("layout/income_summary_fragment_layout_0".equals(tag)) {
            return new IncomeSummaryFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for income_summary_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTAGREEMENTLAYOUT: {
          if ("layout/item_cash_out_agreement_layout_0".equals(tag)) {
            return new ItemCashOutAgreementLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_out_agreement_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTLISTLAYOUT: {
          if ("layout/item_cash_out_list_layout_0".equals(tag)) {
            return new ItemCashOutListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_out_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTTYPELAYOUT: {
          if ("layout/item_cash_out_type_layout_0".equals(tag)) {
            return new ItemCashOutTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_out_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETICASHOUTLAYOUT: {
          if ("layout/item_deti_cash_out_layout_0".equals(tag)) {
            return new ItemDetiCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deti_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPHOTOLIST: {
          if ("layout/item_home_photo_list_0".equals(tag)) {
            return new ItemHomePhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEYHMANTLAYOUT: {
          if ("layout/item_home_yhman_t_layout_0".equals(tag)) {
            return new ItemHomeYhmanTLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_yhman_t_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEYHWMANTLAYOUT: {
          if ("layout/item_home_yhwman_t_layout_0".equals(tag)) {
            return new ItemHomeYhwmanTLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_yhwman_t_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDSCORELAYOUT: {
          if ("layout/item_recommend_score_layout_0".equals(tag)) {
            return new ItemRecommendScoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_score_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYCASHOUTLAYOUT: {
          if ("layout/item_sy_cash_out_layout_0".equals(tag)) {
            return new ItemSyCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERDETAILMOMENT: {
          if ("layout/item_user_detail_moment_0".equals(tag)) {
            return new ItemUserDetailMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_detail_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOHOTLAYOUT: {
          if ("layout/item_video_hot_layout_0".equals(tag)) {
            return new ItemVideoHotLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_hot_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPDOWNLAYOUT: {
          if ("layout/item_vip_down_layout_0".equals(tag)) {
            return new ItemVipDownLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_down_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPUPLAYOUT: {
          if ("layout/item_vip_up_layout_0".equals(tag)) {
            return new ItemVipUpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_up_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTYHVIDEOPOPLAYOUT: {
          if ("layout/out_yh_video_pop_layout_0".equals(tag)) {
            return new OutYhVideoPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for out_yh_video_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCASHOUTLAYOUT: {
          if ("layout/pop_cash_out_layout_0".equals(tag)) {
            return new PopCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REALNAMEAUTHPOPLAYOUT: {
          if ("layout/real_name_auth_pop_layout_0".equals(tag)) {
            return new RealNameAuthPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_name_auth_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGELIMITPOPLAYOUT: {
          if ("layout/recharge_limit_pop_layout_0".equals(tag)) {
            return new RechargeLimitPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_limit_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REDPACKDOTIPPOPLAYOUT: {
          if ("layout/red_pack_do_tip_pop_layout_0".equals(tag)) {
            return new RedPackDoTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_pack_do_tip_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REDPACKFINISHTIPPOPLAYOUT: {
          if ("layout/red_pack_finish_tip_pop_layout_0".equals(tag)) {
            return new RedPackFinishTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_pack_finish_tip_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REDPACKGETSUCCESSTIPPOPLAYOUT: {
          if ("layout/red_pack_get_success_tip_pop_layout_0".equals(tag)) {
            return new RedPackGetSuccessTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_pack_get_success_tip_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SECURITYLIMITPOPLAYOUT: {
          if ("layout/security_limit_pop_layout_0".equals(tag)) {
            return new SecurityLimitPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for security_limit_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDGIFSLIMITPOPLAYOUT: {
          if ("layout/send_gifs_limit_pop_layout_0".equals(tag)) {
            return new SendGifsLimitPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_gifs_limit_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKCANDOTIPPOPLAYOUT: {
          if ("layout/task_can_do_tip_pop_layout_0".equals(tag)) {
            return new TaskCanDoTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_can_do_tip_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSUCCESSTIPPOPLAYOUT: {
          if ("layout/task_success_tip_pop_layout_0".equals(tag)) {
            return new TaskSuccessTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_success_tip_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOINVITATIONPAYPOPLAYOUT: {
          if ("layout/video_invitation_pay_pop_layout_0".equals(tag)) {
            return new VideoInvitationPayPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_invitation_pay_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOINVITATIONPOPLAYOUT: {
          if ("layout/video_invitation_pop_layout_0".equals(tag)) {
            return new VideoInvitationPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_invitation_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPQYIPOPLAYOUT: {
          if ("layout/vip_qyi_pop_layout_0".equals(tag)) {
            return new VipQyiPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_qyi_pop_layout is invalid. Received: " + tag);
        }
        // Index 53, the last case. A layout added to the table but given no case here would have
        // its index match nothing, leave the switch and fall through to return null.
        case  LAYOUT_YHVIDEORULEPOPLAYOUT: {
          if ("layout/yh_video_rule_pop_layout_0".equals(tag)) {
            return new YhVideoRulePopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yh_video_rule_pop_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, meaning layoutId is not one of this module's layouts. Null
    // tells the caller that this mapper cannot build the binding, so a caller holding several
    // mappers, such as those from collectDependencies, can try the others.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using the same tag strings the
   * switch in getDataBinder expects. For example, "layout/dialog_protocol_0" returns
   * R.layout.dialog_protocol. A tag spelled differently, including one without the "_0" suffix,
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same "not found" value as an unknown tag, and returns without
    // loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static initializer, so the 53-entry map
    // is built only when a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found Integer or turns a miss into 0. Android never assigns 0 as a resource id, so
    // callers can read it as "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Only id 0 is registered, naming "_all". Any other
   * id returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that answer for layouts outside this class's tables, each handling its
   * own layouts. The order is the order of the adds below. A new list is built on every call, so a
   * caller may modify it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper of the androidx data-binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper supplied in the com.chad.library package for layouts bound there.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper of the sibling common package in this app. Its layouts are resolved through it unless
    // they also appear in the tables of this class.
    result.add(new com.pelsalio.moyuapp.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload for a binding whose root is made of several views. Null or empty arrays return null
   * at once. For a known layout id the first view must carry a tag, or a RuntimeException is
   * thrown. No binding is constructed for any layout, so every call that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index translation as the single-view overload. An unknown id skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds binding-variable names by id. As a nested static class, it is initialized on its first
   * access from convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered variable id and names "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout map used by getLayoutId. As a nested static class, its map is filled on first
   * use rather than when DataBinderMapperImpl loads, so code that only calls getDataBinder never
   * builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings and values are R.layout ids. This runs in the opposite
     * direction to INTERNAL_LAYOUT_ID_LOOKUP, which maps an R.layout id to a local index.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key must equal, character for character, the literal compared in the matching case of
      // getDataBinder, or the two methods disagree about the same view. A duplicate key would keep
      // only the later put.
      sKeys.put("layout/activity_add_cash_acc_layout_0", com.pelsalio.moyuapp.R.layout.activity_add_cash_acc_layout);
      sKeys.put("layout/activity_add_greeting_layout_0", com.pelsalio.moyuapp.R.layout.activity_add_greeting_layout);
      sKeys.put("layout/activity_cash_out_deti_layout_0", com.pelsalio.moyuapp.R.layout.activity_cash_out_deti_layout);
      sKeys.put("layout/activity_cash_out_main_layout_0", com.pelsalio.moyuapp.R.layout.activity_cash_out_main_layout);
      sKeys.put("layout/activity_chat_0", com.pelsalio.moyuapp.R.layout.activity_chat);
      sKeys.put("layout/activity_friend_setting_layout_0", com.pelsalio.moyuapp.R.layout.activity_friend_setting_layout);
      sKeys.put("layout/activity_go_cash_out_layout_0", com.pelsalio.moyuapp.R.layout.activity_go_cash_out_layout);
      sKeys.put("layout/activity_greeting_setting_layout_0", com.pelsalio.moyuapp.R.layout.activity_greeting_setting_layout);
      sKeys.put("layout/activity_how_get_on_tv_layout_0", com.pelsalio.moyuapp.R.layout.activity_how_get_on_tv_layout);
      sKeys.put("layout/activity_main_0", com.pelsalio.moyuapp.R.layout.activity_main);
      sKeys.put("layout/activity_manager_cash_out_layout_0", com.pelsalio.moyuapp.R.layout.activity_manager_cash_out_layout);
      sKeys.put("layout/activity_msg_no_response_0", com.pelsalio.moyuapp.R.layout.activity_msg_no_response);
      sKeys.put("layout/activity_vip_buy_layout_0", com.pelsalio.moyuapp.R.layout.activity_vip_buy_layout);
      sKeys.put("layout/add_yh_video_pop_layout_0", com.pelsalio.moyuapp.R.layout.add_yh_video_pop_layout);
      sKeys.put("layout/authenticity_pop_layout_0", com.pelsalio.moyuapp.R.layout.authenticity_pop_layout);
      sKeys.put("layout/cash_out_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.cash_out_tip_pop_layout);
      sKeys.put("layout/close_security_limit_pop_layout_0", com.pelsalio.moyuapp.R.layout.close_security_limit_pop_layout);
      sKeys.put("layout/dialog_protocol_0", com.pelsalio.moyuapp.R.layout.dialog_protocol);
      sKeys.put("layout/fragment_home_yhman_video_layout_0", com.pelsalio.moyuapp.R.layout.fragment_home_yhman_video_layout);
      sKeys.put("layout/fragment_home_yhwman_video_layout_0", com.pelsalio.moyuapp.R.layout.fragment_home_yhwman_video_layout);
      sKeys.put("layout/get_money_success_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.get_money_success_tip_pop_layout);
      sKeys.put("layout/include_chat_title_layout_0", com.pelsalio.moyuapp.R.layout.include_chat_title_layout);
      sKeys.put("layout/include_woman_not_yh_layout_0", com.pelsalio.moyuapp.R.layout.include_woman_not_yh_layout);
      sKeys.put("layout/include_yh_video_head_layout_0", com.pelsalio.moyuapp.R.layout.include_yh_video_head_layout);
      sKeys.put("layout/income_summary_fragment_layout_0", com.pelsalio.moyuapp.R.layout.income_summary_fragment_layout);
      sKeys.put("layout/item_cash_out_agreement_layout_0", com.pelsalio.moyuapp.R.layout.item_cash_out_agreement_layout);
      sKeys.put("layout/item_cash_out_list_layout_0", com.pelsalio.moyuapp.R.layout.item_cash_out_list_layout);
      sKeys.put("layout/item_cash_out_type_layout_0", com.pelsalio.moyuapp.R.layout.item_cash_out_type_layout);
      sKeys.put("layout/item_deti_cash_out_layout_0", com.pelsalio.moyuapp.R.layout.item_deti_cash_out_layout);
      sKeys.put("layout/item_home_photo_list_0", com.pelsalio.moyuapp.R.layout.item_home_photo_list);
      sKeys.put("layout/item_home_yhman_t_layout_0", com.pelsalio.moyuapp.R.layout.item_home_yhman_t_layout);
      sKeys.put("layout/item_home_yhwman_t_layout_0", com.pelsalio.moyuapp.R.layout.item_home_yhwman_t_layout);
      sKeys.put("layout/item_recommend_score_layout_0", com.pelsalio.moyuapp.R.layout.item_recommend_score_layout);
      sKeys.put("layout/item_sy_cash_out_layout_0", com.pelsalio.moyuapp.R.layout.item_sy_cash_out_layout);
      sKeys.put("layout/item_user_detail_moment_0", com.pelsalio.moyuapp.R.layout.item_user_detail_moment);
      sKeys.put("layout/item_video_hot_layout_0", com.pelsalio.moyuapp.R.layout.item_video_hot_layout);
      sKeys.put("layout/item_vip_down_layout_0", com.pelsalio.moyuapp.R.layout.item_vip_down_layout);
      sKeys.put("layout/item_vip_up_layout_0", com.pelsalio.moyuapp.R.layout.item_vip_up_layout);
      sKeys.put("layout/out_yh_video_pop_layout_0", com.pelsalio.moyuapp.R.layout.out_yh_video_pop_layout);
      sKeys.put("layout/pop_cash_out_layout_0", com.pelsalio.moyuapp.R.layout.pop_cash_out_layout);
      sKeys.put("layout/real_name_auth_pop_layout_0", com.pelsalio.moyuapp.R.layout.real_name_auth_pop_layout);
      sKeys.put("layout/recharge_limit_pop_layout_0", com.pelsalio.moyuapp.R.layout.recharge_limit_pop_layout);
      sKeys.put("layout/red_pack_do_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.red_pack_do_tip_pop_layout);
      sKeys.put("layout/red_pack_finish_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.red_pack_finish_tip_pop_layout);
      sKeys.put("layout/red_pack_get_success_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.red_pack_get_success_tip_pop_layout);
      sKeys.put("layout/security_limit_pop_layout_0", com.pelsalio.moyuapp.R.layout.security_limit_pop_layout);
      sKeys.put("layout/send_gifs_limit_pop_layout_0", com.pelsalio.moyuapp.R.layout.send_gifs_limit_pop_layout);
      sKeys.put("layout/task_can_do_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.task_can_do_tip_pop_layout);
      sKeys.put("layout/task_success_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.task_success_tip_pop_layout);
      sKeys.put("layout/video_invitation_pay_pop_layout_0", com.pelsalio.moyuapp.R.layout.video_invitation_pay_pop_layout);
      sKeys.put("layout/video_invitation_pop_layout_0", com.pelsalio.moyuapp.R.layout.video_invitation_pop_layout);
      sKeys.put("layout/vip_qyi_pop_layout_0", com.pelsalio.moyuapp.R.layout.vip_qyi_pop_layout);
      // Last of 53 entries, one for each local index from 1 to 53 in the outer class. Adding a
      // layout to one table without the other leaves it resolvable in only one direction.
      sKeys.put("layout/yh_video_rule_pop_layout_0", com.pelsalio.moyuapp.R.layout.yh_video_rule_pop_layout);
    }
  }
}
