/*
 * Connects the activity_user_detail_center layout to typed fields: inflate builds the tree and
 * hands its root to bind, which finds each child by id and either returns a binding or throws
 * naming the first missing id. The view with id headPhotoListView is not kept as a plain view. At
 * bind time it is wrapped in IncludeUbaseInfoBannerLayoutBinding, giving typed access to the
 * included layout. The root is a NestedScrollView, held both as rootView and in the scroll field.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.pelsalio.moyuapp.view.RoundLinearLayout;

public final class ActivityUserDetailCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * A child binding built from the view found under the headPhotoListView id, not the view itself.
   */
  @NonNull
  public final IncludeUbaseInfoBannerLayoutBinding headPhotoListView;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout llvoiceme;

  @NonNull
  public final LineWaveVoiceView lvv;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final RoundLinearLayout userDetailBottomListRl;

  @NonNull
  public final RoundedImageView userDetailHead;

  @NonNull
  public final ShapeRelativeLayout userDetailHeadRl;

  @NonNull
  public final ImageView userDetailPlay;

  private ActivityUserDetailCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clUserInfo,
      @NonNull IncludeUbaseInfoBannerLayoutBinding headPhotoListView, @NonNull LinearLayout llVoice,
      @NonNull LinearLayout llvoiceme, @NonNull LineWaveVoiceView lvv,
      @NonNull NestedScrollView scroll, @NonNull TextView tvVoiceTime,
      @NonNull RoundLinearLayout userDetailBottomListRl, @NonNull RoundedImageView userDetailHead,
      @NonNull ShapeRelativeLayout userDetailHeadRl, @NonNull ImageView userDetailPlay) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.headPhotoListView = headPhotoListView;
    this.llVoice = llVoice;
    this.llvoiceme = llvoiceme;
    this.lvv = lvv;
    this.scroll = scroll;
    this.tvVoiceTime = tvVoiceTime;
    this.userDetailBottomListRl = userDetailBottomListRl;
    this.userDetailHead = userDetailHead;
    this.userDetailHeadRl = userDetailHeadRl;
    this.userDetailPlay = userDetailPlay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's LayoutParams, and adding happens below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_detail_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.headPhotoListView;
      // Typed as plain View because the field keeps a binding instead; the view is only needed as
      // input to the nested bind call.
      View headPhotoListView = ViewBindings.findChildViewById(rootView, id);
      if (headPhotoListView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind is called even if a later view of
      // this layout is missing and this method then throws.
      IncludeUbaseInfoBannerLayoutBinding binding_headPhotoListView = IncludeUbaseInfoBannerLayoutBinding.bind(headPhotoListView);

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.llvoiceme;
      LinearLayout llvoiceme = ViewBindings.findChildViewById(rootView, id);
      if (llvoiceme == null) {
        break missingId;
      }

      id = R.id.lvv;
      LineWaveVoiceView lvv = ViewBindings.findChildViewById(rootView, id);
      if (lvv == null) {
        break missingId;
      }

      // The root itself, so id is not updated; the cast throws ClassCastException if the root is
      // not a NestedScrollView.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.userDetailBottomListRl;
      RoundLinearLayout userDetailBottomListRl = ViewBindings.findChildViewById(rootView, id);
      if (userDetailBottomListRl == null) {
        break missingId;
      }

      id = R.id.userDetailHead;
      // A view of a different class under this id fails the generic cast with ClassCastException,
      // not with the missing-view exception below.
      RoundedImageView userDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (userDetailHead == null) {
        break missingId;
      }

      id = R.id.userDetailHeadRl;
      ShapeRelativeLayout userDetailHeadRl = ViewBindings.findChildViewById(rootView, id);
      if (userDetailHeadRl == null) {
        break missingId;
      }

      id = R.id.userDetailPlay;
      ImageView userDetailPlay = ViewBindings.findChildViewById(rootView, id);
      if (userDetailPlay == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; scroll and rootView receive the same
      // object.
      return new ActivityUserDetailCenterBinding((NestedScrollView) rootView, clUserInfo,
          binding_headPhotoListView, llVoice, llvoiceme, lvv, scroll, tvVoiceTime,
          userDetailBottomListRl, userDetailHead, userDetailHeadRl, userDetailPlay);
    }
    // id holds the first id that was not found, because each lookup sets it just before searching.
    // getResourceName turns it into package:type/entry form, e.g. com.pelsalio.moyuapp:id/lvv when
    // the search for lvv came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
