/*
 * Holds typed references to the views of the heart detail layout, so each one is looked up only
 * once. Both inflate overloads inflate R.layout.activity_heart_detail and pass the root to bind.
 * bind resolves the nineteen required child ids in a fixed order and builds the binding only when
 * every one is found. The first missing id aborts the lookup and is reported by resource name in a
 * NullPointerException. The root view must be a ConstraintLayout, and getRoot returns it.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;

public final class ActivityHeartDetailBinding implements ViewBinding {
  /**
   * The inflated root itself; it is private and exposed through getRoot, apart from the child
   * views below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout con1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final CirImageView ivToHead;

  @NonNull
  public final ShapeRelativeLayout ivToHeadRel;

  @NonNull
  public final CirImageView ivYourHead;

  @NonNull
  public final ShapeRelativeLayout ivYourHeadRel;

  @NonNull
  public final LinearLayout llHd;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeartEnd;

  @NonNull
  public final TextView tvHeartStart;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRuleText;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityHeartDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout con1, @NonNull ImageView ivBack, @NonNull ImageView ivHeart,
      @NonNull CirImageView ivToHead, @NonNull ShapeRelativeLayout ivToHeadRel,
      @NonNull CirImageView ivYourHead, @NonNull ShapeRelativeLayout ivYourHeadRel,
      @NonNull LinearLayout llHd, @NonNull ProgressBar progress, @NonNull RecyclerView rvNote,
      @NonNull TextView text, @NonNull TextView tvDistance, @NonNull TextView tvHeartEnd,
      @NonNull TextView tvHeartStart, @NonNull TextView tvHeartValue, @NonNull TextView tvNote,
      @NonNull TextView tvRuleText, @NonNull TextView tvRuleTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.con1 = con1;
    this.ivBack = ivBack;
    this.ivHeart = ivHeart;
    this.ivToHead = ivToHead;
    this.ivToHeadRel = ivToHeadRel;
    this.ivYourHead = ivYourHead;
    this.ivYourHeadRel = ivYourHeadRel;
    this.llHd = llHd;
    this.progress = progress;
    this.rvNote = rvNote;
    this.text = text;
    this.tvDistance = tvDistance;
    this.tvHeartEnd = tvHeartEnd;
    this.tvHeartStart = tvHeartStart;
    this.tvHeartValue = tvHeartValue;
    this.tvNote = tvNote;
    this.tvRuleText = tvRuleText;
    this.tvRuleTitle = tvRuleTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, for use with setContentView or
    // addView.
    return rootView;
  }

  @NonNull
  public static ActivityHeartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root gets no layout parameters from a parent, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that inflate returns the layout root and not the parent, which
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_heart_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can name the
    // view that was not found.
    int id;
    // Any break leaves this block with id still set to the missing view, which skips the return
    // and falls through to the exception.
    missingId: {
      // For example, if con1 is found but iv_back is not, id equals R.id.iv_back at the break and
      // the message names iv_back.
      id = R.id.con1;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the id.
      ShapeConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_to_head;
      CirImageView ivToHead = ViewBindings.findChildViewById(rootView, id);
      if (ivToHead == null) {
        break missingId;
      }

      id = R.id.ivToHeadRel;
      ShapeRelativeLayout ivToHeadRel = ViewBindings.findChildViewById(rootView, id);
      if (ivToHeadRel == null) {
        break missingId;
      }

      id = R.id.iv_your_head;
      CirImageView ivYourHead = ViewBindings.findChildViewById(rootView, id);
      if (ivYourHead == null) {
        break missingId;
      }

      id = R.id.ivYourHeadRel;
      ShapeRelativeLayout ivYourHeadRel = ViewBindings.findChildViewById(rootView, id);
      if (ivYourHeadRel == null) {
        break missingId;
      }

      id = R.id.ll_hd;
      LinearLayout llHd = ViewBindings.findChildViewById(rootView, id);
      if (llHd == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_heart_end;
      TextView tvHeartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartEnd == null) {
        break missingId;
      }

      id = R.id.tv_heart_start;
      TextView tvHeartStart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartStart == null) {
        break missingId;
      }

      id = R.id.tv_heart_value;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_rule_text;
      TextView tvRuleText = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleText == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHeartDetailBinding((ConstraintLayout) rootView, con1, ivBack, ivHeart,
          ivToHead, ivToHeadRel, ivYourHead, ivYourHeadRel, llHd, progress, rvNote, text,
          tvDistance, tvHeartEnd, tvHeartStart, tvHeartValue, tvNote, tvRuleText, tvRuleTitle,
          tvTitle);
    }
    // Turns the id into its resource name, such as "com.pelsalio.moyuapp:id/tv_title", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception rather than a null field, which keeps the @NonNull
    // promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
