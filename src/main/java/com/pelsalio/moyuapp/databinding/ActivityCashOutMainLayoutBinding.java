/*
 * Abstract binding for the cash-out main layout: every id'd view is exposed as a public final
 * field, so screens can reach views such as viewPager or magicIndicator without findViewById. The
 * generated subclass looks the views up and passes them, together with the component, root and
 * local field count, to the single constructor. That constructor forwards the first three to
 * ViewDataBinding and stores the rest.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base for activity_cash_out_main_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class ActivityCashOutMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cashBarRel;

  @NonNull
  public final ImageView cashBg;

  @NonNull
  public final ImageView cashTipImg;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final TextView invitaionNum;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final TextView inviteCopyTv;

  @NonNull
  public final TextView inviteNowUserBt;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout llToPay;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView stvaccount;

  @NonNull
  public final TextView stvcashout;

  @NonNull
  public final TextView tvallmoney;

  @NonNull
  public final TextView tvcanoutmoney;

  @NonNull
  public final TextView tvcashoutsystips;

  @NonNull
  public final TextView tvfreezemoney;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters follow the view ids in alphabetical order, the same order as the fields; the
   * subclass must pass views in exactly this order, because swapping two views of the same type
   * still compiles but binds the wrong widget.
   */
  protected ActivityCashOutMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout cashBarRel, ImageView cashBg, ImageView cashTipImg, AppBarLayout homeAppBar, TextView invitaionNum, TextView inviteCodeTv, TextView inviteCopyTv, TextView inviteNowUserBt, ImageView ivback, LinearLayout llToPay, MagicIndicator magicIndicator, TextView stvaccount, TextView stvcashout, TextView tvallmoney, TextView tvcanoutmoney, TextView tvcashoutsystips, TextView tvfreezemoney, TextView tvtitle, ViewPager viewPager) {
    // super must run first, and each final field below must then be assigned exactly once in this
    // constructor, or the class does not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashBarRel = cashBarRel;
    this.cashBg = cashBg;
    this.cashTipImg = cashTipImg;
    this.homeAppBar = homeAppBar;
    this.invitaionNum = invitaionNum;
    this.inviteCodeTv = inviteCodeTv;
    this.inviteCopyTv = inviteCopyTv;
    this.inviteNowUserBt = inviteNowUserBt;
    this.ivback = ivback;
    this.llToPay = llToPay;
    this.magicIndicator = magicIndicator;
    this.stvaccount = stvaccount;
    this.stvcashout = stvcashout;
    this.tvallmoney = tvallmoney;
    this.tvcanoutmoney = tvcanoutmoney;
    this.tvcashoutsystips = tvcashoutsystips;
    this.tvfreezemoney = tvfreezemoney;
    this.tvtitle = tvtitle;
    this.viewPager = viewPager;
  }
}
